/*
 * Holds one stocktaking photo-upload record, persisted by the xUtils database layer as a row of
 * the "InventoryModel" table. Each field maps to a column of the same name, and the public
 * no-argument constructor lets the ORM build instances when it reads rows. Every field is a plain
 * getter/setter pair. The upload flag breaks the naming pattern: it is read through isUploaded()
 * and written through setIsUploaded().
 */
package cn.evlarel.app.employee.service.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Describe:盘点上传model
 */
@Table(name = "InventoryModel")
public class InventoryModel {
    @Column(name = "custId")
    private int custId;
    /**
     * Primary key of the row; unlike ScheduleStatusModel, autoGen is not set here, so the
     * annotation's default decides whether the database assigns it.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "sheduleID")
    private int sheduleID;
    /**
     * Path of the photo on the device, kept so the image can be found again when it is uploaded.
     */
    @Column(name = "localImageUrl")
    private String localImageUrl;
    @Column(name = "photoId")
    private int photoId;
    /**
     * Upload state of this record; false until a caller sets it through setIsUploaded(true).
     */
    @Column(name = "isUploaded")
    private boolean isUploaded;

    @Column(name = "staffid")
    private int staffid;
    @Column(name = "inventoryType")
    private int inventoryType;

    public InventoryModel() {
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSheduleID() {
        return sheduleID;
    }

    public void setSheduleID(int sheduleID) {
        this.sheduleID = sheduleID;
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        this.staffid = staffid;
    }

    public int getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(int inventoryType) {
        this.inventoryType = inventoryType;
    }
}
