/*
 * Holds one row of an approval list: applicant and customer names, loan type, the stage and level
 * of the check, and several timestamps stored as long values. Fields are only set and read through
 * matching accessors; none is checked or derived from another.
 */
package cn.evlarel.app.employee.model.approvedlist;

import com.dodola.rocoo.Hack;

public class ApprovedListEntity {

    /**
     * FAddTime, FCheckedDate, FSelCreditDate and FSumitDate are long and stay 0 until set; this
     * class neither converts nor formats them.
     */
    private long FAddTime;//申请时间
    private long FCheckedDate;//审批时间
    /**
     * The approval status is kept as text, not as a numeric code, so callers compare strings to
     * tell states apart.
     */
    private String FCheckInfo;//审批状态
    /**
     * FCurrentLevel has no meaning defined in this class; it is stored and returned exactly as
     * given.
     */
    private int FCurrentLevel;
    private int FID;//审批流程编号
    private String FEmpName;//客户经理
    private String FSelCreditEmpName;//专访人
    private String FLoanTypeName;//贷款类型
    private String FPersonIDCard;//身份证号
    private String FPersonName;//客户名
    private String FNextLeveName;//待审批人
    private long FSelCreditDate;//最近 --专访时间
    /**
     * Stored as an int rather than a boolean, so the setter accepts any value and this class
     * attaches no meaning beyond the field comment.
     */
    private int FIsRead;//是否已读
    private long FSumitDate;//最近---提交时间
    private String FCurrentName;//审批名
    /**
     * Unlike FIsRead, this flag is a real boolean and defaults to false until its setter runs.
     */
    private boolean FIsLaunchOperator;

    public boolean isFIsLaunchOperator() {
        return FIsLaunchOperator;
    }

    public void setFIsLaunchOperator(boolean FIsLaunchOperator) {
        this.FIsLaunchOperator = FIsLaunchOperator;
    }

    public long getFAddTime() {
        return FAddTime;
    }

    public void setFAddTime(long FAddTime) {
        this.FAddTime = FAddTime;
    }

    public long getFCheckedDate() {
        return FCheckedDate;
    }

    public void setFCheckedDate(long FCheckedDate) {
        this.FCheckedDate = FCheckedDate;
    }

    public String getFCheckInfo() {
        return FCheckInfo;
    }

    public void setFCheckInfo(String FCheckInfo) {
        this.FCheckInfo = FCheckInfo;
    }

    public int getFCurrentLevel() {
        return FCurrentLevel;
    }

    public void setFCurrentLevel(int FCurrentLevel) {
        this.FCurrentLevel = FCurrentLevel;
    }

    public String getFEmpName() {
        return FEmpName;
    }

    public void setFEmpName(String FEmpName) {
        this.FEmpName = FEmpName;
    }

    public int getFID() {
        return FID;
    }

    public void setFID(int FID) {
        this.FID = FID;
    }

    public String getFLoanTypeName() {
        return FLoanTypeName;
    }

    public void setFLoanTypeName(String FLoanTypeName) {
        this.FLoanTypeName = FLoanTypeName;
    }

    public String getFPersonIDCard() {
        return FPersonIDCard;
    }

    public void setFPersonIDCard(String FPersonIDCard) {
        this.FPersonIDCard = FPersonIDCard;
    }

    public String getFPersonName() {
        return FPersonName;
    }

    public void setFPersonName(String FPersonName) {
        this.FPersonName = FPersonName;
    }

    public long getFSelCreditDate() {
        return FSelCreditDate;
    }

    public void setFSelCreditDate(long FSelCreditDate) {
        this.FSelCreditDate = FSelCreditDate;
    }

    public String getFSelCreditEmpName() {
        return FSelCreditEmpName;
    }

    public void setFSelCreditEmpName(String FSelCreditEmpName) {
        this.FSelCreditEmpName = FSelCreditEmpName;
    }

    public String getFNextLeveName() {
        return FNextLeveName;
    }

    public void setFNextLeveName(String FNextLeveName) {
        this.FNextLeveName = FNextLeveName;
    }

    public int getFIsRead() {
        return FIsRead;
    }

    public void setFIsRead(int FIsRead) {
        this.FIsRead = FIsRead;
    }

    public long getFSumitDate() {
        return FSumitDate;
    }

    public void setFSumitDate(long FSumitDate) {
        this.FSumitDate = FSumitDate;
    }


    public String getFCurrentName() {
        return FCurrentName;
    }

    public void setFCurrentName(String FCurrentName) {
        this.FCurrentName = FCurrentName;
    }

    /**
     * Boolean.FALSE unboxes to false, so the body never runs. Numbers start at 0, strings at null
     * and the flag at false.
     */
    public ApprovedListEntity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
