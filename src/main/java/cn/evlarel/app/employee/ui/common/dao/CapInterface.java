/*
 * Callback run once capturing ends, given the activity and the captured image paths.
 */
package cn.evlarel.app.employee.ui.common.dao;

import android.app.Activity;

import java.io.Serializable;
import java.util.List;

/**
 * 完成拍摄后的接口
 */

public interface CapInterface extends Serializable {

    public void doCapFinish(Activity activity, List<String> imageList);
}
