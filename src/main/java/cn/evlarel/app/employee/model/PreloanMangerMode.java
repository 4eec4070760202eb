/*
 * Holds the figures the pre-loan management screen displays: identity check, card counts, credit
 * and debit card amounts for 3- and 12-month windows, risk flags, mobile details and show flags.
 * The class is a plain getter/setter holder with no validation or derived values; each setter
 * stores exactly what it is given. The int flags start at -1, outside their documented 0/1 values,
 * so an object that never received a flag reads as neither answer. Counts, amounts and rates are
 * kept as Strings, so "-1" no-record markers and decimal text like "3000.0" pass through unparsed,
 * and any arithmetic or formatting is left to callers.
 */
package cn.evlarel.app.employee.model;

/**
 * 预贷管理界面展示所用的model
 */

public class PreloanMangerMode {

    /**
     * The -1 start value lets a screen tell "no result received" apart from 0, which means not
     * genuine.
     */
    private int isReal = -1; //	身份证是否真实	0为不真实, 1为真实
    /**
     * Kept as text, so the no-record marker must be compared as a string, e.g.
     * "-1".equals(getBankNum()), not numerically.
     */
    private String bankNum; //	银行卡数量	-1：无记录
    private String creditNum; //	信用卡数量	-1：无记录
    /**
     * Stays null until set; a caller that needs the number must parse it, and it can meet null or
     * non-numeric text.
     */
    private String debitBalance; //	储蓄卡余额	3000.0
    /**
     * The rate is stored without a percent sign, as in the 9.25 example, so any display suffix is
     * added by the caller.
     */
    private String assetsGrowthRateShort; //	近3个月资金增长率(%)	9.25
    private String assetsGrowthRateLong; //	近12个月资金增长率(%)	74.67
    private String creConsumAms; //	近12个月有效信用卡消费金额(元)	0.0
    private String creConsumNum; //近12个月信用卡消费次数(次)	0
    private String creRepayedAms; //	近12个月有效信用卡已还款金额(元)	0.0
    private String creRepayAms; //	近1个月有效信用卡需还款金额(元)	0.0
    private String creUnpayedNum; //	近12个月信用卡未还本息期数(期)	0
    private String creditCardAge; //	信用卡使用年限(月)	0
    /**
     * Uses the same "-1" text convention as the card counts, so it cannot be summed or compared
     * without first excluding that marker.
     */
    private String creditDebtLength; //	不良信用债务时长(月)	-1
    private String creditLevel; //	信用评级	B
    private String installmentNum; // 	近12个月的贷款分期满期(期)	0

    /**
     * This block splits the credit card figures into 3-month and 12-month pairs, each stored as
     * unparsed text; none are derived from the single-window fields above.
     */
    private String threeCreRepayAms; //近3个月信用卡需还款金额（元）
    private String twelveCreRepayAms; //近12个月信用卡需还款金额（元）
    private String threeCreRepayedAms; //近3个月有效信用卡已还款金额（元）
    private String twelveCreRepayedAms; //近12个月有效信用卡已还款金额（元）
    private String threeCreRepayedNum; //近3个月信用卡还款次数（次）
    private String twelveCreRepayedNum; //近12个月信用卡还款次数（次）
    private String threeCreConsumAms; //近3个月有效信用卡消费金额（元）
    private String twelveCreConsumAms; //近12个月有效信用卡消费金额（元）
    private String threeCreConsumNum; //近3个月信用卡消费次数（次）
    private String twelveCreConsumNum; //近12个月信用卡消费次数（次）
    private String threeCreOnlineConsumAms; //近3个月有效信用卡网络消费金额（元）
    private String twelveCreOnlineConsumAms; //近12个月有效信用卡网络消费金额（元）
    private String threeCreAccountsNum; //近3个月上报信用卡账户数（个）
    private String twelveCreAccountsNum; //近12个月上报信用卡账户数（个）

