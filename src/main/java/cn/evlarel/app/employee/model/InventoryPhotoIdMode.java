/*
 * Set-only request data: a record id, an inventory type and a list of integer photo ids.
 * setPhotoId stores the list reference as given, so later changes to that list show up in this
 * object.
 */
package cn.evlarel.app.employee.model;

import java.util.List;

public class InventoryPhotoIdMode {
    private int recordId;
    private int inventoryType;
    private List<Integer> photoId;

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setInventoryType(int inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setPhotoId(List<Integer> photoId) {
        this.photoId = photoId;
    }
}
