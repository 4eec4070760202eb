/*
 * Callback given the activity, a type code and a recognition result.
 */
package cn.evlarel.app.employee.ui.common.dao;

import android.app.Activity;

import java.io.Serializable;

/**
 * 完成识别后的接口，声明回调
 */

public interface RecoInterface extends Serializable {

    public void doAfterGetResult(Activity activity, int recoType, Object obj);
}