    /**
     * Debit card figures follow the same 3-month and 12-month pairing as the credit card block,
     * again as text and null until set.
     */
    private String threeDebExpendAms; //近3个月储蓄卡支出金额（元）
    private String twelveDebExpendAms; //近12个月储蓄卡支出金额（元）
    private String threeDebConsumAms; //近3个月有效储蓄卡消费金额（元）
    private String twelveDebConsumAms; //近12个月有效储蓄卡消费金额（元）
    private String threeDepOnlineConsu; //近3个月有效储蓄卡网络消费金额（元）
    private String twelveDepOnlineConsu; //近12个月有效储蓄卡网络消费金额（元）
    private String threeDebAddedAms; //近3个月储蓄卡收入金额（元）
    private String twelveDebAddedAms; //近12个月储蓄卡收入金额（元）

    /**
     * Unlike most fields here, this holds an overdue-loan count that has no documented no-record
     * marker, so a null value can only mean it was never set.
     */
    private String platformAndDebitNum; //平台及逾期贷款笔数	0
    /**
     * These three show flags have no initializer, so they default to 0, unlike the -1 flags
     * further down, and the class gives 0 no meaning of its own.
     */
    private int bankIsShow;
    private int creditIsShow;
    private int debitIsShow;

    public int getBankIsShow() {
        return bankIsShow;
    }

    /**
     * Any int is accepted; nothing limits the value to 0 or 1.
     */
    public void setBankIsShow(int bankIsShow) {
        this.bankIsShow = bankIsShow;
    }

    public int getCreditIsShow() {
        return creditIsShow;
    }

    public void setCreditIsShow(int creditIsShow) {
        this.creditIsShow = creditIsShow;
    }

    public int getDebitIsShow() {
        return debitIsShow;
    }

    public void setDebitIsShow(int debitIsShow) {
        this.debitIsShow = debitIsShow;
    }

    /**
     * Returns -1 until setIsReal is called.
     */
    public int getIsReal() {
        return isReal;
    }

    /**
     * No check is made, so values other than 0, 1 or -1 are stored as given.
     */
    public void setIsReal(int isReal) {
        this.isReal = isReal;
    }

    public String getBankNum() {
        return bankNum;
    }

    /**
     * Stores the text unchanged, including the "-1" marker.
     */
    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getCreditNum() {
        return creditNum;
    }

    public void setCreditNum(String creditNum) {
        this.creditNum = creditNum;
    }

    public String getDebitBalance() {
        return debitBalance;
    }

    public void setDebitBalance(String debitBalance) {
        this.debitBalance = debitBalance;
    }

    public String getAssetsGrowthRateShort() {
        return assetsGrowthRateShort;
    }

    public void setAssetsGrowthRateShort(String assetsGrowthRateShort) {
        this.assetsGrowthRateShort = assetsGrowthRateShort;
    }

    public String getAssetsGrowthRateLong() {
        return assetsGrowthRateLong;
    }

    public void setAssetsGrowthRateLong(String assetsGrowthRateLong) {
        this.assetsGrowthRateLong = assetsGrowthRateLong;
    }

    public String getCreConsumAms() {
        return creConsumAms;
    }

    public void setCreConsumAms(String creConsumAms) {
        this.creConsumAms = creConsumAms;
    }

    public String getCreConsumNum() {
        return creConsumNum;
    }

    public void setCreConsumNum(String creConsumNum) {
        this.creConsumNum = creConsumNum;
    }

    public String getCreRepayedAms() {
        return creRepayedAms;
    }

    public void setCreRepayedAms(String creRepayedAms) {
        this.creRepayedAms = creRepayedAms;
    }

    public String getCreRepayAms() {
        return creRepayAms;
    }

    public void setCreRepayAms(String creRepayAms) {
        this.creRepayAms = creRepayAms;
    }

    public String getCreUnpayedNum() {
        return creUnpayedNum;
    }

    public void setCreUnpayedNum(String creUnpayedNum) {
        this.creUnpayedNum = creUnpayedNum;
    }

    public String getCreditCardAge() {
        return creditCardAge;
    }

    public void setCreditCardAge(String creditCardAge) {
        this.creditCardAge = creditCardAge;
    }

    public String getCreditDebtLength() {
        return creditDebtLength;
    }

    public void setCreditDebtLength(String creditDebtLength) {
        this.creditDebtLength = creditDebtLength;
    }

    public String getCreditLevel() {
        return creditLevel;
    }

    public void setCreditLevel(String creditLevel) {
        this.creditLevel = creditLevel;
    }

