/*
 * Turns a PayOrder into the JSON string handed to the payment plugin.
 */
package cn.evlarel.app.employee.pay.utils;

import cn.evlarel.app.employee.pay.model.PayOrder;

import com.google.gson.Gson;

public class BaseHelper {

    /**
     * Gson writes each non-null field under its Java name and leaves null fields out by default; a
     * null order yields the text "null".
     */
    public static String toJSONString(PayOrder payOrder) {
        return new Gson().toJson(payOrder);
    }
}
