package cn.evlarel.app.employee.ui.sysInfo;

/**
 * Plain holder for a title string and an int type, each with a getter and setter; nothing is
 * validated.
 */
public class SysInfoMode {
    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
