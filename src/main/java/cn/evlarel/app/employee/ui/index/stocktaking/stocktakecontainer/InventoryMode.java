/*
 * Holds one stocktaking record: its ids, the customer, the inventory type, a count and a status.
 * Only getters are declared, so the class itself never assigns these fields.
 */
package cn.evlarel.app.employee.ui.index.stocktaking.stocktakecontainer;

public class InventoryMode {
    private int recordId;
    private int custId;
    private String custName;
    private int inventoryType;
    private int count;
    private int status;

    public int getRecordId() {
        return recordId;
    }

    public int getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public int getInventoryType() {
        return inventoryType;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }
}
