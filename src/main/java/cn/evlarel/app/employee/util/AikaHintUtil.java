/*
 * Keeps one shared dialog at a time and builds it through AikaDialog.Builder. The public
 * showDialog handles each request in one of four ways: it drops the request when the context is
 * null or a non-global activity is finishing, caches a global dialog with DialogManager when its
 * BaseActivity is destroyed, shows it at once when nothing is showing, or otherwise waits 2.5
 * seconds, dismisses the current dialog and then shows the new one. The private showDialog builds
 * the dialog into mAikaDialog, which isShowing, hide, show and dismiss act on. The showAS methods
 * are presets that fill in the public showDialog's arguments.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.content.Context;

import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.dialog.AikaDialog;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface.OnClickListener;
import cn.evlarel.app.employee.view.dialog.DialogController.DialogParams.SpanTitleParams;

import com.brivivo.app.commonlib.util.L;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("ALL")
public class AikaHintUtil {

    public static final String TAG = "AikaHintUtil";

    /**
     * The single dialog this helper manages. It is null when none exists, which every accessor
     * treats as nothing showing; each build in the private showDialog replaces it and dismiss
     * clears it.
     */
    private AikaDialog mAikaDialog;
    private static AikaHintUtil sAikaHintUtil;

    private AikaHintUtil() {
    }

    /**
     * Creates the shared instance on first use and returns it afterwards, so the current dialog is
     * shared across all callers.
     */
    public static AikaHintUtil getInstance() {
        if (sAikaHintUtil == null) {
            synchronized (AikaHintUtil.class) {
                sAikaHintUtil = new AikaHintUtil();
            }
        }
        return sAikaHintUtil;
    }

    public AikaDialog getAikaDialog() {
        return mAikaDialog;
    }

    /**
     * 当前对象中是否有mAikaDialog在显示.
     */
    public boolean isShowing() {
        return mAikaDialog == null ? false : mAikaDialog.isShowing();
    }

    /**
     * 实现dismiss mAikaDialog.
     */
    public void dismiss() {
        if (mAikaDialog != null) {
            try {
                // dismiss(false) may throw IllegalArgumentException. The exception is printed and
                // the finally block still clears mAikaDialog, so isShowing then returns false and
                // the next request shows at once.
                mAikaDialog.dismiss(false);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } finally {
                mAikaDialog = null;
            }
        }
    }

    public boolean isGlobal() {
        // False when no dialog exists; otherwise the flag the dialog was built with through
        // setGlobalAttrs.
        return mAikaDialog != null ? mAikaDialog.isGlobal() : false;
    }

    public void hide() {
        if (mAikaDialog != null) {
            // Emits one dummy item on the main thread, so the dialog's hide runs there even when
            // this method is called from another thread.
            Observable.just("").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AikaSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            mAikaDialog.hide();
                        }
                    });
        }
    }

    public void show() {
        if (mAikaDialog != null) {
            // Makes the same main-thread hop as hide, to redisplay a dialog that was hidden.
            Observable.just("").observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AikaSubscriber<String>() {
                        @Override
                        public void onNext(String s) {
                            mAikaDialog.show();
                        }
                    });
        }
    }

    public int getDialogContextHashCode() {
        // Returns -1 when there is no dialog. A negative hash from the dialog also dismisses it
        // and that negative value is returned, so callers should treat any negative result as
        // meaning no usable dialog.
        int hashCode = -1;
        if (mAikaDialog != null) {
            hashCode = mAikaDialog.getHashCode();
            if (hashCode < 0) {// hashcode 为负数时关闭当前Dialog
                dismiss();
            }
        }
        return hashCode;
    }

    /**
     * 展示Dialog; 若已有Dialog在显示, 延时后先dismiss再展示新的Dialog.
     */

    public void showDialog(
            final Context context, final int icon, final String title, final String message,
            final SpanTitleParams spanTitleParams, final boolean isMessageBold,
            final String negativeLable, final String positiveLabel,
            final OnClickListener negtiveLis, final OnClickListener positiveLis,
            final boolean isGlobal, final boolean isCancel) {

        // A global dialog skips the finishing check here, so it can still be requested while its
        // activity is closing.
        boolean isActivityFinishing =
                !isGlobal && context instanceof Activity ?
                        ((Activity) context).isFinishing() : false;

        if (context == null || isActivityFinishing) {
            L.e("context is null or activity is finishing....");
            return;
        }

        // Only a BaseActivity can report being destroyed; any other context counts as not
        // destroyed.
        boolean isBaseActivityDestroy = context instanceof BaseActivity ?
                ((BaseActivity) context).isDestroy() : false;

        // 每次弹Dialog时，先dismiss之前的dialog.
        if (isBaseActivityDestroy || isActivityFinishing || !isShowing()) {

            // 如果该Activity下弹出Global的Dialog, 如果当前Activty被Finsh理, 则直接setChcedDialog即可.
            if (isBaseActivityDestroy && isGlobal) {
                // A global dialog from a destroyed activity is not built. It is only cached with
                // DialogManager, using the same arguments a built global dialog is cached with.
                DialogManager.getInstance().setCachedDialog(icon, title, message,
                        spanTitleParams, isMessageBold, negativeLable, positiveLabel, negtiveLis,
                        positiveLis, false, isCancel);
            } else {
                showDialog(isGlobal, context, icon, title, message, isMessageBold,
                        spanTitleParams, negativeLable, negtiveLis, positiveLabel,
                        positiveLis, isCancel);
            }

        } else {
            // 延时弹2.5s
            Observable.just(1).delaySubscription(2500, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AikaSubscriber<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            // Runs after 2500 ms on the io scheduler, then on the main thread, and
                            // dismisses whatever dialog is showing at that moment before building
                            // the new one. Several requests made during the wait each replace the
                            // dialog showing when their own timer fires.
                            dismiss();
                            showDialog(isGlobal, context, icon, title, message, isMessageBold,
                                    spanTitleParams, negativeLable, negtiveLis, positiveLabel,
                                    positiveLis, isCancel);
                        }
                    });
        }


    }

    /**
     * 展示Dialog
     */
    private void showDialog(boolean isGlobal, Context context, int icon, String title,
                            String message, final boolean isMessageBold,
                            final SpanTitleParams spanTitleParams, String negativeLable,
                            final OnClickListener negtiveLis, String positiveLabel,
                            final OnClickListener positiveLis, boolean isCancel) {

        // Unlike the public check, this one also applies to global dialogs, which matters when the
        // delayed path fires after the activity has begun finishing.
        boolean isActivityFinishing =
                context instanceof Activity ? ((Activity) context).isFinishing() : false;

        if (!isActivityFinishing) {
            AikaDialog.Builder builder = new AikaDialog.Builder(context);
            // Parameter order differs from the public overload: isMessageBold comes before
            // spanTitleParams, and each label sits next to its listener. Null labels and listeners
            // go straight to the builder, as the single-button presets pass them.
            mAikaDialog = builder
                    .setIcon(icon)
                    .setTitle(title)
                    .setMessage(message)
                    .setMessageTextBold(isMessageBold)
                    .setSpannableTitle(spanTitleParams)
                    .setNegativeButton(negativeLable, negtiveLis)
                    .setPositiveButton(positiveLabel, positiveLis)
                    .setGlobalAttrs(isGlobal)
                    .create();
            // Applied to the built dialog, so isCancel decides whether a touch outside closes it.
            mAikaDialog.setCanceledOnTouchOutside(isCancel);
            // Global dialogs are also cached with DialogManager, the same call made above for a
            // destroyed activity.
            if (isGlobal) {
                DialogManager.getInstance().setCachedDialog(icon, title, message,
                        spanTitleParams, isMessageBold, negativeLable, positiveLabel, negtiveLis,
                        positiveLis, false, isCancel);
            }
        }
    }

    // AS1
    public void showAS1(Context context, String message, String negativeLabel,
                        String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis) {
        // AS1: a message with negative and positive buttons and no icon, title or span title; not
        // global and not cancelable by touching outside.
        showDialog(context, 0, null, message, null, false, negativeLabel, positiveLabel, negativeLis,
                positiveLis, false, false);
    }


    public void showAS1(Context context, String message, String negativeLabel,
                        String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis, boolean isGlobal) {
        // Same as AS1, but isGlobal true also caches the built dialog with DialogManager.
        showDialog(context, 0, null, message, null, false, negativeLabel, positiveLabel, negativeLis,
                positiveLis, isGlobal, false);
    }

    // AS2
    public void showAS2(Context context, String title, String message, String negativeLabel,
                        String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis) {
        // AS2: AS1 with a title added.
        showDialog(context, 0, title, message, null, false, negativeLabel, positiveLabel, negativeLis,
                positiveLis, false, false);
    }

    public void showAS2(Context context, String title, String message, String negativeLabel,
                        String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis, boolean isGlobal) {
        showDialog(context, 0, title, message, null, false, negativeLabel, positiveLabel, negativeLis,
                positiveLis, isGlobal, false);
    }

    // AS3
    public void showAS3(Context context, String message, String positiveLabel,
                        OnClickListener positiveLis) {
        // AS3: a message with a single positive button; the negative label and listener are null.
        showDialog(context, 0, null, message, null, false, null, positiveLabel, null,
                positiveLis, false, false);
    }

    // AS4
    public void showAS4(Context context, String title, String message, String positiveLabel,
                        OnClickListener positiveLis) {
        // AS4: AS3 with a title added.
        showDialog(context, 0, title, message, null, false, null, positiveLabel, null,
                positiveLis, false, false);
    }

    // AS5
    public void showAS5(Context context, String message, String negativeLabel,
                        String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis) {
        // AS5: AS1 with the message in bold.
        showDialog(context, 0, null, message, null, true, negativeLabel, positiveLabel, negativeLis,
                positiveLis, false, false);
    }

    // AS7
    public void showAS7(Context context, int icon, String title, String message,
                        String negativeLabel, String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis) {
        // AS7: an icon, a title, a message and two buttons; the overloads below add isGlobal and
        // outside-touch cancel.
        showDialog(context, icon, title, message, null, false, negativeLabel, positiveLabel, negativeLis,
                positiveLis, false, false);
    }

    public void showAS7(Context context, int icon, String title, String message,
                        String negativeLabel, String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis, boolean isGlobal) {
        showDialog(context, icon, title, message, null, false, negativeLabel, positiveLabel, negativeLis,
                positiveLis, isGlobal, false);

    }

    public void showAS7(Context context, int icon, String title, String message,
                        String negativeLabel, String positiveLabel, OnClickListener negativeLis,
                        OnClickListener positiveLis, boolean isGlobal,
                        boolean isCancelOnTouchOutside) {
        showDialog(context, icon, title, message, null, false, negativeLabel, positiveLabel, negativeLis,
                positiveLis, isGlobal, isCancelOnTouchOutside);

    }

    // AS8
    public void showAS8(Context context, int icon, String title, String message,
                        String positiveLabel, OnClickListener positiveLis) {
        // AS8: an icon, a title, a message and a single positive button.
        showDialog(context, icon, title, message, null, false, null, positiveLabel, null,
                positiveLis, false, false);
    }

    public void showAS8(Context context, int icon, String title, String message,
                        String positiveLabel, OnClickListener positiveLis,
                        boolean isGlobal, boolean isCancel) {
        showDialog(context, icon, title, message, null, false, null, positiveLabel, null,
                positiveLis, isGlobal, isCancel);
    }

    public void showAS8(Context context, int icon, String title, String message,
                        String positiveLabel, OnClickListener positiveLis,
                        boolean isGlobal) {
        showDialog(context, icon, title, message, null, false, null, positiveLabel, null,
                positiveLis, isGlobal, false);
    }

}
