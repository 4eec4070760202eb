/*
 * Profile of a logged-in staff member: ID and code, real name, sex, area, avatar URL, IM password,
 * branch and department, position, and a branch-view flag.
 */
package cn.evlarel.app.employee.model;

public class UserInfoVo {
    private int staffID;
    private String staffCode;
    private String realName;
    /**
     * sex is stored as an int code.
     */
    private int sex;
    private String area;
    private String avatarURL;
    /**
     * Held in plain text in this object.
     */
    private String imPwd;
    private int branchID;
    private int departmentID;
    private String department;
    private String position;
    private int positionValue;
    /**
     * isViewBranch is an int flag, not a boolean, so callers compare it against numbers.
     */
    private int isViewBranch;

    public int getStaffID() {
        return staffID;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public String getArea() {
        return area;
    }

    public String getAvatarURL() {
        return avatarURL;
    }

    /**
     * avatarURL and imPwd are the only fields with setters, so they are the only values that can
     * change after creation.
     */
    public void setAvatarURL(String avatarURL) {
        this.avatarURL = avatarURL;
    }

    public String getImPwd() {
        return imPwd;
    }

    public void setImPwd(String imPwd) {
        this.imPwd = imPwd;
    }

    public int getBranchID() {
        return branchID;
    }

    public int getDepartmentID() {
        return departmentID;
    }

    public String getDepartment() {
        return department;
    }

    public String getPosition() {
        return position;
    }

    public int getPositionValue() {
        return positionValue;
    }

    public int getIsViewBranch() {
        return isViewBranch;
    }
}
