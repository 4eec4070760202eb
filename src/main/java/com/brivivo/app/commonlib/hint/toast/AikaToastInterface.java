/*
 * Contract for the custom toast: makeToast builds it, setDuration sets its time, and show and
 * dismiss control it.
 */
package com.brivivo.app.commonlib.hint.toast;

import android.support.annotation.DrawableRes;

public interface AikaToastInterface {
    /**
     * 显示
     */
    void show();

    /**
     * 隐藏
     */
    void dismiss();

    /**
     * 设置文本
     */
    void setText(int messageId);

    /**
     * 设置文本
     */
    void setText(CharSequence text);

    /**
     * 设置Icon
     */
    void setIcon(@DrawableRes int drawableId);

    /**
     * 设置时长 - 显示时长适用于本控件所有，系统自带2个长短，需跟它的对应
     */
    AikaToastInterface setDuration(int duration);


    /**
     * Returns a toast so that setDuration and show can be chained.
     */
    AikaToastInterface makeToast(@ToastType.RequestMethod int toastStyle, CharSequence message,@DrawableRes int drawableId);
}
