/*
 * Bundles what a notice needs into one Parcelable: a NotificationEntry with display fields and a
 * NoticeHandelEntity describing what happens next. writeToParcel writes the two parts in order,
 * and the protected Parcel constructor reads them back in that same order through CREATOR.
 */
package com.brivivo.app.commonlib.event.protocle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息通知栏所需数据字段
 */

public class NotiInfoEntry implements Parcelable {
    // 通知栏内容字段
    private NotificationEntry notification;
    // 通知处理字段
    private NoticeHandelEntity handleInfo;

    public NoticeHandelEntity getHandleInfo() {
        return handleInfo;
    }

    public void setHandleInfo(NoticeHandelEntity handleInfo) {
        this.handleInfo = handleInfo;
    }

    public NotificationEntry getNotification() {
        return notification;
    }

    public void setNotification(NotificationEntry notification) {
        this.notification = notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its content and writes a marker
        // for null, so either part may be missing and will read back as null. The constructor must
        // keep this order.
        dest.writeParcelable(this.notification, flags);
        dest.writeParcelable(this.handleInfo, flags);
    }

    public NotiInfoEntry() {
    }

    protected NotiInfoEntry(Parcel in) {
        this.notification = in.readParcelable(NotificationEntry.class.getClassLoader());
        this.handleInfo = in.readParcelable(NoticeHandelEntity.class.getClassLoader());
    }

    public static final Creator<NotiInfoEntry> CREATOR = new Creator<NotiInfoEntry>() {
        @Override
        public NotiInfoEntry createFromParcel(Parcel source) {
            return new NotiInfoEntry(source);
        }

        @Override
        public NotiInfoEntry[] newArray(int size) {
            return new NotiInfoEntry[size];
        }
    };
}
