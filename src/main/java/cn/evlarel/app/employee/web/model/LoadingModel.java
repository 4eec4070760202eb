/*
 * A read-only holder of an int type code and a message string.
 */
package cn.evlarel.app.employee.web.model;

public class LoadingModel {
    private int type;
    private String message;

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
