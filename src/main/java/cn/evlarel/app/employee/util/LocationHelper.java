/*
 * Runs one-shot Baidu location requests through a single lazily created client and reports each
 * result to a callback the caller supplies. The constructor configures the client once: high
 * accuracy, bd09ll coordinates, address and POI data, and a 15000 ms timeout. startLocation stores
 * the callback and starts or re-requests the client. The inner listener copies the fix into a
 * shared LocationModel, calls the callback and stops the client. The last fix stays readable
 * through getLocationModel.
 */
package cn.evlarel.app.employee.util;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.model.LocationModel;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.brivivo.app.commonlib.util.L;

public class LocationHelper {

	private static LocationHelper sLocationHelper;
	public MyLocationListenner myListener = new MyLocationListenner();
	private LocationClient mLocClient;
	private LocationModel mLocationModel;
	private OnLocationFinished mOnLocationFinished;

	private LocationHelper() {
		mLocClient = new LocationClient(MyApplication.getInstance());
		mLocClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		option.setCoorType("bd09ll");
		int span = 1000;
		// The 1000 ms scan span would keep producing fixes, but the listener stops the client
		// after the first one.
		option.setScanSpan(span);
		option.setIsNeedAddress(true);
		option.setOpenGps(true);
		option.setLocationNotify(true);
		option.setIsNeedLocationDescribe(true);
		option.setIsNeedLocationPoiList(true);
		option.setIgnoreKillProcess(false);
		option.SetIgnoreCacheException(false);
		option.setEnableSimulateGps(false);
		option.setTimeOut(15000);
		mLocClient.setLocOption(option);
	}

	private void setOnLocationFinished(OnLocationFinished onLocationFinished) {
		this.mOnLocationFinished = onLocationFinished;
	}

	public static LocationHelper getInstance() {
		if (sLocationHelper == null) {
			sLocationHelper = new LocationHelper();
		}
		return sLocationHelper;
	}

	public void startLocation(OnLocationFinished onLocationFinished) {

		try {
			setOnLocationFinished(onLocationFinished);
			// Only the latest callback is kept, so a second call made before the first fix arrives
			// replaces the earlier caller's callback. Any exception here is printed and swallowed.
			if (mLocClient != null && mLocClient.isStarted()) {
				mLocClient.requestLocation();
			} else {
				mLocClient.start();
				mLocClient.requestLocation();
			}
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	public void stopLocation() {
		try {
			if (mLocClient != null && mLocClient.isStarted()) {
				mLocClient.stop();
			} 
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

	public class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null fix is still passed to the callback as null, and it also stops the client.
			if (location == null) {
				if (mOnLocationFinished != null) {
					mOnLocationFinished.OnLocationFinished(null);
				}
				stopLocation();
				return;
			} else {
				// The same model object is reused and overwritten for every fix, so callers that
				// hold it see later updates.
				if (mLocationModel == null) {
					mLocationModel = new LocationModel();
				}
				mLocationModel.setProvince(location.getProvince());
				mLocationModel.setAddress(location.getAddrStr());
				mLocationModel.setCityCode(location.getCityCode());
				mLocationModel.setCityName(location.getCity());
				mLocationModel.setLatitude(location.getLatitude());
				mLocationModel.setLongitude(location.getLongitude());

				L.i(mLocationModel.toString());
				if (mOnLocationFinished != null) {
					mOnLocationFinished.OnLocationFinished(mLocationModel);
				}
				stopLocation();
			}
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/** 定位完成回调 */
	public interface OnLocationFinished {
		void OnLocationFinished(LocationModel locationModel);
	}

	public LocationModel getLocationModel() {
		return mLocationModel;
	}
}
