/*
 * Contract for a payment backend: pay starts a payment from an Activity with a string payload, and
 * outcomes are reported through the OnPayListener stored with the setter.
 */
package cn.evlarel.app.employee.pay.dao;

import android.app.Activity;

/**
 * 支付接口
 */
public interface PayInterface {

    void pay(Activity activity, String result);

    void setOnPayListener(OnPayListener listener);

    OnPayListener getOnPayListener();

    interface OnPayListener {

        void onPaySuccess();

        void onPayDealing();

        void onPayFailed(String retMsg, String noOrder);

        void onPayCanceled(String retMsg, String noOrder);

    }
}
