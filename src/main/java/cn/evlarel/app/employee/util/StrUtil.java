/*
 * Forwards Chinese-text checks and weighted length to RegexUtils, and builds a coloured string
 * from a formatted resource.
 */
package cn.evlarel.app.employee.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.evlarel.app.employee.R;

public class StrUtil {

    public static boolean isChinese(String str) {
        return RegexUtils.isChinese(str);
    }

    /** 长度，汉字算 2 */
    public static int chineseLength(String str) {
        return RegexUtils.strLength(str);
    }

    /**
     * 用 value 填充字符串资源 resId，value 部分高亮
     */
    public static SpannableString getSpannableString(Context context, int resId, String value) {
        String text = context.getString(resId, value);
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence of value is coloured; e.g. a resource "共%s人" with value "5"
        // yields "共5人" and a span from index 1 to 2.
        int start = text.indexOf(value);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.aika_ff6600)),
                start, start + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
