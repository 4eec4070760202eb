/*
 * Text watcher that shows the last child of the edit field's parent LinearLayout while the field
 * holds non-blank text, and hides it otherwise. newInstance only creates the watcher; the caller
 * must register it on the same EditText it was built with. Text made only of spaces counts as
 * blank, because it is trimmed before the check.
 */
package cn.evlarel.app.employee.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class EditTextHelper implements TextWatcher {

    private EditText editText;

    private EditTextHelper(EditText editText) {
        this.editText = editText;
    }

    public static EditTextHelper newInstance(EditText editText) {
        EditTextHelper textHelper = new EditTextHelper(editText);
        return textHelper;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //内容即将改变时调用
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //内容改变时调用
        String txt = s.toString();
        // The parent must be a LinearLayout, otherwise this cast throws ClassCastException on the
        // first edit.
        LinearLayout llEdit = (LinearLayout) editText.getParent();
        View view = llEdit.getChildAt(llEdit.getChildCount() - 1);
        if (txt.trim().equals("")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //内容改变后调用
    }

}
