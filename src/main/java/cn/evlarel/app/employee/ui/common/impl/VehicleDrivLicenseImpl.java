/*
 * Opens the vehicle detail screen with a recognized vehicle licence passed as a Parcelable in the
 * bundle.
 */
package cn.evlarel.app.employee.ui.common.impl;

import android.app.Activity;
import android.os.Bundle;

import cn.evlarel.app.employee.model.VehicleLicense;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.dao.RecoInterface;
import cn.evlarel.app.employee.ui.index.VehicleDetailActivity;

import com.dodola.rocoo.Hack;

/**
 * 行驶证返回实现
 */

public class VehicleDrivLicenseImpl implements RecoInterface {

    public VehicleDrivLicenseImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void doAfterGetResult(Activity activity, int recoType, Object obj) {
        BaseActivity mActivity = (BaseActivity) activity;
        // The result object must be a VehicleLicense; recoType is ignored.
        VehicleLicense vehicleLicense = (VehicleLicense) obj;
        Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_RECO_OBJECT", vehicleLicense);
        // openActivity is called on BaseActivity, so the cast above also requires a BaseActivity
        // caller.
        mActivity.openActivity(VehicleDetailActivity.class, bundle);
    }
}
