/*
 * Stand-in for the qrcode scanner module's QrResultBean: the decoded text of a scan, handed back as a Parcelable.
 */
package com.google.zxing.client.android.result;

import android.os.Parcel;
import android.os.Parcelable;

public class QrResultBean implements Parcelable {

    private final String content;

    public QrResultBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    public static final Creator<QrResultBean> CREATOR = new Creator<QrResultBean>() {
        @Override
        public QrResultBean createFromParcel(Parcel source) {
            return new QrResultBean(source.readString());
        }

        @Override
        public QrResultBean[] newArray(int size) {
            return new QrResultBean[size];
        }
    };
}
