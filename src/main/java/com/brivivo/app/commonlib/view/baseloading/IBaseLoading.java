/*
 * Contract for a loading view that switches among no-data, request-failed, network-failed and
 * success states, and lets callers set its hint text, image, button text, retry handler and
 * loading text.
 */
package com.brivivo.app.commonlib.view.baseloading;

import android.support.annotation.StringRes;
import android.view.View;

public interface IBaseLoading {

    void handleNoData();

    void handleRequestFailed();

    void handleNetworkFailed();

    void handleSuccess();

    void setHintMessage(String hint);
    void setHintMessage(@StringRes int hint);
    void setClickText(String text);
    void setClickText(@StringRes int clickHint);
    void setHintImage(int image);
    void setRetryListener(View.OnClickListener listener);
    void setBaseLoadingText(String loadingText);
}
