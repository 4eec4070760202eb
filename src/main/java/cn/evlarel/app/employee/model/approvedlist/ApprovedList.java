/*
 * Carries the counts shown on the approval list, one int per stage from awaiting submission
 * through checked, plus returned or rejected items. A flag says whether a reminder is shown; every
 * field is a plain value with a getter and setter.
 */
package cn.evlarel.app.employee.model.approvedlist;

import com.dodola.rocoo.Hack;

/**
 * 审批列表
 */
public class ApprovedList {

    //待提交审批订单
    private int watiSumitCount;
    //待录单列表数量
    private int fillingCount;
    //微信待查看审批订单
    private int waitCheckCount;
    //审批中列表数量
    private int checkingCount;
    //是否显示提醒信息
    private boolean isShow;
    //退回,驳回的个数
    private int unCheckedCount;
    //已审批列表数量
    private int checkedCount;


    /**
     * The branch never runs since Boolean.FALSE unboxes to false, so every count starts at 0 and
     * the flag at false.
     */
    public ApprovedList() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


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


    public int getFillingCount() {
        return fillingCount;
    }


    public void setFillingCount(int fillingCount) {
        this.fillingCount = fillingCount;
    }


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


    public int getWatiSumitCount() {
        return watiSumitCount;
    }


    public void setWatiSumitCount(int watiSumitCount) {
        this.watiSumitCount = watiSumitCount;
    }
}
