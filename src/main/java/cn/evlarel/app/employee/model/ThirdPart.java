/*
 * Plain holder for a person record with an ID, mobile number, ID card number, name and an integer
 * disabled flag. It has no persistence annotations and is not Parcelable, so data enters and
 * leaves only through its setters and getters. The block comment gives the expected shape and
 * sample values of each field.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class ThirdPart {


    /**
     * FID : 0
     * FMobile : 字符串内容
     * FIDCard : 字符串内容
     * FName : 字符串内容
     * FIsDisable : 0
     */

    private int FID;
    private String FMobile;
    private String FIDCard;
    private String FName;
    /**
     * Stored as an int rather than a boolean. The class places no limit on its value, so any
     * integer is kept as given.
     */
    private int FIsDisable;

    /**
     * Default constructor. The guarded print is never reached.
     */
    public ThirdPart() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFMobile() {
        return FMobile;
    }

    public void setFMobile(String FMobile) {
        this.FMobile = FMobile;
    }

    public String getFIDCard() {
        return FIDCard;
    }

    public void setFIDCard(String FIDCard) {
        this.FIDCard = FIDCard;
    }

    public String getFName() {
        return FName;
    }

    public void setFName(String FName) {
        this.FName = FName;
    }

    public int getFIsDisable() {
        return FIsDisable;
    }

    public void setFIsDisable(int FIsDisable) {
        this.FIsDisable = FIsDisable;
    }
}