    public String getInstallmentNum() {
        return installmentNum;
    }

    public void setInstallmentNum(String installmentNum) {
        this.installmentNum = installmentNum;
    }

    /**
     * Returns null until set; nothing fills it from the 12-month figure or the reverse.
     */
    public String getThreeCreRepayAms() {
        return threeCreRepayAms;
    }

    public void setThreeCreRepayAms(String threeCreRepayAms) {
        this.threeCreRepayAms = threeCreRepayAms;
    }

    public String getTwelveCreRepayAms() {
        return twelveCreRepayAms;
    }

    public void setTwelveCreRepayAms(String twelveCreRepayAms) {
        this.twelveCreRepayAms = twelveCreRepayAms;
    }

    public String getThreeCreRepayedAms() {
        return threeCreRepayedAms;
    }

    public void setThreeCreRepayedAms(String threeCreRepayedAms) {
        this.threeCreRepayedAms = threeCreRepayedAms;
    }

    public String getTwelveCreRepayedAms() {
        return twelveCreRepayedAms;
    }

    public void setTwelveCreRepayedAms(String twelveCreRepayedAms) {
        this.twelveCreRepayedAms = twelveCreRepayedAms;
    }

    public String getThreeCreRepayedNum() {
        return threeCreRepayedNum;
    }

    public void setThreeCreRepayedNum(String threeCreRepayedNum) {
        this.threeCreRepayedNum = threeCreRepayedNum;
    }

    public String getTwelveCreRepayedNum() {
        return twelveCreRepayedNum;
    }

    public void setTwelveCreRepayedNum(String twelveCreRepayedNum) {
        this.twelveCreRepayedNum = twelveCreRepayedNum;
    }

    public String getThreeCreConsumAms() {
        return threeCreConsumAms;
    }

    public void setThreeCreConsumAms(String threeCreConsumAms) {
        this.threeCreConsumAms = threeCreConsumAms;
    }

    public String getTwelveCreConsumAms() {
        return twelveCreConsumAms;
    }

    public void setTwelveCreConsumAms(String twelveCreConsumAms) {
        this.twelveCreConsumAms = twelveCreConsumAms;
    }

    public String getThreeCreConsumNum() {
        return threeCreConsumNum;
    }

    public void setThreeCreConsumNum(String threeCreConsumNum) {
        this.threeCreConsumNum = threeCreConsumNum;
    }

    public String getTwelveCreConsumNum() {
        return twelveCreConsumNum;
    }

    public void setTwelveCreConsumNum(String twelveCreConsumNum) {
        this.twelveCreConsumNum = twelveCreConsumNum;
    }

    public String getThreeCreOnlineConsumAms() {
        return threeCreOnlineConsumAms;
    }

    public void setThreeCreOnlineConsumAms(String threeCreOnlineConsumAms) {
        this.threeCreOnlineConsumAms = threeCreOnlineConsumAms;
    }

    public String getTwelveCreOnlineConsumAms() {
        return twelveCreOnlineConsumAms;
    }

    public void setTwelveCreOnlineConsumAms(String twelveCreOnlineConsumAms) {
        this.twelveCreOnlineConsumAms = twelveCreOnlineConsumAms;
    }

    public String getThreeCreAccountsNum() {
        return threeCreAccountsNum;
    }

    public void setThreeCreAccountsNum(String threeCreAccountsNum) {
        this.threeCreAccountsNum = threeCreAccountsNum;
    }

    public String getTwelveCreAccountsNum() {
        return twelveCreAccountsNum;
    }

    public void setTwelveCreAccountsNum(String twelveCreAccountsNum) {
        this.twelveCreAccountsNum = twelveCreAccountsNum;
    }

    public String getThreeDebExpendAms() {
        return threeDebExpendAms;
    }

    public void setThreeDebExpendAms(String threeDebExpendAms) {
        this.threeDebExpendAms = threeDebExpendAms;
    }

    public String getTwelveDebExpendAms() {
        return twelveDebExpendAms;
    }

    public void setTwelveDebExpendAms(String twelveDebExpendAms) {
        this.twelveDebExpendAms = twelveDebExpendAms;
    }

