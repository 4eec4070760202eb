/*
 * Shows a toast with a custom inflated layout and its own display time by reaching into the
 * platform Toast through reflection. makeToast builds the Toast and swaps in the layout. It then
 * pulls out the private TN object, its show and hide methods and its window parameters, and
 * stretches the window to full screen, centred. setDuration should follow, so that show, which
 * invokes TN.show directly, can schedule hideRunnable on the handler; dismiss then invokes
 * TN.hide. If reflection fails, show falls back to the ordinary Toast.show.
 */
package com.brivivo.app.commonlib.hint.toast;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivo.app.commonlib.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AikaDialogStyleToast implements AikaToastInterface {
    private Context mContext;
    /**
     * Static, so it is shared by every instance: while any toast from this class is up, show on
     * another instance does nothing until a dismiss clears it.
     */
    public static boolean isShowing = false;

    private Method show;
    private Method hide;
    private Object mTN;
    private WindowManager mWM;
    private WindowManager.LayoutParams params;
    /**
     * Display time in milliseconds, set by setDuration; it stays at 0 if setDuration is never
     * called, which posts the hide with no delay.
     */
    int mShowDuration;
    TextView mToastText;
    ImageView mToastImg;
    private Toast mToast;

    public AikaDialogStyleToast(Context context) {
        mContext = context;
    }

    @Override
    public void setText(int messageId) {
        setText(mContext.getString(messageId));
    }

    @Override
    public void setText(CharSequence message) {
        if (mToastText !=null && !TextUtils.isEmpty(message)){
            mToastText.setText(message);
        }
    }

    @Override
    public void setIcon(int imgId) {
        if (mToastImg !=null && imgId != 0){
            mToastImg.setImageResource(imgId);
        }
    }

    @Override
    public AikaToastInterface makeToast(@ToastType.RequestMethod int toastStyle, CharSequence message,@DrawableRes int ImgId) {
        mToast = Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(getLayoutByType(toastStyle), null);
        mToast.setView(view);
        // The text view is bound only for a non-null message, so setText is a no-op otherwise.
        if (message !=null) {
            mToastText = (TextView) view.findViewById(R.id.tv_message);
            mToastText.setText(message);
        }
        // An ImgId of 0 means no icon: mToastImg stays null and setIcon does nothing.
        if (ImgId != 0) {
            mToastImg = (ImageView) view.findViewById(R.id.show_img);
            mToastImg.setImageResource(ImgId);
        }

        Field mTNField;
        try {
            mTNField = mToast.getClass().getDeclaredField("mTN");
            mTNField.setAccessible(true);
            mTN = mTNField.get(mToast);
            show = mTN.getClass().getMethod("show");
            hide = mTN.getClass().getMethod("hide");
            //拿到mParams
            Field mParamsField = mTN.getClass().getDeclaredField("mParams");
            mParamsField.setAccessible(true);
            params = (WindowManager.LayoutParams) mParamsField.get(mTN);
            // -1 is MATCH_PARENT and 17 is Gravity.CENTER, so the toast window fills the screen,
            // centred.
            params.height = -1;
            params.width = -1;
            params.gravity = 17;
            params.windowAnimations = -1;

            // Stores the inflated view in TN's mNextView before TN.show is invoked directly rather
            // than through Toast.show.
            Field mNextView = mTN.getClass().getDeclaredField("mNextView");
            mNextView.setAccessible(true);
            mNextView.set(mTN, mToast.getView());
            mWM = (WindowManager) mContext.getApplicationContext().getSystemService("window");

        } catch (Exception e) {
            e.printStackTrace();
            // A null show marks the reflection as failed and sends show to the plain Toast path
            // with its system length, where mShowDuration is ignored.
            show = null;
        }
        return this;
    }

    /**
     * Maps IMAGE (1) to the image layout; BASE and any other value get the plain text layout.
     */
    public int getLayoutByType(@ToastType.RequestMethod int toastStyle) {
        int layout;
        switch (toastStyle){
            case 1:
                layout = R.layout.common_lib_showimg_dialog;
                break;
            default :
                layout = R.layout.common_lib_toast_layout;
                break;
        }
        return layout;
    }

    @Override
    public void show() {
        try {
            if (show == null) {
                mToast.show();
                return;
            }
            // isShowing is set before the hide is posted; for example, after
            // setDuration(Toast.LENGTH_LONG) the toast is hidden 3000 ms later.
            if (!isShowing){
                show.invoke(mTN);
                isShowing = true;
                mHandle.postDelayed(hideRunnable,mShowDuration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
                hide.invoke(mTN);
                isShowing = false;
                // Dropping the context makes the instance single-use: after dismiss, setText by id
                // or a new makeToast has no context to work with.
                mContext = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper;
     * instances must be built on a thread that has one, such as the main thread.
     */
    private Handler mHandle = new Handler();

    private Runnable hideRunnable = new Runnable() {
        public void run() {
            dismiss();
        }
    };

    @Override
    public AikaToastInterface setDuration(int duration) {
        switch (duration) {
            case Toast.LENGTH_SHORT:
                mShowDuration = ToastProxy.SHORT_DELAY;
                break;
            case Toast.LENGTH_LONG:
                mShowDuration = ToastProxy.LONG_DELAY;
                break;
            default:
                mShowDuration = duration;
                break;
        }
        return this;
    }
}
