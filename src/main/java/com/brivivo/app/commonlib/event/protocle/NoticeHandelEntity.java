/*
 * Describes how a notice is handled once received: an action code, an event code, a landing-page
 * path, string extras for the jump, and an optional dialog. The fields have plain accessors. The
 * Parcelable methods write and read the five values in one fixed order. The nested dialog travels
 * through its own CREATOR.
 */
package com.brivivo.app.commonlib.event.protocle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 需要根据消息做其他行为处理
 */

public class NoticeHandelEntity implements Parcelable {
    /**
     * action ：
     * 1、点击消息默认跳转(0)
     * 2、第一步发送通知，第二步点击可跳转(1)
     * 3、仅显示消息内容不跳转(2)
     */
    private int action;
    // 消息处理动作： 1、跳转(0)；2、发送通知(1)
    private int event;
    // 跳转落地页路径
    private String jumpLocation;
    // 跳转携带参数
    private HashMap<String, String> extras;
    // 弹窗数据字段
    private NoticeDialogEntity dialog;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public NoticeDialogEntity getDialog() {
        return dialog;
    }

    public void setDialog(NoticeDialogEntity dialog) {
        this.dialog = dialog;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public String getJumpLocation() {
        return jumpLocation;
    }

    public void setJumpLocation(String jumpLocation) {
        this.jumpLocation = jumpLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.action);
        dest.writeInt(this.event);
        dest.writeString(this.jumpLocation);
        // Extras go through Java serialization rather than Parcel's map methods; a null map is
        // written as a null marker and reads back as null.
        dest.writeSerializable(this.extras);
        // The dialog is written with its class name, so a null dialog round-trips as null and a
        // present one is rebuilt by its own constructor.
        dest.writeParcelable(this.dialog, flags);
    }

    public NoticeHandelEntity() {
    }

    protected NoticeHandelEntity(Parcel in) {
        this.action = in.readInt();
        this.event = in.readInt();
        this.jumpLocation = in.readString();
        // The cast is unchecked: the serialized stream restores a HashMap, but its String key and
        // value types are not verified here.
        this.extras = (HashMap<String, String>) in.readSerializable();
        this.dialog = in.readParcelable(NoticeDialogEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<NoticeHandelEntity> CREATOR = new Parcelable.Creator<NoticeHandelEntity>() {
        @Override
        public NoticeHandelEntity createFromParcel(Parcel source) {
            return new NoticeHandelEntity(source);
        }

        @Override
        public NoticeHandelEntity[] newArray(int size) {
            return new NoticeHandelEntity[size];
        }
    };
}
