/*
 * Credit permission entry holding a customer id and name, an employee name, a department name and
 * an integer status, and it can be sent between Android components as a Parcelable. Status is the
 * only field with a setter. writeToParcel and the Parcel constructor handle the five fields in the
 * same order: an int, three strings, then an int.
 */
package cn.evlarel.app.employee.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditPermissionModel implements Parcelable {
    private int custID;
    private String custName;
    private String empName;
    private String deptName;
    private int status;

    public int getCustID() {
        return custID;
    }

    public String getCustName() {
        return custName;
    }

    public String getEmpName() {
        return empName;
    }

    public String getDeptName() {
        return deptName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Status is the one field that can be changed after creation, and writeToParcel includes it,
     * so a changed status survives parceling.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Kept because declaring the Parcel constructor removes the implicit no-argument one; every
     * field starts at 0 or null.
     */
    public CreditPermissionModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is custID, custName, empName, deptName, status, and the Parcel constructor
        // must read them in that same order, because a Parcel has no field names.
        dest.writeInt(this.custID);
        dest.writeString(this.custName);
        dest.writeString(this.empName);
        dest.writeString(this.deptName);
        dest.writeInt(this.status);
    }

    /**
     * Mirrors the write order exactly; swapping any two reads would put values into the wrong
     * fields.
     */
    protected CreditPermissionModel(Parcel in) {
        this.custID = in.readInt();
        this.custName = in.readString();
        this.empName = in.readString();
        this.deptName = in.readString();
        this.status = in.readInt();
    }

    /**
     * The platform looks up this public static final field by the name CREATOR to rebuild
     * instances.
     */
    public static final Creator<CreditPermissionModel> CREATOR = new Creator<CreditPermissionModel>() {
        @Override
        public CreditPermissionModel createFromParcel(Parcel source) {
            return new CreditPermissionModel(source);
        }

        @Override
        public CreditPermissionModel[] newArray(int size) {
            return new CreditPermissionModel[size];
        }
    };
}
