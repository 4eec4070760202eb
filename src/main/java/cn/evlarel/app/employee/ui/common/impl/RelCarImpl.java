/*
 * Returns to the car release screen with the confirmed image paths once image management ends.
 */
package cn.evlarel.app.employee.ui.common.impl;

import android.app.Activity;
import android.content.Intent;

import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.dao.ImageMngInterface;
import cn.evlarel.app.employee.ui.index.releasecar.ReleaseCarActivity;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片管理完成后。再回到发布车源的界面
 */

public class RelCarImpl implements ImageMngInterface {
    public RelCarImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void doConfirmImages(Activity activity, List<String> imgList, int index) {
        BaseActivity mActivity = (BaseActivity) activity;
        Intent intent = new Intent(activity, ReleaseCarActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back an existing instance of that screen and drops the
        // activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("intent_file_type", 2);
        // The index passes through unchanged under car_img, next to a fixed file type of 2.
        intent.putExtra("car_img", index);
        intent.putStringArrayListExtra("EXTRA_IMAGE_LIST", (ArrayList<String>) imgList);
        mActivity.startActivity(intent);
    }
}
