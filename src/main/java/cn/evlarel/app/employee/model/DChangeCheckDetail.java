/*
 * Carries the figures for one change request under review: customer name, mobile and ID card, the
 * change text, review level, car storage position and several money amounts. All of them are
 * mutable fields read and written through getters and setters. Nothing here computes or checks a
 * value: adjustedQuota is stored beside currentQuota, not derived from it.
 */
package cn.evlarel.app.employee.model;

public class DChangeCheckDetail {
	private int id;
	//客户
	private String custName;
	//客户手机号
	private String mobile;
	//客户身份证
	private String idcard;
	//变更详情
	private String detail;
	//审核等级
	private int checkLevel;
	// 库位 1前  0后
    private int  carStorage ;

	private double currentQuota; //当前额度

	/**
	 * The adjusted quota is set independently of currentQuota; no difference or ratio between them
	 * is kept here.
	 */
	private double  adjustedQuota ; //调整后额度
   // 原始欠息
    private double  needRepayInterest ;
    // 原始保证金
    private double depositAmount;
    // 余额代收车款
    private double collectCarAmount;

    /**
     * Leaves every double at 0.0, every int at 0 and every String at null until a setter runs.
     */
    public DChangeCheckDetail() {
	}

	public double getNeedRepayInterest() {
		return needRepayInterest;
	}

	public void setNeedRepayInterest(double needRepayInterest) {
		this.needRepayInterest = needRepayInterest;
	}

	/**
	 * Returns the raw int; the field note gives meaning only to 1 and 0, and setCarStorage stores
	 * any other int without complaint.
	 */
	public int getCarStorage() {
		return carStorage;
	}

	public void setCarStorage(int carStorage) {
		this.carStorage = carStorage;
	}

	public double getDepositAmount() {
		return depositAmount;
	}

	public void setDepositAmount(double depositAmount) {
		this.depositAmount = depositAmount;
	}

	public double getCollectCarAmount() {
		return collectCarAmount;
	}

	public void setCollectCarAmount(double collectCarAmount) {
		this.collectCarAmount = collectCarAmount;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	/**
	 * The review level is a bare int; the class applies no range or ordering to it.
	 */
	public int getCheckLevel() {
		return checkLevel;
	}

	public void setCheckLevel(int checkLevel) {
		this.checkLevel = checkLevel;
	}

	public double getCurrentQuota() {
		return currentQuota;
	}

	public void setCurrentQuota(double currentQuota) {
		this.currentQuota = currentQuota;
	}

	public double getAdjustedQuota() {
		return adjustedQuota;
	}

	public void setAdjustedQuota(double adjustedQuota) {
		this.adjustedQuota = adjustedQuota;
	}
}
