/*
 * Carries an ID card check record (a name, a card number and front and back image URLs) between
 * Android components as a Parcelable. Setters fill a blank instance, and writeToParcel writes the
 * four strings in one fixed order. CREATOR rebuilds them through the protected Parcel constructor,
 * which must read them back in that same order.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

//身份证图片验证
public class IDCardCheck implements Parcelable {

    private String name;        //名字

    public String getIdcardNegtiveUrl() {
        return idcardNegtiveUrl;
    }

    public void setIdcardNegtiveUrl(String idcardNegtiveUrl) {
        this.idcardNegtiveUrl = idcardNegtiveUrl;
    }

    private String idCard;      //身份证号

    private String idcardPositiveUrl;

    private String idcardNegtiveUrl;

    /**
     * Returns the same CREATOR instance as the public static field, as an accessor for it.
     */
    public static Creator<IDCardCheck> getCREATOR() {
        return CREATOR;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdcardPositiveUrl() {
        return idcardPositiveUrl;
    }

    public void setIdcardPositiveUrl(String idcardPositiveUrl) {
        this.idcardPositiveUrl = idcardPositiveUrl;
    }

    public IDCardCheck() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: name, idCard, positive URL, negative URL. Null values stay null across the
        // parcel.
        dest.writeString(this.name);
        dest.writeString(this.idCard);
        dest.writeString(this.idcardPositiveUrl);
        dest.writeString(this.idcardNegtiveUrl);
    }

    public static final Creator<IDCardCheck> CREATOR = new Creator<IDCardCheck>() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        public IDCardCheck createFromParcel(Parcel source) {
            return new IDCardCheck(source);
        }

        public IDCardCheck[] newArray(int size) {
            return new IDCardCheck[size];
        }
    };

    /**
     * Must mirror writeToParcel. All four values are strings, so swapping two reads here would
     * silently exchange them, for example the two image URLs.
     */
    protected IDCardCheck(Parcel in) {
        this.name = in.readString();
        this.idCard = in.readString();
        this.idcardPositiveUrl = in.readString();
        this.idcardNegtiveUrl = in.readString();
    }
}
