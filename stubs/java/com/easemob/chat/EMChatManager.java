/*
 * Stand-in for the Easemob IM SDK's EMChatManager: sign-in succeeds for a non-empty account and
 * password (no chat server is contacted), sign-out always succeeds; no conversations are stored.
 */
package com.easemob.chat;

import android.text.TextUtils;

import com.easemob.EMCallBack;

public class EMChatManager {

    public static final int ERROR_INVALID_ACCOUNT = 1;

    private static final EMChatManager sInstance = new EMChatManager();

    public static EMChatManager getInstance() {
        return sInstance;
    }

    public void login(String username, String password, EMCallBack callBack) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callBack.onError(ERROR_INVALID_ACCOUNT, "账号或密码为空");
        } else {
            callBack.onSuccess();
        }
    }

    public void logout(EMCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void loadAllConversations() {
    }
}
