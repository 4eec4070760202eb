/*
 * Holds a name, numeric ID and mobile number and moves them between Android components as a
 * Parcelable. writeToParcel writes name, ID, mobile in that order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order, so the two must always change
 * together.
 */
package cn.evlarel.app.employee.model.approvedlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.dodola.rocoo.Hack;

/**
 * 家访信息
 */
public class HomeVisitsEntity implements Parcelable {

	private String FName;
	private int FID;
	private String FMobile;

	public int getFID() {
		return FID;
	}

	public void setFID(int FID) {
		this.FID = FID;
	}

	public String getFMobile() {
		return FMobile;
	}

	public void setFMobile(String FMobile) {
		this.FMobile = FMobile;
	}

	public String getFName() {
		return FName;
	}

	public void setFName(String FName) {
		this.FName = FName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor; changing one side alone shifts every field read
		// back.
		dest.writeString(this.FName);
		dest.writeInt(this.FID);
		dest.writeString(this.FMobile);
	}

	public HomeVisitsEntity() {
		// Boolean.FALSE unboxes to false, so the print never runs; the branch only adds a
		// reference to Hack.
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	protected HomeVisitsEntity(Parcel in) {
		this.FName = in.readString();
		this.FID = in.readInt();
		this.FMobile = in.readString();
	}

	public static final Creator<HomeVisitsEntity> CREATOR = new Creator<HomeVisitsEntity>() {
		{
			if (Boolean.FALSE) {
				System.out.println(Hack.class);
			}
		}

		public HomeVisitsEntity createFromParcel(Parcel source) {
			return new HomeVisitsEntity(source);
		}

		public HomeVisitsEntity[] newArray(int size) {
			return new HomeVisitsEntity[size];
		}
	};
}
