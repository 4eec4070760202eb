/*
 * Holds twelve int switches for index menu entries, each with a getter and setter and no other
 * logic. Values are kept as raw ints rather than booleans, so the code that reads them decides
 * which number turns an entry on. Any switch that is never set stays 0.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class IndexMenuModel {
    /**
     * Fields are declared in pairs here, while the accessors below are listed alphabetically by
     * suffix, from Abnormality to UserRecommend.
     */
    private int isAbleChangePerson;
    private int isAbleCoupon;

    private int isAbleInventory;
    private int isAbleAbnormality;

    /**
     * isAbleLoan and isAbleBeforeLoan are separate switches; setting one does not change the
     * other.
     */
    private int isAbleLoan;
    private int isAbleBeforeLoan;

    private int isAbleCredit;
    private int isAblePublishCar;

    private int isAbleConsumeManage;
    private int isAbleConsumeClue;

    private int isAbleUserRecommend;
    private int isAbleApply;

    public IndexMenuModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Each accessor reads or writes one field directly. No setter validates or normalises its
     * value, so numbers other than 0 and 1 are stored as given.
     */
    public int getIsAbleAbnormality() {
        return isAbleAbnormality;
    }

    public void setIsAbleAbnormality(int isAbleAbnormality) {
        this.isAbleAbnormality = isAbleAbnormality;
    }

    public int getIsAbleApply() {
        return isAbleApply;
    }

    public void setIsAbleApply(int isAbleApply) {
        this.isAbleApply = isAbleApply;
    }

    public int getIsAbleBeforeLoan() {
        return isAbleBeforeLoan;
    }

    public void setIsAbleBeforeLoan(int isAbleBeforeLoan) {
        this.isAbleBeforeLoan = isAbleBeforeLoan;
    }

    public int getIsAbleChangePerson() {
        return isAbleChangePerson;
    }

    public void setIsAbleChangePerson(int isAbleChangePerson) {
        this.isAbleChangePerson = isAbleChangePerson;
    }

    public int getIsAbleConsumeClue() {
        return isAbleConsumeClue;
    }

    public void setIsAbleConsumeClue(int isAbleConsumeClue) {
        this.isAbleConsumeClue = isAbleConsumeClue;
    }

    public int getIsAbleConsumeManage() {
        return isAbleConsumeManage;
    }

    public void setIsAbleConsumeManage(int isAbleConsumeManage) {
        this.isAbleConsumeManage = isAbleConsumeManage;
    }

    public int getIsAbleCoupon() {
        return isAbleCoupon;
    }

    public void setIsAbleCoupon(int isAbleCoupon) {
        this.isAbleCoupon = isAbleCoupon;
    }

    public int getIsAbleCredit() {
        return isAbleCredit;
    }

    public void setIsAbleCredit(int isAbleCredit) {
        this.isAbleCredit = isAbleCredit;
    }

    public int getIsAbleInventory() {
        return isAbleInventory;
    }

    public void setIsAbleInventory(int isAbleInventory) {
        this.isAbleInventory = isAbleInventory;
    }

    public int getIsAbleLoan() {
        return isAbleLoan;
    }

    public void setIsAbleLoan(int isAbleLoan) {
        this.isAbleLoan = isAbleLoan;
    }

    public int getIsAblePublishCar() {
        return isAblePublishCar;
    }

    public void setIsAblePublishCar(int isAblePublishCar) {
        this.isAblePublishCar = isAblePublishCar;
    }

    public int getIsAbleUserRecommend() {
        return isAbleUserRecommend;
    }

    public void setIsAbleUserRecommend(int isAbleUserRecommend) {
        this.isAbleUserRecommend = isAbleUserRecommend;
    }
}
