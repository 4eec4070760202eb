/*
 * After a recognition result, restarts photo capture for a stock exception: the result string goes
 * to the capture screen, and the current screen closes.
 */
package cn.evlarel.app.employee.ui.common.impl;

import android.app.Activity;
import android.content.Intent;

import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.dao.RecoInterface;
import cn.evlarel.app.employee.ui.index.stocktaking.ExceptionTakePhotoActivity;

import com.dodola.rocoo.Hack;

public class StockExceptionImpl implements RecoInterface {
    public static final String DRIVINGLICENCEIMG = "drivingLicenceImg";

    public StockExceptionImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void doAfterGetResult(Activity activity, int recoType, Object obj) {
        //再次拍照
        BaseActivity mActivity = (BaseActivity) activity;
        // The result must be a String or null; any other object throws ClassCastException here.
        String switchImg = (String) obj;

        Intent intent = new Intent(mActivity.getBaseContext(), ExceptionTakePhotoActivity.class);
        intent.putExtra(StockExceptionImpl.DRIVINGLICENCEIMG, switchImg);
        mActivity.startActivity(intent);
        // Finishing after the start leaves the new capture screen in place of this one.
        mActivity.finish();
    }
}
