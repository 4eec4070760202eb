/*
 * Bottom-anchored popup that lets the user pick one entry from a wheel, either a year-range list
 * or a count list, and hands the chosen string to a callback. The constructor inflates the layout,
 * wires the submit button and measures the screen height. show() records the type, fills the wheel
 * for that type, dims the current activity window and displays the popup. The wheel's change
 * listener keeps mCurrentItem up to date, and onClick reads the entry at that index from the list
 * matching the recorded type before dismissing. Dismissing animates the window back to full
 * opacity.
 */
package cn.evlarel.app.employee.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.util.AppManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import pickerview.lib.ArrayWheelAdapter;
import pickerview.lib.OnWheelChangedListener;
import pickerview.lib.ScreenInfo;
import pickerview.lib.WheelView;

public class ChoosePopupWindow extends PopupWindow implements android.view.View.OnClickListener {
    /**
     * Passed as the second argument of every ArrayWheelAdapter this popup creates.
     */
    public int len = 12;
    public static final int type_year = 1;
    public static final int type_number_of_times = 2;
    private static final String TAG_CANCEL = "cancel";
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_TIME = "time";

    private ArrayList<String> mYearType = new ArrayList<>(Arrays.asList("1年内", "2年内", "3年内", "4年内", "5年内"));

    private ArrayList<String> mNumberTimes = new ArrayList<>(Arrays.asList("1次","2次","2次以上"));

    /**
     * Last wheel position, shared by both lists; show() does not reset it when it switches type.
     */
    private int mCurrentItem = 0;

    /**
     * Set by show(). onClick compares it against the literals 1 and 2, which equal type_year and
     * type_number_of_times.
     */
    private int type = 0;//1,为年份选择；2,为次数选择

    private WheelView wheelView;
    private Window mWindow;
    private View rootView;
    private View btnSubmit;
    private View btnCancel;
    private Date date;
    private TextView timeTxt;
    private TextView title;
    ChoosePopHelper.OnFinishSelectTime onFinishSelectTime;
    public int screenheight;

    /**
     * 选择弹窗
     */
    @SuppressWarnings("deprecation")
    public ChoosePopupWindow(Context context) {
        super(context);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x7f000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.timepopwindow_anim_style);
        // The window of whichever activity AppManager reports as current at construction is the
        // one dimmed and restored later. If that window is null, the alpha animations are skipped.
        mWindow = AppManager.getAppManager().currentActivity().getWindow();

        date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 1);
        rootView = LayoutInflater.from(context).inflate(R.layout.pw_day_selecte, null);

        btnSubmit = rootView.findViewById(R.id.btnSubmit);
        // onClick dispatches on the view tag, so each clickable view needs one of the TAG_
        // constants; only the submit button gets a listener here.
        btnSubmit.setTag(TAG_SUBMIT);
        timeTxt = (TextView)rootView.findViewById(R.id.txt_time);
        timeTxt.setTag(TAG_TIME);
        title = (TextView)rootView.findViewById(R.id.txt_title);

        title.setVisibility(View.GONE);
        timeTxt.setVisibility(View.GONE);

        btnSubmit.setOnClickListener(this);
        wheelView = (WheelView) rootView.findViewById(R.id.opintion);
        // The context is cast to Activity, so building this popup from a non-activity context
        // throws ClassCastException.
        ScreenInfo screenInfo = new ScreenInfo((Activity)context);
        screenheight = screenInfo.getHeight();
        setContentView(rootView);

        setOnDismissListener(new OnDismissListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onDismiss() {
                // Reverses the 1.0 to 0.5 dim applied in show().
                setWindowBackgroundAlpha(0.5f, 1.0f);
            }
        });
    }


    private void initWhereView(int type) {
        if (type == type_year) {
            wheelView.setAdapter(new ArrayWheelAdapter<String>(mYearType,len));
            // A stored index past the end of this list, for instance 4 when the list has three
            // entries, puts the wheel on the first entry instead.
            if (mCurrentItem > mYearType.size() - 1) {
                wheelView.setCurrentItem(0);
            } else {
                wheelView.setCurrentItem(mCurrentItem);
            }
        }else if (type == type_number_of_times){
            wheelView.setAdapter(new ArrayWheelAdapter<String>(mNumberTimes,len));
            if (mCurrentItem > mNumberTimes.size() - 1) {
                wheelView.setCurrentItem(0);
            } else {
                wheelView.setCurrentItem(mCurrentItem);
            }
        }

        // Integer division happens first, so a 1920-pixel screen gives 1920 / 100 = 19, then 19 *
        // 3 = 57.
        wheelView.TEXT_SIZE = screenheight/100 *3;

        int sec = wheelView.TEXT_SIZE;

        wheelView.TEXT_SIZE = sec;
        wheelView.TEXT_SIZE = sec;
        wheelView.TEXT_SIZE = sec;

        OnWheelChangedListener onWheelChangedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                mCurrentItem = newValue;
            }
        };

        // A listener is added on each show() call, and each one only copies the new index into
        // mCurrentItem.
        wheelView.addChangingListener(onWheelChangedListener);
    }


    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        if (tag.equals(TAG_SUBMIT)) {
            if (onFinishSelectTime != null){
                // Any other type value skips the callback but still dismisses the popup.
                if(type == 1){
                    onFinishSelectTime.onFinishSelRegion(mYearType.get(mCurrentItem));
                }else if(type ==2){
                    onFinishSelectTime.onFinishSelRegion(mNumberTimes.get(mCurrentItem));
                }
            }
            dismiss();
            return;
        }
    }




    /**
     * 显示弹窗
     *
     * @param timeType 选择类型：1 年份选择，2 次数选择
     */
    public void show(View rootview, int timeType) {
        type = timeType;
        // The wheel is populated before the popup appears, so it opens on the remembered index.
        initWhereView(timeType);
        setWindowBackgroundAlpha(1.0f, 0.5f);
        super.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    public void setOnFinishSelectTime(ChoosePopHelper.OnFinishSelectTime onFinishSelectTime){
        this.onFinishSelectTime = onFinishSelectTime;
    }

    /**
     * Animates the activity window's alpha from start to end over 500 ms, rewriting its layout
     * params on each frame.
     */
    private void setWindowBackgroundAlpha(float start, float end) {
        if (mWindow != null) {
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator = valueAnimator.ofFloat(start, end);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) animation.getAnimatedValue();
                    WindowManager.LayoutParams params = mWindow.getAttributes();
                    params.alpha = alpha;
                    mWindow.setAttributes(params);
                }
            });
            valueAnimator.setDuration(500).start();
        }
    }
}
