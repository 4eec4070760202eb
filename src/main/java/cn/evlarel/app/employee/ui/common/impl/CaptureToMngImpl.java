/*
 * After capture, opens the image-management screen with the captured paths and attaches a
 * RelCarImpl as the callback that screen receives.
 */
package cn.evlarel.app.employee.ui.common.impl;

import android.app.Activity;
import android.content.Intent;

import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImageMngActivity;
import cn.evlarel.app.employee.ui.common.dao.CapInterface;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class CaptureToMngImpl implements CapInterface {

    public CaptureToMngImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void doCapFinish(Activity activity, List<String> imageList) {
        BaseActivity mActivity = (BaseActivity) activity;
        Intent intent = new Intent(activity, ImageMngActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // This cast works only when the list is really an ArrayList; any other List type throws
        // ClassCastException.
        intent.putStringArrayListExtra("EXTRA_IMAGE_LIST", (ArrayList<String>) imageList);

        //设置图片管理后的回调：回到发布车源的界面
        RelCarImpl relCar = new RelCarImpl();
        // RelCarImpl can go in as a Serializable extra because ImageMngInterface extends
        // Serializable.
        intent.putExtra("EXTRA_IMAGES_CONFIRM_OBJECT", relCar);

        mActivity.startActivity(intent);
    }
}
