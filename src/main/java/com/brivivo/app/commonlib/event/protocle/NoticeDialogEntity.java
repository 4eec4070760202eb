/*
 * Carries the content of a popup dialog: style, title, text, an image location, whether tapping
 * outside dismisses it, and a list of buttons. Plain getters and setters expose each field.
 * writeToParcel and the protected Parcel constructor move the fields through a Parcel in one fixed
 * order, and CREATOR lets a Parcel or a nested writeParcelable call rebuild the object.
 */
package com.brivivo.app.commonlib.event.protocle;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 弹窗内容
 */

public class NoticeDialogEntity implements Parcelable {
    // 弹窗风格
    private int style;
    // 弹窗标题
    private String title;
    // 弹窗内容文本
    private String text;
    // 点击空白区域是否关闭
    private boolean tapBlackDismiss;
    // 弹窗内容图片Url（或资源id）
    private String contentLocation;
    // 按钮列表
    private List<NoticeButtonEntity> buttons;

    public List<NoticeButtonEntity> getButtons() {
        return buttons;
    }

    public void setButtons(List<NoticeButtonEntity> buttons) {
        this.buttons = buttons;
    }

    public String getContentLocation() {
        return contentLocation;
    }

    public void setContentLocation(String contentLocation) {
        this.contentLocation = contentLocation;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isTapBlackDismiss() {
        return tapBlackDismiss;
    }

    public void setTapBlackDismiss(boolean tapBlackDismiss) {
        this.tapBlackDismiss = tapBlackDismiss;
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

    public NoticeDialogEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the declaration order: style, title, text, contentLocation,
        // the dismiss flag, then buttons. The Parcel constructor must read in exactly this
        // sequence, or every later field is read from the wrong slot.
        dest.writeInt(this.style);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.contentLocation);
        // The boolean travels as one byte, 1 for true and 0 for false; on read, any non-zero byte
        // becomes true.
        dest.writeByte(this.tapBlackDismiss ? (byte) 1 : (byte) 0);
        // Each button is written through its own writeToParcel; a null list is written as length
        // -1 and createTypedArrayList turns that back into null.
        dest.writeTypedList(this.buttons);
    }

    protected NoticeDialogEntity(Parcel in) {
        this.style = in.readInt();
        this.title = in.readString();
        this.text = in.readString();
        this.contentLocation = in.readString();
        this.tapBlackDismiss = in.readByte() != 0;
        // Buttons are rebuilt through NoticeButtonEntity.CREATOR, so a round trip yields a new
        // ArrayList of new button objects.
        this.buttons = in.createTypedArrayList(NoticeButtonEntity.CREATOR);
    }

    public static final Parcelable.Creator<NoticeDialogEntity> CREATOR = new Parcelable.Creator<NoticeDialogEntity>() {
        @Override
        public NoticeDialogEntity createFromParcel(Parcel source) {
            return new NoticeDialogEntity(source);
        }

        @Override
        public NoticeDialogEntity[] newArray(int size) {
            return new NoticeDialogEntity[size];
        }
    };
}
