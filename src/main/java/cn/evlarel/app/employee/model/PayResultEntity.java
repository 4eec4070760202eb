/*
 * Holds a check outcome as a mutable bean: a boolean result, an error reason string, an integer
 * result type and the string connectSrc, each read and written through its own getter and setter,
 * with no parceling or validation.
 */
package cn.evlarel.app.employee.model;

public class PayResultEntity {
    private boolean checkResult;
    private String errorReason;
    private int resultType;
    private String connectSrc;

    /**
     * Until the setters run, checkResult stays false, resultType stays 0 and both strings stay
     * null.
     */
    public PayResultEntity() {
    }

    public boolean isCheckResult() {
        return checkResult;
    }

    public void setCheckResult(boolean checkResult) {
        this.checkResult = checkResult;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getConnectSrc() {
        return connectSrc;
    }

    public void setConnectSrc(String connectSrc) {
        this.connectSrc = connectSrc;
    }
}
