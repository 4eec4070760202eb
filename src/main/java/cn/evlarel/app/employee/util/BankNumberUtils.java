/*
 * Masks a bank card number so only its last four characters show after three groups of full-width
 * asterisks.
 */
package cn.evlarel.app.employee.util;

import android.text.TextUtils;

import com.dodola.rocoo.Hack;

public class BankNumberUtils {

    public BankNumberUtils() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static final String get4BankNumber(String bankNumber){
        if (!TextUtils.isEmpty(bankNumber)) {
            // Null or empty input is returned as is. For example "6222001234567890" becomes "＊＊＊＊
            // ＊＊＊＊ ＊＊＊＊ 7890".
            return String.format("＊＊＊＊ ＊＊＊＊ ＊＊＊＊ %1$s", bankNumber.substring(bankNumber.length() - 4, bankNumber.length()));
        } else return bankNumber;
    }
}
