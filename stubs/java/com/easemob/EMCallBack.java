/*
 * Stand-in for the Easemob IM SDK's EMCallBack: the outcome of a sign-in or sign-out.
 */
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
