/*
 * Carries a QR code's URL, its description and an employee id, with plain accessors and no logic.
 */
package cn.evlarel.app.employee.model;

public class QRCodeModel {

    private String rcodeUrl;
    private String rcodeDescription;
    /**
     * Defaults to 0 until setEmpId is called.
     */
    private int empId;

    public int getEmpId() {
        return empId;
    }

    public void setEmpId(int empId) {
        this.empId = empId;
    }

    public String getRcodeUrl() {
        return rcodeUrl;
    }

    public void setRcodeUrl(String rcodeUrl) {
        this.rcodeUrl = rcodeUrl;
    }

    public String getRcodeDescription() {
        return rcodeDescription;
    }

    public void setRcodeDescription(String rcodeDescription) {
        this.rcodeDescription = rcodeDescription;
    }
}
