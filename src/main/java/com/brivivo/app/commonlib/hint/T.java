/*
 * Static helpers that show a short, long, timed or image toast by building a ToastProxy, which
 * wraps an AikaDialogStyleToast, and calling show on it. A show method does nothing when isShow is
 * false or the message is empty (text) or not positive (resource id). Otherwise it stores the new
 * toast in mToast so that dismiss can hide the most recent one.
 */
package com.brivivo.app.commonlib.hint;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.brivivo.app.commonlib.hint.toast.AikaToastInterface;
import com.brivivo.app.commonlib.hint.toast.ToastProxy;
import com.brivivo.app.commonlib.hint.toast.ToastType;

public class T {
    /**
     * Throwing here keeps the class static-only, even against reflective construction.
     */
    private T() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * Global switch read by every show method; setting it false blocks new toasts but does not
     * affect dismiss.
     */
    public static boolean isShow = true;
    /**
     * Holds only the latest toast: each show call overwrites it, so dismiss reaches that one
     * alone.
     */
    public static AikaToastInterface mToast;

    /**
     * 短时间显示Toast
     *
     * @param context     上下文（主线程）
     * @param message 消息
     */
    public static void showShort(Context context, CharSequence message) {
        if (isShow && !TextUtils.isEmpty(message)) {
            mToast = new ToastProxy(context).makeToast(ToastType.BASE,message,0).setDuration(Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    /**
     * 短时间显示Toast
     *
     * @param context 上下文（主线程）
     * @param message 消息
     */
    public static void showShort(Context context, int message) {
        // Resource ids of zero or below are treated as no message, and nothing is shown.
        if (isShow  && message > 0) {
            mToast = new ToastProxy(context).makeToast(ToastType.BASE,context.getString(message),0).setDuration(Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    /**
     * 长时间显示Toast
     *
     * @param context     上下文（主线程）
     * @param message 消息
     */
    public static void showLong(Context context, CharSequence message) {
        if (isShow && !TextUtils.isEmpty(message)) {
            mToast = new ToastProxy(context).makeToast(ToastType.BASE,message,0).setDuration(Toast.LENGTH_LONG);
            mToast.show();
        }
    }

    /**
     * 长时间显示Toast
     *
     * @param context 上下文（主线程）
     * @param message 消息
     */
    public static void showLong(Context context, int message) {
        if (isShow  && message > 0) {
            mToast = new ToastProxy(context).makeToast(ToastType.BASE,context.getString(message),0).setDuration(Toast.LENGTH_LONG);
            mToast.show();
        }
    }

    /**
     * 自定义显示Toast时间
     *
     * @param context     上下文（主线程）
     * @param message 消息
     * @param duration    持续时间（单位：毫秒）
     */
    public static void show(Context context, CharSequence message, int duration) {
        if (isShow && !TextUtils.isEmpty(message)) {
            // The duration goes through setDuration, so Toast.LENGTH_SHORT (0) and LENGTH_LONG (1)
            // become 1500 and 3000 ms, while any other value, say 2000, is used as milliseconds.
            mToast = new ToastProxy(context).makeToast(ToastType.BASE,message,0).setDuration(duration);
            mToast.show();
        }
    }

    /**
     * 自定义显示Toast时间
     *
     * @param context 上下文（主线程）
     * @param message 消息
     * @param duration    持续时间（单位：毫秒）
     */
    public static void show(Context context, int message, int duration) {
        if (isShow  && message > 0) {
            mToast = new ToastProxy(context).makeToast(ToastType.BASE,context.getString(message),0).setDuration(duration);
            mToast.show();
        }
    }


    public static void showImg(Context context, int imgId,CharSequence message){
        if (isShow && !TextUtils.isEmpty(message)) {
            // Uses the IMAGE layout; an imgId of 0 leaves its image view unset.
            mToast = new ToastProxy(context).makeToast(ToastType.IMAGE,message,imgId).setDuration(Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    public static void dismiss(){
        // Clearing the reference after hiding makes a second dismiss a no-op.
        if (mToast != null){
            mToast.dismiss();
            mToast = null;
        }
    }


}
