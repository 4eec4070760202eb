/*
 * Wraps a single integer status, read through getStatus and never set here.
 */
package cn.evlarel.app.employee.model;

public class NoticeStatusModel {
    private int status;

    public int getStatus() {
        return status;
    }
}
