/*
 * Read-only detail of a mortgaged vehicle: model, color, owner, a six-character identity fragment,
 * and two timestamps.
 */
package cn.evlarel.app.employee.model.Stocktaking;

public class MortgageVehicleDetailModel {
    private String carModel;
    private String color;
    private String owner;
    /**
     * Held as a String, so any leading zeros are kept.
     */
    private String identifyLastSixNum;
    /**
     * registerTime and certificateTime are primitive longs and read as 0 when absent.
     */
    private long registerTime;
    private long certificateTime;

    public String getCarModel() {
        return carModel;
    }

    public String getColor() {
        return color;
    }

    public String getOwner() {
        return owner;
    }

    public String getIdentifyLastSixNum() {
        return identifyLastSixNum;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public long getCertificateTime() {
        return certificateTime;
    }
}
