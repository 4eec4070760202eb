/*
 * Forwards every toast call to a wrapped AikaToastInterface, an AikaDialogStyleToast by default,
 * which setAikaToastInterface can replace.
 */
package com.brivivo.app.commonlib.hint.toast;

import android.content.Context;
import android.support.annotation.DrawableRes;

public class ToastProxy implements AikaToastInterface{

    /**
     * Milliseconds that AikaDialogStyleToast.setDuration uses in place of Toast.LENGTH_LONG and
     * LENGTH_SHORT.
     */
    static final int LONG_DELAY = 3000;
    static final int SHORT_DELAY = 1500;

    AikaToastInterface mAikaToastInterface ;

    public ToastProxy(Context context) {
        mAikaToastInterface = new AikaDialogStyleToast(context);
    }

    /**
     * Only calls made after the swap reach the new delegate.
     */
    public void setAikaToastInterface(AikaToastInterface toastInterface){
        mAikaToastInterface = toastInterface;
    }

    @Override
    public void show() {
        mAikaToastInterface.show();
    }

    @Override
    public void dismiss() {
        mAikaToastInterface.dismiss();
    }

    @Override
    public void setText(CharSequence text) {
        mAikaToastInterface.setText(text);
    }

    @Override
    public void setText(int messageId) {
        mAikaToastInterface.setText(messageId);
    }

    @Override
    public void setIcon(@DrawableRes int drawableId) {
        mAikaToastInterface.setIcon(drawableId);
    }

    @Override
    public AikaToastInterface setDuration(int duration) {
        // Returns the delegate, not this proxy, so a chained show goes straight to the delegate;
        // makeToast below does the same.
        return mAikaToastInterface.setDuration(duration);
    }

    @Override
    public AikaToastInterface makeToast(@ToastType.RequestMethod int toastStyle, CharSequence message, int iconId) {
        return mAikaToastInterface.makeToast(toastStyle,message,iconId);
    }


}
