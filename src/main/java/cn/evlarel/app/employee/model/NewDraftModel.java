/*
 * Represents one car draft that is both a row in the local xUtils table NewDraftModel and a
 * Parcelable passed between Android components. Each @Column field maps to a column of the same
 * name, and the database generates id. isChecked has no @Column, so it lives only in memory and in
 * parcels. equals compares the fields one by one, while writeToParcel and the Parcel constructor
 * list all thirty-one fields in the same order so that a round trip restores the object.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 新建草稿保存本地数据库的类
 */

@Table(name = "NewDraftModel")
public class NewDraftModel implements Parcelable {
    /**
     * This is the primary key with autoGen, so the database assigns it on insert rather than the
     * caller. Because equals also compares it, two drafts with identical contents but different
     * ids are unequal.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private int id;

    @Column(name = "dealerId")
    private int dealerId;

    @Column(name = "dealerName")
    private String dealerName;

    @Column(name = "carPhoto")
    private String carPhoto;

    /**
     * Nothing in this class builds this value from the three separate brand, model and style
     * names, so it is set and compared on its own.
     */
    @Column(name = "carBraModStyName")
    private String carBraModStyName;

    @Column(name = "brandID")
    private int brandID;

    @Column(name = "modelID")
    private int modelID;

    @Column(name = "styleID")
    private int styleID;

    @Column(name = "currentBrandName")
    private String currentBrandName;

    @Column(name = "currentModelName")
    private String currentModelName;

    @Column(name = "currentStyleName")
    private String currentStyleName;

    @Column(name = "provinceID")
    private int provinceID;

    @Column(name = "cityID")
    private int cityID;

    @Column(name = "province")
    private String province;

    @Column(name = "city")
    private String city;

    @Column(name = "kmNum")
    private int kmNum;

    @Column(name = "firstRegDate")
    private long firstRegDate;

    @Column(name = "colorID")
    private int colorID;

    @Column(name = "isFirst")
    private int isFirst;

    @Column(name = "transferNum")
    private int transferNum;

    @Column(name = "use")
    private int use;

    @Column(name = "carDesc")
    private String carDesc;

    @Column(name = "voice")
    private String voice;

    @Column(name = "drivingLicense")
    private String drivingLicense;

    @Column(name = "vin")
    private String vin;

    @Column(name = "engineNo")
    private String engineNo;

    @Column(name = "owner")
    private String owner;

    @Column(name = "price")
    private double price;

    /**
     * The accessors keep the m prefix as getmLastEditDate and setmLastEditDate, so callers must
     * use those exact names.
     */
    @Column(name = "mLastEditDate")
    private long mLastEditDate;

    @Column(name = "userId")
    private int userId;

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCurrentBrandName() {
        return currentBrandName;
    }

    public void setCurrentBrandName(String currentBrandName) {
        this.currentBrandName = currentBrandName;
    }

    public String getCurrentModelName() {
        return currentModelName;
    }

    public void setCurrentModelName(String currentModelName) {
        this.currentModelName = currentModelName;
    }

    public String getCurrentStyleName() {
        return currentStyleName;
    }

    public void setCurrentStyleName(String currentStyleName) {
        this.currentStyleName = currentStyleName;
    }

    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public String getCarBraModStyName() {
        return carBraModStyName;
    }

    public void setCarBraModStyName(String carBraModStyName) {
        this.carBraModStyName = carBraModStyName;
    }

    public int getBrandID() {
        return brandID;
    }

    public void setBrandID(int brandID) {
        this.brandID = brandID;
    }

