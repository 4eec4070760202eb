/*
 * Shows or hides the soft keyboard through the system input method service, and does nothing when
 * the context it needs is null.
 */
package cn.evlarel.app.employee.util;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

	/*打开软键盘*/
    public static void openKeybord(@Nullable EditText mEditText, @Nullable Context mContext)
    {
        // Only the context is checked here; the field is passed to showSoftInput as given, and the
        // forced toggle call is made as well.
        if(mContext!=null){
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }

    /*关闭软键盘*/
    public static void closeKeybord(@Nullable View mEditText, @Nullable Context mContext)
    {
        InputMethodManager imm = null;
        if(mContext!=null){
            imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Hiding needs the view's window token, so both the service and the view must be present;
        // otherwise the call is skipped.
        if(imm!=null&&mEditText!=null){
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
 
		
	
}
