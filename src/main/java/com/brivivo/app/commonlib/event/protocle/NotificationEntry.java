/*
 * Holds the display settings for one notification: an id, a title, text, an image location, and
 * five flags for sound, vibration, swipe-to-clear, a red-dot hint, and a login check. Each field
 * has a plain getter and setter. writeToParcel writes the int, the three strings, and the five
 * flags in a fixed order. The protected Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.brivivo.app.commonlib.event.protocle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息通知栏图文样式
 */

public class NotificationEntry implements Parcelable {
    // 消息ID
    private int noticeId;
    // 消息标题
    private String title;
    // 消息内容文本
    private String text;
    // 消息内容图片Url（或资源id）
    private String logoUrl;
    // 是否有声
    private boolean isRing;
    // 是否震动（非静音模式有效）
    private boolean isVibrate;
    // 是否可以滑动消除
    private boolean isClearable;
    // 是否需要红点提示
    private boolean isNeedAlert;
    // 是否需要登录判断
    private boolean isNeedLogin;

    public boolean isClearable() {
        return isClearable;
    }

    public void setClearable(boolean clearable) {
        isClearable = clearable;
    }

    public boolean isNeedAlert() {
        return isNeedAlert;
    }

    public void setNeedAlert(boolean needAlert) {
        isNeedAlert = needAlert;
    }

    public boolean isRing() {
        return isRing;
    }

    public void setRing(boolean ring) {
        isRing = ring;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public NotificationEntry() {
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is a contract: the Parcel constructor reads noticeId, title, text,
        // logoUrl, and then the flags in this sequence. Inserting or reordering a write without
        // doing the same on the read side shifts every value after it.
        dest.writeInt(this.noticeId);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.logoUrl);
        // Each of the five flags takes one byte, written in the order ring, vibrate, clearable,
        // alert, login. For example, ring=true with all others false writes 1, 0, 0, 0, 0.
        dest.writeByte(this.isRing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVibrate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isClearable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedAlert ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isNeedLogin ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in write order; each flag byte becomes true when non-zero, so 1 and any other non-zero
     * value both give true.
     */
    protected NotificationEntry(Parcel in) {
        this.noticeId = in.readInt();
        this.title = in.readString();
        this.text = in.readString();
        this.logoUrl = in.readString();
        this.isRing = in.readByte() != 0;
        this.isVibrate = in.readByte() != 0;
        this.isClearable = in.readByte() != 0;
        this.isNeedAlert = in.readByte() != 0;
        this.isNeedLogin = in.readByte() != 0;
    }

    /**
     * Used by NotiInfoEntry's readParcelable, which finds this field through the class loader, to
     * rebuild the nested notification.
     */
    public static final Parcelable.Creator<NotificationEntry> CREATOR = new Parcelable.Creator<NotificationEntry>() {
        @Override
        public NotificationEntry createFromParcel(Parcel source) {
            return new NotificationEntry(source);
        }

        @Override
        public NotificationEntry[] newArray(int size) {
            return new NotificationEntry[size];
        }
    };

    /**
     * The login flag is the fifth and last byte in the parcel, after the alert flag.
     */
    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }
}
