/*
 * Builds and drives one AlertDialog whose window content is a custom layout, and keeps the texts,
 * button labels and listeners last given to it. setup must come first: it creates, dims and shows
 * the dialog, picks the layout for the given type and looks up the icon, title, message, button
 * and split-line views. Setters called before setup only store values, and setup does not re-read
 * them. DialogParams.apply performs that order for the Builder. dismiss ends the controller's life
 * by dropping the dialog, the context and the listeners, after which show and hide do nothing.
 */
package cn.evlarel.app.employee.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.util.DialogManager;
import cn.evlarel.app.employee.util.FrescoUtils;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Aika改版定义弹窗
 */
public class DialogController {
    private Context mContext;

    /**
     * Handed to the button listeners as the clicked dialog; removeListener sets it to null.
     */
    private AikaDialogInterface mAikaDialogInterface;

    /**
     * Null until setup and again after dismiss; show, hide, isShowing, dismiss and
     * setCanceledOnTouchOutside all check it for null first.
     */
    private AlertDialog mAlertDialog;

    /**
     * 图标控件
     */
    private SimpleDraweeView mIconView;

    /**
     * 分隔线
     */
    private View mSplitLine;

    /**
     * 标题控件
     */
    private TextView mTitleTv;

    /**
     * 正文控件
     */
    private TextView mMessageTv;

    private int mIconResId;

    private String mTitleStr;

    private String mMessgaeStr;

    /**
     * 回调监听
     */
    private AikaDialogInterface.OnClickListener mListener1;
    private AikaDialogInterface.OnClickListener mListener2;

    /**
     * 两个按钮
     */
    private String mBtn1Label;
    private String mBtn2Label;
    private TextView mButton1;
    private TextView mButton2;

    /**
     * Only stored here and reported through isGlobal; DialogParams.apply sets it before setup.
     */
    private boolean isGlobal;

    /**
     * 正文加粗
     */
    private boolean isMessageBold;

    public void setGlobalAttrs(boolean isGlobal) {
        this.isGlobal = isGlobal;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    /**
     * Identifies the owning context; returns -1 after dismiss, which clears mContext.
     */
    public int getHashCode() {
        return mContext == null ? -1 : mContext.hashCode();
    }

    public DialogController(Context context, AikaDialogInterface dialogInterface) {
        this.mContext = context;
        this.mAikaDialogInterface = dialogInterface;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The dialog starts non-cancelable with a half-strength dim; setCanceledOnTouchOutside can
     * relax that later.
     */
    public void setup(@DialogType.RequestMethod int type) {
        mAlertDialog = new AlertDialog.Builder(mContext).create();
        Window window = mAlertDialog.getWindow();
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.dimAmount = 0.5f;
        window.setAttributes(wmlp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // show() runs before setContentView so that the custom layout replaces the content
        // AlertDialog installs when it is first shown.
        mAlertDialog.show();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setCanceledOnTouchOutside(false);

        window.setContentView(getLayoutId(type));
        // A transparent window background leaves only the layout's own drawing visible instead of
        // the default dialog frame.
        window.setBackgroundDrawableResource(R.drawable.transparent_drawable);

        // findViewById returns null for ids the chosen layout lacks; the setters check the icon,
        // title, message and button views for null before using them.
        mIconView = (SimpleDraweeView) window.findViewById(R.id.sdv_title_icon);
        mTitleTv = (TextView) window.findViewById(R.id.tv_title);
        mMessageTv = (TextView) window.findViewById(R.id.tv_message);

        mButton1 = (TextView) window.findViewById(R.id.btn_cancel);
        mButton2 = (TextView) window.findViewById(R.id.btn_confirm);

        mSplitLine = window.findViewById(R.id.dialog_btn_split_line);
    }

    /**
     * 根据类型创建对应的布局
     */
    private int getLayoutId(@DialogType.RequestMethod int type) {
        // Any type other than AS7 or AS8, AS_BASE included, falls back to the plain message
        // layout.
        int layoutId = R.layout.comm_msg_dialog;
        switch (type) {
            case DialogType.AS7:
                layoutId = R.layout.as7_dialog;
                break;
            case DialogType.AS8:
                layoutId = R.layout.as8_dialog;
                break;
        }
        return layoutId;
    }

    /**
     * One flag sets both back-key cancel and outside-touch cancel, and a cancel clears
     * DialogManager's cached dialog; before setup this does nothing.
     */
    public void setCanceledOnTouchOutside(boolean cancel) {
        if (mAlertDialog != null) {
            mAlertDialog.setCancelable(cancel);
            mAlertDialog.setCanceledOnTouchOutside(cancel);
            mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onCancel(DialogInterface dialog) {
                    DialogManager.getInstance().clearCachedDialog();
                }
            });
        }
    }

    public void setIcon(@DrawableRes int drawable) {
        mIconResId = drawable;
        // A zero resource id means no icon, so nothing is loaded into the view.
        if (mIconView != null && drawable != 0) {
            FrescoUtils.setDrawee(mIconView, mIconResId);
        }
    }

    public void setTitle(@StringRes int titleId) {
        mTitleStr = mContext.getString(titleId);
        setTitle(mTitleStr);
    }

    public void setTitle(String str) {
        mTitleStr = str;
        if (mTitleTv != null) {
            // An empty or null title hides the title view rather than showing blank text.
            if (!TextUtils.isEmpty(mTitleStr)) {
                mTitleTv.setText(mTitleStr);
            } else {
                mTitleTv.setVisibility(View.GONE);
            }
        }
    }

    public void setSpannableTitle(@ColorRes int colorId, int start, int end) {
        // Colors the characters in [start, end) of the stored title; for example, title Hello with
        // start 1 and end 3 colors el. Bounds outside 0 <= start <= end <= length leave the text
        // as it is. It reads mTitleStr, so it must follow setTitle, and it replaces the title text
        // with the spanned copy.
        if (mTitleTv != null && !TextUtils.isEmpty(mTitleStr)
                && start >= 0 && start <= end && end <= mTitleStr.length()) {
            SpannableString spanTitle = new SpannableString(mTitleStr);
            ForegroundColorSpan titleSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorId));
            spanTitle.setSpan(titleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTitleTv.setText(spanTitle);
        }
    }

