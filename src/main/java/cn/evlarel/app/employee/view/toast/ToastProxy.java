/*
 * Forwards every toast call to a delegate, which is an AikaDialogStyleToast by default and can be
 * swapped through setAikaToastInterface. setDuration and makeToast return the delegate itself, not
 * the proxy, so chained calls skip the proxy.
 */
package cn.evlarel.app.employee.view.toast;

import android.content.Context;
import android.support.annotation.DrawableRes;

public class ToastProxy implements AikaToastInterface {

    /**
     * Millisecond delays read by AikaDialogStyleToast.setDuration for the LONG and SHORT toast
     * constants.
     */
    static final int LONG_DELAY = 3000;
    static final int SHORT_DELAY = 1000;
    AikaToastInterface mAikaToastInterface;

    public ToastProxy(Context context) {
        mAikaToastInterface = new AikaDialogStyleToast(context);
    }

    /**
     * A replacement delegate starts without the toast built by the previous one, so makeToast must
     * be called on it again.
     */
    public void setAikaToastInterface(AikaToastInterface aikaToastInterface) {
        mAikaToastInterface = aikaToastInterface;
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
    public void setText(CharSequence s) {
        mAikaToastInterface.setText(s);
    }

    @Override
    public void setText(int resId) {
        mAikaToastInterface.setText(resId);
    }

    @Override
    public void setIcon(@DrawableRes int resId) {
        mAikaToastInterface.setIcon(resId);
    }

    @Override
    public AikaToastInterface setDuration(int duration) {
        return mAikaToastInterface.setDuration(duration);
    }

    @Override
    public AikaToastInterface makeToast(@ToastType.RequestMethod int type, CharSequence text, int ImgId) {
        return mAikaToastInterface.makeToast(type, text, ImgId);
    }
}
