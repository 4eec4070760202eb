/*
 * Attaches a watcher that rewrites an amount field's text as the user types and moves the cursor
 * to the end after each rewrite.
 */
package cn.evlarel.app.employee.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入：最多两位小数，"." 开头补 0，不能以多个 0 开头
 */
public class EditTextDecimalUtil {

    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int point = text.indexOf('.');
                // Only one rule applies per pass. setText re-enters the watcher, so ".123" becomes
                // ".12" and then "0.12"; text that already fits every rule returns without
                // setting.
                if (point >= 0 && text.length() - 1 - point > 2) {
                    text = text.substring(0, point + 3);
                } else if (text.startsWith(".")) {
                    text = "0" + text;
                } else if (text.startsWith("0") && text.length() > 1 && text.charAt(1) != '.') {
                    // Keeps only the leading 0, so typing "05" leaves "0".
                    text = text.substring(0, 1);
                } else {
                    return;
                }
                editText.setText(text);
                editText.setSelection(text.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
