/*
 * Contract shared by the proxy and the dialog-style toast: makeToast builds the view before show,
 * and setDuration and makeToast return an instance for chaining.
 */
package cn.evlarel.app.employee.view.toast;

import android.support.annotation.DrawableRes;

public interface AikaToastInterface {

    void show();

    void dismiss();

    void setText(int resId);

    void setText(CharSequence s);

    void setIcon(@DrawableRes int resId);

    AikaToastInterface setDuration(int duration);

    AikaToastInterface makeToast(@ToastType.RequestMethod int type, CharSequence text, int ImgId);
}
