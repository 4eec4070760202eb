/*
 * Shows a custom-layout toast as a full-screen, centred window and keeps its own display timer.
 * makeToast builds a short Toast and inflates the layout for the given type. Through reflection it
 * then takes the Toast's inner mTN object, its show and hide methods and its window params. show()
 * calls that show method, sets the static isShowing flag and posts hideRunnable after
 * mShowDuration milliseconds; dismiss() calls hide and clears the flag. makeToast must run before
 * show or dismiss, and setDuration before show, or the delay stays 0 and the hide is posted with
 * no wait.
 */
package cn.evlarel.app.employee.view.toast;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.evlarel.app.employee.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Toast样式
 * 通过反射取得Toast内部的TN对象，以全屏居中的窗口显示自定义布局，并自行控制显示时长
 */
public class AikaDialogStyleToast implements AikaToastInterface {

    private Context mContext;
    private Toast mToast;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the instance must be
     * created on a thread that has one, such as the main thread.
     */
    private Handler mHandle = new Handler();
    TextView mToastText;
    ImageView mToastImg;
    int mShowDuration;
    /**
     * Static, so it is shared by every instance: while any one is showing, show() on another does
     * nothing.
     */
    public static boolean isShowing = false;
    /************************************反射色泽 start ********************************************/

    private Object mTN;
    private Method show;
    private Method hide;
    private WindowManager mWM;
    private WindowManager.LayoutParams params;

    /************************************反射色泽 end ********************************************/

    public AikaDialogStyleToast(Context context) {
        this.mContext = context;
    }


    /**
     * 设置文字
     *
     * @param resId
     */
    @Override
    public void setText(int resId) {
        setText(mContext.getString(resId));
    }


    /**
     * 设置文字
     *
     * @param s
     */
    @Override
    public void setText(CharSequence s) {
        // mToastText is only looked up when makeToast received non-null text, so before that, or
        // with null or empty s, this call does nothing.
        if (mToastText != null && !TextUtils.isEmpty(s)) {
            mToastText.setText(s);
        }
    }

    @Override
    public void setIcon(@DrawableRes int resId) {
        // mToastImg is only looked up when makeToast received a non-zero image id; a resId of 0 is
        // ignored.
        if (mToastImg != null && resId != 0) {
            mToastImg.setImageResource(resId);
        }
    }

    @Override
    public AikaToastInterface makeToast(@ToastType.RequestMethod int type, CharSequence text, int ImgId) {
        mToast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewContent = inflate.inflate(getLayoutByType(type), null);
        mToast.setView(viewContent);

        if (text != null) {
            mToastText = (TextView) viewContent.findViewById(R.id.tv_message);
            mToastText.setText(text);
        }
        if (ImgId != 0) {
            mToastImg = (ImageView) viewContent.findViewById(R.id.show_img);
            mToastImg.setImageResource(ImgId);
        }

        /************************************ 反射色泽 start **********************************/
        try {
            // Any reflective failure lands in the catch below and leaves the later fields null;
            // show() and dismiss() then fail inside their own try blocks and only print the trace.
            Field filed = mToast.getClass().getDeclaredField("mTN");
            filed.setAccessible(true);
            mTN = filed.get(mToast);
            Class<?> class1 = mTN.getClass();
            show = class1.getMethod("show");
            hide = class1.getMethod("hide");
            Field params = class1.getDeclaredField("mParams");
            params.setAccessible(true);
            this.params = (WindowManager.LayoutParams) params.get(mTN);
            // -1 is MATCH_PARENT, so the toast window spans the whole screen, with its content
            // centred by the gravity below.
            this.params.height = -1;
            this.params.width = -1;
            this.params.gravity = Gravity.CENTER;
            this.params.windowAnimations = -1;
            Field nextViewFiled = class1.getDeclaredField("mNextView");
            nextViewFiled.setAccessible(true);
            // TN.show is called directly rather than through Toast.show, so the custom view is
            // placed into TN's mNextView here.
            nextViewFiled.set(mTN, mToast.getView());
            mWM = (WindowManager) mContext.getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    @LayoutRes
    public int getLayoutByType(@ToastType.RequestMethod int type) {
        // Any type other than IMAGE falls back to the plain layout; for example, type 5 yields
        // common_toast_layout.
        int resId = R.layout.common_toast_layout;
        switch (type) {
            case ToastType.BASE:
                resId = R.layout.common_toast_layout;
                break;
            case ToastType.IMAGE:
                resId = R.layout.common_showimg_dialog;
                break;
        }
        return resId;
    }


    /**
     * The single runnable posted by show() to end the display after mShowDuration.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    /**
     * 显示Toast，到达显示时长后自动消失
     */
    @Override
    public void show() {
        try {

            // A second show() while the flag is set neither re-shows nor restarts the timer.
            if (!isShowing) {
                show.invoke(mTN);
                isShowing = true;
                mHandle.postDelayed(hideRunnable, mShowDuration);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toast消失
     */
    @Override
    public void dismiss() {
        try {
            // Also reached from hideRunnable, so after a manual dismiss the pending runnable still
            // calls hide once more when its delay ends.
            hide.invoke(mTN);
            isShowing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AikaToastInterface setDuration(int duration) {
        // Toast.LENGTH_SHORT (0) maps to 1000 ms and LENGTH_LONG (1) to 3000 ms; any other value
        // is taken as milliseconds, e.g. 2500 stays 2500, so raw values of 0 or 1 ms cannot be
        // set.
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
