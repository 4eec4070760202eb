/*
 * Callback run after images are confirmed, given the activity, the image paths and an index.
 */
package cn.evlarel.app.employee.ui.common.dao;

import android.app.Activity;

import java.io.Serializable;
import java.util.List;

/**
 * 完成图片管理后的接口，声明回调
 */

public interface ImageMngInterface extends Serializable {

    public void doConfirmImages(Activity activity, List<String> imgList, int index);
}
