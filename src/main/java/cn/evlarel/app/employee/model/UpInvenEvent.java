/*
 * Describes one upload progress notification for a given schedule and staff member. The upload
 * state is fixed at construction, with no setter, while the two IDs can be changed afterwards.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class UpInvenEvent {

    /**
     * The three values the state is meant to take: 0 while uploading, 1 on success, -1 on error.
     */
    public static final int UPLOADING = 0;
    public static final int SUCCESS = 1;
    public static final int ERROR = -1;
    private int upLoadState;
    private int scheduleID;
    private int staffid;

    /**
     * Stores its arguments without checking them, so a state outside the three constants is
     * accepted as is.
     */
    public UpInvenEvent(int upLoadState, int scheduleID, int staffid) {
        this.upLoadState = upLoadState;
        this.scheduleID = scheduleID;
        this.staffid = staffid;
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getUpLoadState() {
        return upLoadState;
    }

    public int getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(int scheduleID) {
        this.scheduleID = scheduleID;
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        this.staffid = staffid;
    }
}
