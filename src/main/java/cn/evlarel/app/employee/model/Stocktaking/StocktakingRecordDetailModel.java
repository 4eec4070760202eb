/*
 * Holds one stocktaking record's detail as plain fields: the time, who took stock, an approval
 * count and the vehicle photo IDs. Each field is read and written through its own getter and
 * setter, with no checks.
 */
package cn.evlarel.app.employee.model.Stocktaking;

import com.dodola.rocoo.Hack;

/**
 * 盘库记录详情
 */
public class StocktakingRecordDetailModel {
    //盘库时间
    private long inventoryTime;
    //盘库人信息，可拼接为：姓名-岗位，客户经理姓名和对应的岗位
    private String inventoryerInfo;
    //车辆合同审批数量
    private int count;
    //车辆照片的ID数组
    private Integer[] photoId;

    /**
     * Boolean.FALSE unboxes to false, so the body never runs. Every field keeps its default: 0, or
     * null for the string and the array.
     */
    public StocktakingRecordDetailModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public long getInventoryTime() {
        return inventoryTime;
    }

    public void setInventoryTime(long inventoryTime) {
        this.inventoryTime = inventoryTime;
    }

    public String getInventoryerInfo() {
        return inventoryerInfo;
    }

    public void setInventoryerInfo(String inventoryerInfo) {
        this.inventoryerInfo = inventoryerInfo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Integer[] getPhotoId() {
        return photoId;
    }

    public void setPhotoId(Integer[] photoId) {
        this.photoId = photoId;
    }
}