    public void setMessage(@StringRes int messgaeId) {
        mMessgaeStr = mContext.getString(messgaeId);
        setMessage(mMessgaeStr);
    }

    public void setMessage(String messgae) {
        mMessgaeStr = messgae;
        // An empty or null message leaves the view's previous text untouched; the same check keeps
        // ToDBC from being called with null.
        if (mMessageTv != null && !TextUtils.isEmpty(messgae)) {
            mMessageTv.setText(DialogController.ToDBC(mMessgaeStr));
        }
    }

    /**
     * 全角转半角
     *
     * @param input String.
     * @return 半角字符串
     */
    public static String ToDBC(String input) {
        // Works on a char array copy and maps one char at a time. The ideographic space becomes an
        // ASCII space, and chars 65281 to 65374 move down by 65248 onto ASCII 33 to 126, so
        // fullwidth A (65313) becomes A (65). Every other char, surrogate halves included, passes
        // through.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288)                                //全角空格为12288，半角空格为32
            {
                c[i] = (char) 32;
                continue;
            }

            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    public void setMessageTextBold(boolean b) {
        isMessageBold = b;
        // Bold is applied only when a message is already set, so apply calls this after
        // setMessage.
        if (mMessageTv != null && !TextUtils.isEmpty(mMessgaeStr)) {
            mMessageTv.setTypeface(null, isMessageBold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void setButton1(@StringRes int buttonLabelId, AikaDialogInterface.OnClickListener listener) {
        mBtn1Label = mContext.getString(buttonLabelId);
        mListener1 = listener;
        setButton1(mBtn1Label, mListener1);
    }

    public void setButton1(String label, final AikaDialogInterface.OnClickListener listener) {
        mBtn1Label = label;
        mListener1 = listener;
        if (mButton1 != null) {
            // An empty label hides the button together with the split line between the buttons, so
            // the line is hidden whenever either label is empty.
            if (!TextUtils.isEmpty(mBtn1Label)) {
                mButton1.setVisibility(View.VISIBLE);
                mButton1.setText(mBtn1Label);
            } else {
                mButton1.setVisibility(View.GONE);
                mSplitLine.setVisibility(View.GONE);
            }
            mButton1.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    // With a listener, closing is left to that listener; without one, the click
                    // dismisses the dialog. The dialog handed over is mAikaDialogInterface as read
                    // at click time.
                    if (listener != null) {
                        listener.onClick(mAikaDialogInterface);
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }

    public void setButton2(@StringRes int buttonLabelId, AikaDialogInterface.OnClickListener listener) {
        mBtn2Label = mContext.getString(buttonLabelId);
        mListener2 = listener;
        setButton2(mBtn2Label, mListener2);
    }

    public void setButton2(String label, final AikaDialogInterface.OnClickListener listener) {
        mBtn2Label = label;
        mListener2 = listener;
        if (mButton2 != null) {
            if (!TextUtils.isEmpty(mBtn2Label)) {
                mButton2.setText(mBtn2Label);
                mButton2.setVisibility(View.VISIBLE);
            } else {
                mButton2.setVisibility(View.GONE);
                mSplitLine.setVisibility(View.GONE);
            }
            mButton2.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(mAikaDialogInterface);
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }

    public boolean isShowing() {
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    public void show() {
        // Does nothing before setup or after dismiss.
        if (mAlertDialog != null && mAlertDialog.getContext() != null) {
            mAlertDialog.show();
        }
    }

    public void hide() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.hide();
        }
    }

    public void dismiss() {
        // Listeners and the dialog reference are cleared even when mAlertDialog is already null.
        removeListener();
        if (mAlertDialog != null) {
            // An IllegalArgumentException from dismissing is printed and swallowed, and the
            // finally block still clears the dialog and context so later calls see a dismissed
            // controller.
            try {
                mAlertDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                mAlertDialog = null;
                mContext = null;
            }
        }
    }

    public void removeListener() {
        mListener1 = null;
        mListener2 = null;
        // Once this is null, a later button click passes null to its listener.
        mAikaDialogInterface = null;
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    /**
     * A plain holder that the Builder fills field by field; nothing is checked until apply runs.
     */
    public static class DialogParams {

        public Context mContext;

        public boolean isGlobal = false;

        /**
         * image resource id
         */
        public int mIconResId;

        /**
         * title string
         */
        public String mTitle;

        /**
         * span title
         */
        public DialogParams.SpanTitleParams mSpanTitleParams;

        /**
         * message resource string
         */
        public String mMessgae;

        /**
         * button1 resource string
         */
        public String mBtn1Label;

        /**
         * button2 resource string
         */
        public String mBtn2Label;

        /**
         * listener of button1
         */
        public AikaDialogInterface.OnClickListener mListener1;

        /**
         * listener of button2
         */
        public AikaDialogInterface.OnClickListener mListener2;

        /**
         * message is bold
         */
        public boolean isBold;

        public DialogParams(Context context) {
            this.mContext = context;
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        /**
         * Its fields are private, yet the enclosing apply reads them directly, which Java allows
         * within one top-level class.
         */
        public static class SpanTitleParams {
            private int colorId;
            private int start;
            private int end;

            public SpanTitleParams(@ColorRes int colorId, int start, int end) {
                this.colorId = colorId;
                this.start = start;
                this.end = end;
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }
        }

        /**
         * apply params to controller
         */
        public void apply(DialogController dialogController) {
            // set Global params
            dialogController.setGlobalAttrs(isGlobal);

            // apply basic dialog style
            int requestMethod = mIconResId == 0 ? DialogType.AS_BASE : (mBtn1Label != null ? DialogType.AS7 : DialogType.AS8);
            // Layout choice: no icon (id 0) gives AS_BASE; an icon with a non-null button1 label
            // gives AS7, and an icon with a null label gives AS8. An empty label still counts as
            // non-null, so it picks AS7 and then hides that button. setup also shows the dialog
            // here.
            dialogController.setup(requestMethod);

            // set Icon
            dialogController.setIcon(mIconResId);
            // title string
            dialogController.setTitle(mTitle);
            // message string
            dialogController.setMessage(mMessgae);

            // button 1
            dialogController.setButton1(mBtn1Label, mListener1);
            // button 2
            dialogController.setButton2(mBtn2Label, mListener2);

            // message bold style
            dialogController.setMessageTextBold(isBold);

            // The span goes last because it needs the title already stored by setTitle.
            if (mSpanTitleParams != null) {
                dialogController.setSpannableTitle(mSpanTitleParams.colorId, mSpanTitleParams.start, mSpanTitleParams.end);
            }
        }
    }
}
