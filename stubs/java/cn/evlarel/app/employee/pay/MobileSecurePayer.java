/*
 * Stand-in for the LianLian (yintong) payment SDK's MobileSecurePayer: no payment plugin is present,
 * so every order is answered as not paid through the caller's Handler (a result JSON with ret_code
 * and ret_msg), unless a test sets the answer with setAnswerForTests.
 */
package cn.evlarel.app.employee.pay;

import android.app.Activity;
import android.os.Handler;

public class MobileSecurePayer {

    private static final String UNPAID = "{\"ret_code\":\"9999\",\"ret_msg\":\"支付插件不可用，未支付\",\"result_pay\":\"FAILURE\"}";
    private static String sAnswer;

    /** For tests only: the result JSON the next payments answer with (null: not paid). */
    public static void setAnswerForTests(String resultJson) {
        sAnswer = resultJson;
    }

    public void pay(String orderJson, Handler callback, int what, Activity activity, boolean isPreAuth) {
        callback.sendMessage(callback.obtainMessage(what, sAnswer != null ? sAnswer : UNPAID));
    }
}
