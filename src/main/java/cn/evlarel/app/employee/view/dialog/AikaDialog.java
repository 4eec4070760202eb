/*
 * Wraps a DialogController behind the AikaDialogInterface calls and forwards each setter and state
 * query to it unchanged. Dialogs are normally made through the nested Builder. The Builder gathers
 * settings into a DialogController.DialogParams, and its create() builds the dialog and applies
 * those settings to the controller; applying them already puts the dialog on screen. Dismissing
 * also clears the dialog cached by DialogManager unless the caller asks otherwise.
 */
package cn.evlarel.app.employee.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import cn.evlarel.app.employee.util.DialogManager;

import com.dodola.rocoo.Hack;

public class AikaDialog implements AikaDialogInterface {

	/**
	 * Created in the constructor and never replaced; it is public so that Builder.create can apply
	 * its params to it.
	 */
	public DialogController mDialogController;

	public AikaDialog(Context context) {
		mDialogController = new DialogController(context, this);
		if (Boolean.FALSE) {
			System.out.println(Hack.class);
		}
	}

	public void setIcon(@DrawableRes int drawable) {
		mDialogController.setIcon(drawable);
	}

	public void setTitle(@StringRes int titleId) {
		mDialogController.setTitle(titleId);
	}

	public void setTitle(String title) {
		mDialogController.setTitle(title);
	}

	/**
	 * The span is laid over the title text last set, so set the title first; bounds out of range
	 * leave the title unchanged.
	 */
	public void setSpannableTitle(@ColorRes int colorId, int start, int end) {
		mDialogController.setSpannableTitle(colorId, start, end);
	}

	public void setMessage(@StringRes int messageId) {
		mDialogController.setMessage(messageId);
	}

	public void setMessage(String message) {
		mDialogController.setMessage(message);
	}

	public void setMessageTextBold(boolean bold) {
		mDialogController.setMessageTextBold(bold);
	}

	public void setButton1(@StringRes int buttonLabelId, OnClickListener listener) {
		mDialogController.setButton1(buttonLabelId, listener);
	}

	public void setButton1(String label, OnClickListener listener) {
		mDialogController.setButton1(label, listener);
	}

	public void setButton2(@StringRes int buttonLabelId, OnClickListener listener) {
		mDialogController.setButton2(buttonLabelId, listener);
	}

	public void setButton2(String label, OnClickListener listener) {
		mDialogController.setButton2(label, listener);
	}

	public void show() {
		mDialogController.show();
	}

	public void hide() {
		mDialogController.hide();
	}

	public boolean isShowing() {
		return mDialogController.isShowing();
	}

	public void dismiss() {
		dismiss(true);
	}

	/**
	 * Passing false closes the dialog but leaves DialogManager's cached dialog in place.
	 */
	public void dismiss(boolean isClear) {
		mDialogController.dismiss();
		if(isClear) {
			DialogManager.getInstance().clearCachedDialog();
		}
	}

	public boolean isGlobal() {
		return mDialogController.isGlobal();
	}

	/**
	 * Hash of the context the dialog was created with, or -1 once the dialog has been dismissed.
	 */
	public int getHashCode(){
		return mDialogController.getHashCode();
	}
	/**
	 * Also sets whether the back key cancels, and a cancel clears DialogManager's cached dialog;
	 * it has no effect until the controller has been set up.
	 */
	public void setCanceledOnTouchOutside(boolean cancel) {
		mDialogController.setCanceledOnTouchOutside(cancel);
	}

	public AlertDialog getAlertDialog() {
		return mDialogController.getAlertDialog();
	}

	public static class Builder {
		private final DialogController.DialogParams P;

		public Builder(Context context) {
			P = new DialogController.DialogParams(context);
			if (Boolean.FALSE) {
				System.out.println(Hack.class);
			}
		}

		public Builder setIcon(@DrawableRes int drawable) {
			P.mIconResId = drawable;
			return this;
		}

		public Builder setTitle(@StringRes int titleId) {
			P.mTitle = P.mContext.getString(titleId);
			return this;
		}

		public Builder setTitle(String title) {
			P.mTitle = title;
			return this;
		}

		public Builder setSpannableTitle(DialogController.DialogParams.SpanTitleParams params) {
			P.mSpanTitleParams = params;
			return this;
		}

		public Builder setMessage(@StringRes int messageId) {
			P.mMessgae = P.mContext.getString(messageId);
			return this;
		}

		public Builder setMessage(String message) {
			P.mMessgae = message;
			return this;
		}

		public Builder setMessageTextBold(boolean b) {
			P.isBold = b;
			return this;
		}

		/**
		 * The negative button is the controller's button1; with an icon set, a non-null label here
		 * selects the AS7 layout instead of AS8.
		 */
		public Builder setNegativeButton(String negativeButtonLabel, OnClickListener cancelListener) {
			P.mBtn1Label = negativeButtonLabel;
			P.mListener1 = cancelListener;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonLabel, OnClickListener confirmListener) {
			P.mBtn2Label = positiveButtonLabel;
			P.mListener2 = confirmListener;
			return this;
		}

		public Builder setGlobalAttrs(boolean isGlobal) {
			P.isGlobal = isGlobal;
			return this;
		}

		/**
		 * Applying the params calls setup, which shows the dialog, so the returned dialog is
		 * already visible; later setters on it update the live views.
		 */
		public AikaDialog create() {
			AikaDialog dialog = new AikaDialog(P.mContext);
			P.apply(dialog.mDialogController);
			return dialog;
		}
	}
}
