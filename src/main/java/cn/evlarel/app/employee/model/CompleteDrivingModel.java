/*
 * Holds state for completing a vehicle license entry: a download image path, the VehicleLicense
 * being submitted and a draft update flag, plus two shared constants. All members are plain
 * accessors; the flag starts false and the other fields start null.
 */
package cn.evlarel.app.employee.model;

public class CompleteDrivingModel {
    public static final int REQUEST_VEHICLE_CODE = 24;
    public static final String IS_DRAFT_UPDATE = "is_draft_update";
    private String downloadImgPath;
    private VehicleLicense mVehicleLicense; //注册证提交的VO对象
    private boolean mIsDraftUpdate;

    public CompleteDrivingModel() {
    }

    public String getDownloadImgPath() {
        return downloadImgPath;
    }

    public void setDownloadImgPath(String downloadImgPath) {
        this.downloadImgPath = downloadImgPath;
    }

    public boolean ismIsDraftUpdate() {
        return mIsDraftUpdate;
    }

    public void setmIsDraftUpdate(boolean mIsDraftUpdate) {
        this.mIsDraftUpdate = mIsDraftUpdate;
    }

    public VehicleLicense getmVehicleLicense() {
        return mVehicleLicense;
    }

    public void setmVehicleLicense(VehicleLicense mVehicleLicense) {
        this.mVehicleLicense = mVehicleLicense;
    }
}
