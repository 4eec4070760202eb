/*
 * Keeps one shared progress dialog for the whole app. showProgressDialog builds and shows it with
 * an optional message, dismiss closes it and clears the reference, and getDialogContextHashCode
 * reports which context owns it.
 */
package cn.evlarel.app.employee.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.evlarel.app.employee.R;

public class NewDialogUtil {
	
	private AlertDialog mAlertDialog;
	private static NewDialogUtil sDialogUtil;
	
	private NewDialogUtil(){
		
	}
	
	public static NewDialogUtil getInstance(){
		if(sDialogUtil==null){
			sDialogUtil = new NewDialogUtil();
		}
		return sDialogUtil;
	}
	
	public void showProgressDialog(Context context, String pMessage){
		if(context == null){
			return;
		}
		// While a dialog is showing, further calls do nothing, so its message is not updated.
		if (mAlertDialog == null || !mAlertDialog.isShowing()) {
			mAlertDialog = new AlertDialog.Builder(context).create();
			Window window = mAlertDialog.getWindow();
			window.getAttributes();
			
			mAlertDialog.show();

			mAlertDialog.setCancelable(false);
			mAlertDialog.setCanceledOnTouchOutside(false);
			
			// The custom layout is installed after show() because the dialog fills its window with
			// its own layout when first shown.
			window.setContentView(R.layout.common_progress_dialog);
    		window.setBackgroundDrawableResource(R.drawable.transparent_drawable); 
			
			TextView messageShow = (TextView) window
					.findViewById(R.id.tv_message);
			
			if(!TextUtils.isEmpty(pMessage)){
				messageShow.setText(pMessage);
			} else {
				// An empty or null message hides the text view, leaving only the progress layout.
				messageShow.setVisibility(View.GONE);
			}
		}
	}


	public AlertDialog getDialog(){
		return mAlertDialog;
	}


	public synchronized void dismiss() {
		if (mAlertDialog != null) {
			try {
				mAlertDialog.dismiss();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} finally {
				// The reference is cleared even when dismiss throws, so the next show builds a
				// fresh dialog.
				mAlertDialog = null;
			}
		}
	}

	public int getDialogContextHashCode() {
		// One level of ContextThemeWrapper is unwrapped to its base context before hashing; the
		// result is -1 when there is no dialog.
		return mAlertDialog != null ? mAlertDialog.getContext() instanceof ContextThemeWrapper ? ((ContextThemeWrapper) mAlertDialog.getContext()).getBaseContext().hashCode() : mAlertDialog.getContext().hashCode() : -1;
	}
}
