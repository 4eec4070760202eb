/*
 * Loan order record with order, buyer, customer, car and payment fields, which can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same 25 fields in the same order, and the platform uses CREATOR to rebuild instances from a
 * parcel. The fields are read only through getters, so a parceled copy carries exactly what the
 * source held.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumptionLoanMode implements Parcelable {
    private int id;
    private String orderNumber;
    private int status;
    private String statusDesc;
    private String consumerName;
    private String consumerPhone;
    private long applyTime;
    private String provinceName;
    private String cityName;
    private String carInfo;
    private double downPayment;
    private double monthPayment;
    private int deadline;
    private String remark;
    private String custName;
    private String custMobile;
    private int isNewCar;
    private int carId;
    private String imgUrl;
    /**
     * kmNum is a double here and is written with writeDouble, so any change to its type must
     * change the write and the read together.
     */
    private double kmNum;
    private long firstRegDate;
    private String carOutput;
    private String color;
    private int number;
    private String emissionStandard;

    public int getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getConsumerPhone() {
        return consumerPhone;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public double getDownPayment() {
        return downPayment;
    }

    public double getMonthPayment() {
        return monthPayment;
    }

    public int getDeadline() {
        return deadline;
    }

    public String getRemark() {
        return remark;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustMobile() {
        return custMobile;
    }

    public int getIsNewCar() {
        return isNewCar;
    }

    public int getCarId() {
        return carId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getKmNum() {
        return kmNum;
    }

    public long getFirstRegDate() {
        return firstRegDate;
    }

    public String getCarOutput() {
        return carOutput;
    }

    public String getColor() {
        return color;
    }

    public int getNumber() {
        return number;
    }

    public String getEmissionStandard() {
        return emissionStandard;
    }

    /**
     * Java drops the implicit no-argument constructor once the Parcel constructor exists, so this
     * one is declared to keep creating instances without a parcel possible; every field starts at
     * 0 or null.
     */
    public ConsumptionLoanMode() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.orderNumber);
        dest.writeInt(this.status);
        dest.writeString(this.statusDesc);
        dest.writeString(this.consumerName);
        dest.writeString(this.consumerPhone);
        dest.writeLong(this.applyTime);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.carInfo);
        dest.writeDouble(this.downPayment);
        dest.writeDouble(this.monthPayment);
        dest.writeInt(this.deadline);
        dest.writeString(this.remark);
        dest.writeString(this.custName);
        dest.writeString(this.custMobile);
        dest.writeInt(this.isNewCar);
        dest.writeInt(this.carId);
        dest.writeString(this.imgUrl);
        dest.writeDouble(this.kmNum);
        dest.writeLong(this.firstRegDate);
        dest.writeString(this.carOutput);
        dest.writeString(this.color);
        dest.writeInt(this.number);
        dest.writeString(this.emissionStandard);
    }

    /**
     * Reads back in exactly the order and types that writeToParcel wrote; a null string written by
     * writeString comes back as null from readString.
     */
    protected ConsumptionLoanMode(Parcel in) {
        this.id = in.readInt();
        this.orderNumber = in.readString();
        this.status = in.readInt();
        this.statusDesc = in.readString();
        this.consumerName = in.readString();
        this.consumerPhone = in.readString();
        this.applyTime = in.readLong();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.carInfo = in.readString();
        this.downPayment = in.readDouble();
        this.monthPayment = in.readDouble();
        this.deadline = in.readInt();
        this.remark = in.readString();
        this.custName = in.readString();
        this.custMobile = in.readString();
        this.isNewCar = in.readInt();
        this.carId = in.readInt();
        this.imgUrl = in.readString();
        this.kmNum = in.readDouble();
        this.firstRegDate = in.readLong();
        this.carOutput = in.readString();
        this.color = in.readString();
        this.number = in.readInt();
        this.emissionStandard = in.readString();
    }

    /**
     * The platform finds this field by its name and needs it to be public static final, so
     * renaming it breaks unparceling.
     */
    public static final Creator<ConsumptionLoanMode> CREATOR = new Creator<ConsumptionLoanMode>() {
        @Override
        public ConsumptionLoanMode createFromParcel(Parcel source) {
            return new ConsumptionLoanMode(source);
        }

        @Override
        public ConsumptionLoanMode[] newArray(int size) {
            return new ConsumptionLoanMode[size];
        }
    };
}
