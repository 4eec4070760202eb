/*
 * A parcelable dialog button made of an int type and a display text, both readable through
 * getters. writeToParcel and the Parcel constructor mirror each other. CREATOR rebuilds single
 * instances and arrays from a Parcel.
 */
package com.brivivo.app.commonlib.event.protocle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹窗按钮
 */

public class NoticeButtonEntity implements Parcelable {
    // 按钮类型：1、跳转
    private int type;
    // 按钮文字
    private String text;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public NoticeButtonEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.text);
    }

    /**
     * Reads in exactly the order writeToParcel writes, type then text; changing one order without
     * the other garbles the fields.
     */
    protected NoticeButtonEntity(Parcel in) {
        this.type = in.readInt();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<NoticeButtonEntity> CREATOR = new Parcelable.Creator<NoticeButtonEntity>() {
        @Override
        public NoticeButtonEntity createFromParcel(Parcel source) {
            return new NoticeButtonEntity(source);
        }

        @Override
        public NoticeButtonEntity[] newArray(int size) {
            return new NoticeButtonEntity[size];
        }
    };
}