    public String getThreeDebConsumAms() {
        return threeDebConsumAms;
    }

    public void setThreeDebConsumAms(String threeDebConsumAms) {
        this.threeDebConsumAms = threeDebConsumAms;
    }

    public String getTwelveDebConsumAms() {
        return twelveDebConsumAms;
    }

    public void setTwelveDebConsumAms(String twelveDebConsumAms) {
        this.twelveDebConsumAms = twelveDebConsumAms;
    }

    public String getThreeDepOnlineConsu() {
        return threeDepOnlineConsu;
    }

    public void setThreeDepOnlineConsu(String threeDepOnlineConsu) {
        this.threeDepOnlineConsu = threeDepOnlineConsu;
    }

    public String getThreeDebAddedAms() {
        return threeDebAddedAms;
    }

    public void setThreeDebAddedAms(String threeDebAddedAms) {
        this.threeDebAddedAms = threeDebAddedAms;
    }

    public String getTwelveDebAddedAms() {
        return twelveDebAddedAms;
    }

    public void setTwelveDebAddedAms(String twelveDebAddedAms) {
        this.twelveDebAddedAms = twelveDebAddedAms;
    }

    public String getPlatformAndDebitNum() {
        return platformAndDebitNum;
    }

    public void setPlatformAndDebitNum(String platformAndDebitNum) {
        this.platformAndDebitNum = platformAndDebitNum;
    }

    //	是否有测谎记录	0为无, 1为有
    private int isHaveCheat = -1;
    //	是否有P2P失败记录  0为无， 1为有
    private int isBreakP2P = -1;
    //	是否有失信记录 0 为无， 1为有
    private int isBreakCourt = -1;
    // 是否有海淘记录 0为无， 1为有
    private int isInternation = -1;
    // 手机状态 --- self  其它   正常  App运行hasApp  异常
    private String mobileStatus;
    // ---是否实名认证 0 为不是， 1为是
    private int isMobileReal = -1;
    //是否虚拟手机  ---	0 为不是， 1为是
    private int isVirtual = -1;
    //是否存在支付宝账号 0 为不是， 1为是
    private int isAliNo = -1;

    /**
     * Returns -1 until setIsHaveCheat is called, which callers should treat as "unknown" rather
     * than 0.
     */
    public int getIsHaveCheat() {
        return isHaveCheat;
    }

    public void setIsHaveCheat(int isHaveCheat) {
        this.isHaveCheat = isHaveCheat;
    }

    /**
     * Follows the same -1 start-value rule as the other flags.
     */
    public int getIsBreakP2P() {
        return isBreakP2P;
    }

    public void setIsBreakP2P(int isBreakP2P) {
        this.isBreakP2P = isBreakP2P;
    }

    public int getIsBreakCourt() {
        return isBreakCourt;
    }

    public void setIsBreakCourt(int isBreakCourt) {
        this.isBreakCourt = isBreakCourt;
    }

    public int getIsInternation() {
        return isInternation;
    }

    public void setIsInternation(int isInternation) {
        this.isInternation = isInternation;
    }

    /**
     * Returns null until set; the status is free text, and callers have to match the strings in
     * the field's comment themselves.
     */
    public String getMobileStatus() {
        return mobileStatus;
    }

    public void setMobileStatus(String mobileStatus) {
        this.mobileStatus = mobileStatus;
    }

    /**
     * Returns -1 until set; only 0 and 1 carry the documented meaning.
     */
    public int getIsMobileReal() {
        return isMobileReal;
    }

    public void setIsMobileReal(int isMobileReal) {
        this.isMobileReal = isMobileReal;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    /**
     * Returns -1 until set, like the other flags.
     */
    public int getIsAliNo() {
        return isAliNo;
    }

    public void setIsAliNo(int isAliNo) {
        this.isAliNo = isAliNo;
    }

    /**
     * Pairs with getThreeDepOnlineConsu as the 12-month value, even though it sits after the flag
     * accessors.
     */
    public String getTwelveDepOnlineConsu() {
        return twelveDepOnlineConsu;
    }

    public void setTwelveDepOnlineConsu(String twelveDepOnlineConsu) {
        this.twelveDepOnlineConsu = twelveDepOnlineConsu;
    }

}
