/*
 * Read-only row of a stocktaking list: customer id, name and mobile, a status text, two inventory
 * times, the inventory and record IDs, a count and an inventory type.
 */
package cn.evlarel.app.employee.model.Stocktaking;

public class StocktakingListModel {
    private int custId;
    private String custName;
    private String mobile;
    private String statusInfo;
    /**
     * Both times are boxed Long and may be null; unboxing a null throws NullPointerException, so
     * callers check first.
     */
    private Long latestInventoryTime;
    private Long inventoryTime;
    private int inventoryId;
    private int recordId;
    /**
     * count and inventoryType are ints that read as 0 when unset.
     */
    private int count;
    private int inventoryType;

    public int getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public Long getLatestInventoryTime() {
        return latestInventoryTime;
    }

    public Long getInventoryTime() {
        return inventoryTime;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getCount() {
        return count;
    }

    public int getInventoryType() {
        return inventoryType;
    }
}
