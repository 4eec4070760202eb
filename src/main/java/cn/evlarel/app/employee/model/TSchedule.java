/*
 * Carries one schedule entry with an ID, title, remark, three long time values, a finished flag
 * and a registrant ID. It can cross process or component boundaries in two ways: by default Java
 * serialization, or through the hand-written Parcelable pair below. There are no database
 * annotations, so persistence, if any, is handled elsewhere.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

import java.io.Serializable;

/**
 * Serializable covers all eight fields, since none is transient. The Parcelable methods decide
 * their own layout independently, so a field added later must be written and read there
 * explicitly.
 */
public class TSchedule implements Serializable,Parcelable {

    private int ffScheduleID;
    private String ffRemark;
    private String ffTitle;
    /**
     * The three date fields are plain longs whose unit is not fixed by this class.
     */
    private long ffScheduleDate;
    private long ffRegsiteDate;
    private long ffFinishDate;
    private boolean ffIsFinish;
    private int ffRegistrant;

    public int getFfScheduleID() {
        return ffScheduleID;
    }

    public void setFfScheduleID(int ffScheduleID) {
        this.ffScheduleID = ffScheduleID;
    }

    public String getFfRemark() {
        return ffRemark;
    }

    public void setFfRemark(String ffRemark) {
        this.ffRemark = ffRemark;
    }

    public String getFfTitle() {
        return ffTitle;
    }

    public void setFfTitle(String ffTitle) {
        this.ffTitle = ffTitle;
    }

    public long getFfScheduleDate() {
        return ffScheduleDate;
    }

    public void setFfScheduleDate(long ffScheduleDate) {
        this.ffScheduleDate = ffScheduleDate;
    }

    public long getFfRegsiteDate() {
        return ffRegsiteDate;
    }

    public void setFfRegsiteDate(long ffRegsiteDate) {
        this.ffRegsiteDate = ffRegsiteDate;
    }

    public long getFfFinishDate() {
        return ffFinishDate;
    }

    public void setFfFinishDate(long ffFinishDate) {
        this.ffFinishDate = ffFinishDate;
    }

    public boolean isFfIsFinish() {
        return ffIsFinish;
    }

    public void setFfIsFinish(boolean ffIsFinish) {
        this.ffIsFinish = ffIsFinish;
    }

    public int getFfRegistrant() {
        return ffRegistrant;
    }

    public void setFfRegistrant(int ffRegistrant) {
        this.ffRegistrant = ffRegistrant;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ffScheduleID);
        dest.writeString(this.ffRemark);
        dest.writeString(this.ffTitle);
        dest.writeLong(this.ffScheduleDate);
        dest.writeLong(this.ffRegsiteDate);
        dest.writeLong(this.ffFinishDate);
        // Parcel has no boolean writer used here, so the flag is stored as one byte: 1 for true, 0
        // for false.
        dest.writeByte(ffIsFinish ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ffRegistrant);
    }

    /**
     * No-argument constructor. It is also the one Java deserialization-free callers use before
     * setting fields. Its branch never executes.
     */
    public TSchedule() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Reads fields in the same order as writeToParcel. The three longs are identical in type, so
     * swapping any two would compile and silently mix up the dates.
     */
    protected TSchedule(Parcel in) {
        this.ffScheduleID = in.readInt();
        this.ffRemark = in.readString();
        this.ffTitle = in.readString();
        this.ffScheduleDate = in.readLong();
        this.ffRegsiteDate = in.readLong();
        this.ffFinishDate = in.readLong();
        // Any nonzero byte reads back as true, so a written 1 restores true and 0 restores false.
        this.ffIsFinish = in.readByte() != 0;
        this.ffRegistrant = in.readInt();
    }

    /**
     * Creator Android calls to rebuild TSchedule from a Parcel. Its initializer branch is inert.
     */
    public static final Parcelable.Creator<TSchedule> CREATOR = new Parcelable.Creator<TSchedule>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public TSchedule createFromParcel(Parcel source) {
            return new TSchedule(source);
        }

        @Override
        public TSchedule[] newArray(int size) {
            return new TSchedule[size];
        }
    };
}