    public int getModelID() {
        return modelID;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public int getStyleID() {
        return styleID;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getKmNum() {
        return kmNum;
    }

    public void setKmNum(int kmNum) {
        this.kmNum = kmNum;
    }

    public long getFirstRegDate() {
        return firstRegDate;
    }

    public void setFirstRegDate(long firstRegDate) {
        this.firstRegDate = firstRegDate;
    }

    public int getColorID() {
        return colorID;
    }

    public void setColorID(int colorID) {
        this.colorID = colorID;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public int getTransferNum() {
        return transferNum;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public int getUse() {
        return use;
    }

    public void setUse(int use) {
        this.use = use;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getmLastEditDate() {
        return mLastEditDate;
    }

    public void setmLastEditDate(long mLastEditDate) {
        this.mLastEditDate = mLastEditDate;
    }

    /**
     * Compares every persisted field except dealerId, dealerName and userId, and also compares the
     * unpersisted isChecked. Two drafts that differ only in dealer or user therefore still count
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so an instance of any subclass is
        // never equal to a plain NewDraftModel.
        if (o == null || getClass() != o.getClass()) return false;

        NewDraftModel that = (NewDraftModel) o;

        // The cheap primitive checks run before any string comparison.
        if (id != that.id) return false;
        if (brandID != that.brandID) return false;
        if (modelID != that.modelID) return false;
        if (styleID != that.styleID) return false;
        if (provinceID != that.provinceID) return false;
        if (cityID != that.cityID) return false;
        if (kmNum != that.kmNum) return false;
        if (firstRegDate != that.firstRegDate) return false;
        if (colorID != that.colorID) return false;
        if (isFirst != that.isFirst) return false;
        if (transferNum != that.transferNum) return false;
        if (use != that.use) return false;
        // Double.compare treats two NaN prices as equal and treats 0.0 and -0.0 as different. For
        // example, 0.0 against -0.0 returns false here, even though 0.0 == -0.0 is true.
        if (Double.compare(that.price, price) != 0) return false;
        if (mLastEditDate != that.mLastEditDate) return false;
        if (isChecked != that.isChecked) return false;
        // The same null-safe pattern repeats for each string: two nulls are equal, one null
        // against a non-null is unequal, and otherwise String.equals decides. For example,
        // carPhoto null against "" is unequal.
        if (carPhoto != null ? !carPhoto.equals(that.carPhoto) : that.carPhoto != null)
            return false;
        if (carBraModStyName != null ? !carBraModStyName.equals(that.carBraModStyName) : that.carBraModStyName != null)
            return false;
        if (currentBrandName != null ? !currentBrandName.equals(that.currentBrandName) : that.currentBrandName != null)
            return false;
        if (currentModelName != null ? !currentModelName.equals(that.currentModelName) : that.currentModelName != null)
            return false;
        if (currentStyleName != null ? !currentStyleName.equals(that.currentStyleName) : that.currentStyleName != null)
            return false;
        if (province != null ? !province.equals(that.province) : that.province != null)
            return false;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        if (carDesc != null ? !carDesc.equals(that.carDesc) : that.carDesc != null) return false;
        if (voice != null ? !voice.equals(that.voice) : that.voice != null) return false;
        if (drivingLicense != null ? !drivingLicense.equals(that.drivingLicense) : that.drivingLicense != null)
            return false;
        if (vin != null ? !vin.equals(that.vin) : that.vin != null) return false;
        if (engineNo != null ? !engineNo.equals(that.engineNo) : that.engineNo != null)
            return false;
        // The last string comparison decides the result directly once every earlier check has
        // passed.
        return owner != null ? owner.equals(that.owner) : that.owner == null;

    }

    /**
     * Declares the public no-argument constructor explicitly. Because the class also declares a
     * Parcel constructor, Java would not supply one otherwise, and xUtils needs it to build
     * objects from query results.
     */
    public NewDraftModel() {

    }

    @Override
    public int describeContents() {
        // Returns zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field, including the unpersisted isChecked, in a fixed order that the
        // Parcel constructor replays. A new field must take the same position in both places.
        dest.writeInt(this.id);
        dest.writeInt(this.dealerId);
        dest.writeString(this.dealerName);
        dest.writeString(this.carPhoto);
        dest.writeString(this.carBraModStyName);
        dest.writeInt(this.brandID);
        dest.writeInt(this.modelID);
        dest.writeInt(this.styleID);
        dest.writeString(this.currentBrandName);
        dest.writeString(this.currentModelName);
        dest.writeString(this.currentStyleName);
        dest.writeInt(this.provinceID);
        dest.writeInt(this.cityID);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeInt(this.kmNum);
        dest.writeLong(this.firstRegDate);
        dest.writeInt(this.colorID);
        dest.writeInt(this.isFirst);
        dest.writeInt(this.transferNum);
        dest.writeInt(this.use);
        dest.writeString(this.carDesc);
        dest.writeString(this.voice);
        dest.writeString(this.drivingLicense);
        dest.writeString(this.vin);
        dest.writeString(this.engineNo);
        dest.writeString(this.owner);
        dest.writeDouble(this.price);
        dest.writeLong(this.mLastEditDate);
        dest.writeInt(this.userId);
        // Packs the boolean into one byte, 1 for true and 0 for false, which the constructor reads
        // back with readByte.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Parcels carry no field names, so a mismatch
     * shifts every later value; for example, reading isFirst before colorID would swap their
     * values.
     */
    protected NewDraftModel(Parcel in) {
        this.id = in.readInt();
        this.dealerId = in.readInt();
        this.dealerName = in.readString();
        this.carPhoto = in.readString();
        this.carBraModStyName = in.readString();
        this.brandID = in.readInt();
        this.modelID = in.readInt();
        this.styleID = in.readInt();
        this.currentBrandName = in.readString();
        this.currentModelName = in.readString();
        this.currentStyleName = in.readString();
        this.provinceID = in.readInt();
        this.cityID = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.kmNum = in.readInt();
        this.firstRegDate = in.readLong();
        this.colorID = in.readInt();
        this.isFirst = in.readInt();
        this.transferNum = in.readInt();
        this.use = in.readInt();
        this.carDesc = in.readString();
        this.voice = in.readString();
        this.drivingLicense = in.readString();
        this.vin = in.readString();
        this.engineNo = in.readString();
        this.owner = in.readString();
        this.price = in.readDouble();
        this.mLastEditDate = in.readLong();
        this.userId = in.readInt();
        // Any non-zero byte becomes true, so only 0 restores false.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android finds this creator by the field name CREATOR when unparceling, so the name and the
     * public static final modifiers must stay.
     */
    public static final Creator<NewDraftModel> CREATOR = new Creator<NewDraftModel>() {
        @Override
        public NewDraftModel createFromParcel(Parcel source) {
            return new NewDraftModel(source);
        }

        @Override
        public NewDraftModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null, used when a typed array
            // is unparceled.
            return new NewDraftModel[size];
        }
    };
}
