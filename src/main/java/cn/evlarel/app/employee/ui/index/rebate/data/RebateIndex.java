/*
 * Carries four int counts and an isShow flag, delivered to LoadRebateIndexCallBack. Without
 * setters, the counts stay 0 and the flag stays false.
 */
package cn.evlarel.app.employee.ui.index.rebate.data;

public class RebateIndex {

    private     int     checkedCount;
    private     int     checkingCount;
    private     boolean isShow;
    private int unCheckedCount;
    private int waitCheckCount;

    public int getCheckedCount() {
        return checkedCount;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

    public int getCheckingCount() {
        return checkingCount;
    }

    public void setCheckingCount(int checkingCount) {
        this.checkingCount = checkingCount;
    }

    /**
     * The accessor pair is isShow and setShow, so JavaBeans naming sees this as a boolean property
     * called show.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getUnCheckedCount() {
        return unCheckedCount;
    }

    public void setUnCheckedCount(int unCheckedCount) {
        this.unCheckedCount = unCheckedCount;
    }

    public int getWaitCheckCount() {
        return waitCheckCount;
    }

    public void setWaitCheckCount(int waitCheckCount) {
        this.waitCheckCount = waitCheckCount;
    }
}
