/*
 * Customer search hit with id, name and mobile, plus a mutable checked flag that starts out false.
 */
package cn.evlarel.app.employee.model;

public class RecommendSearchMode {
    private int custId;
    private String custName;
    private String mobile;
    private boolean checked;

    public int getCustId() {
        return custId;
    }

    public String getCustName() {
        return custName;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * checked is the only field with a setter, so it is the one value that can change after
     * creation.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
