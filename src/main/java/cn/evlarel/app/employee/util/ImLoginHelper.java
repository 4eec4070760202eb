package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.UserInfoVo;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.L;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatuidemo.db.UserDao;
import com.easemob.chatuidemo.domain.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * Logs the current staff user into the chat server, retries up to three times, and keeps the
 * result as a stored flag.
 */
public class ImLoginHelper {

    /**
     * Retry counter shared by the load-failure retry and the password-reset path. It is reset to 0
     * on success and after giving up.
     */
    static int sChatLoginErrorCount = 0;
    private static ImLoginHelper sImLoginHelper;
    private PreferenceUtil mPreferenceUtil;
    /**
     * Every callback checks contains(), so a listener that has been removed gets no further calls.
     */
    List<OnImLoginListener> mImLoginListenerList;
    private DbManager mDbUtils;
    private UserInfoManager mUserInfoManager;

    public static synchronized ImLoginHelper getInstance() {
        if (sImLoginHelper == null) {
            sImLoginHelper = new ImLoginHelper();
        }
        return sImLoginHelper;
    }

    private ImLoginHelper() {
        mPreferenceUtil = PreferenceUtil.getInstance(1,
                MyApplication.getInstance());
        mImLoginListenerList = new ArrayList<>();
        mDbUtils = MyApplication.getInstance().getMainDbUtil();
        mUserInfoManager = UserInfoManager.getInstance();
    }

    public void removeImLoginListener(OnImLoginListener imLoginListener) {
        mImLoginListenerList.remove(imLoginListener);
    }

    /**
     * Persisted in preferences, so the flag outlives the process. isLogin() defaults to false.
     */
    public void setLoginStatus(boolean isLogin) {
        mPreferenceUtil.setBooleanPreference("PREF_IM_LOGIN_STATUS", isLogin);
    }

    public boolean isLogin() {
        return mPreferenceUtil
                .getBooleanPreference("PREF_IM_LOGIN_STATUS", false);
    }

    /**
     * Order matters: register the listener, require an app login, require chat credentials, skip
     * if already logged in, then log in.
     */
    public void loginOnEasemob(final Activity activity, OnImLoginListener imLoginListener) {
        if (imLoginListener != null && !mImLoginListenerList.contains(imLoginListener)) {
            mImLoginListenerList.add(imLoginListener);
        }

        final UserInfoVo userInfoVo = mUserInfoManager.getUserModel();

        if (!mUserInfoManager.isLogin()) {
            if (imLoginListener != null && mImLoginListenerList.contains(imLoginListener)) {
                imLoginListener.onUserUnregistered();
            }
            return;
        } else {
            if (imLoginListener != null && mImLoginListenerList.contains(imLoginListener)) {
                imLoginListener.onUserRegistered();
            }
        }

        final String username = userInfoVo.getStaffCode();
        final String password = userInfoVo.getImPwd();

        // Missing credentials only show a toast. The listener gets no onImLoginFinished.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            if (!activity.isFinishing()) {
                T.showShort(activity, "\u804a\u5929\u670d\u52a1\u5668\u8d26\u6237\u5f02\u5e38");
            }
            return;
        }

        // Already logged in according to the stored flag: reports false and starts no new login.
        if (isLogin()) {
            if (imLoginListener != null && mImLoginListenerList.contains(imLoginListener)) {
                imLoginListener.onImLoginFinished(false);
            }
            return;
        }

        EMChatManager.getInstance().login(username, password, new EMCallBack() { // 回调

            @Override
            public void onSuccess() {

                MyApplication.getInstance().setUserName(username);
                MyApplication.getInstance().setPassword(password);

                // Any failure while loading conversations, contacts or groups logs out and clears
                // the flag, so the retry starts from a logged-out state.
                try { // ** 第一次登录或者之前logout后，加载所有本地群和回话
                    EMChatManager.getInstance().loadAllConversations();
                    initializeContacts(activity);
                    EMGroupManager.getInstance().loadAllGroups();
                } catch (Exception e) {
                    e.printStackTrace();
                    MyApplication.getInstance().logoutImChat(null);
                    setLoginStatus(false);
                    // Up to three retries through a fresh call. The listener is already
                    // registered, so it stays.
                    if (sChatLoginErrorCount < 3) {
                        sChatLoginErrorCount++;
                        loginOnEasemob(activity, imLoginListener);
                        return;
                    }
                    // Reset after giving up, so a later call gets its own three attempts.
                    sChatLoginErrorCount = 0;
                    if (!activity.isFinishing()) {
                        // The toast is posted with runOnUiThread because this callback is not
                        // assumed to run on the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                T.showShort(activity, "\u804a\u5929\u670d\u52a1\u5668\u767b\u9646\u5931\u8d25");
                            }
                        });
                        if (imLoginListener != null
                                && mImLoginListenerList.contains(imLoginListener)) {
                            L.e("joyisn helper catch");
                            imLoginListener.onImLoginFinished(false);
                        }
                    }
                    return;
                }

                sChatLoginErrorCount = 0;
                setLoginStatus(true);
                if (imLoginListener != null && mImLoginListenerList.contains(imLoginListener)) {
                    imLoginListener.onImLoginFinished(true);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                // Under three attempts, asks the server for a new chat password. The counter is
                // raised only when that request succeeds.
                if (sChatLoginErrorCount < 3) {
                    resetImLoginPwd(code, userInfoVo.getStaffID());
                } else {
                    sChatLoginErrorCount = 0;
                    setLoginStatus(false);
                    if (!activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                            }
                        });
                        if (imLoginListener != null
                                && mImLoginListenerList.contains(imLoginListener)) {
                            imLoginListener.onImLoginFinished(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Seeds the contact list with two fixed entries, keyed by username, both in memory and in the
     * local database.
     */
    final void initializeContacts(Context context) {
        Map<String, User> userlist = new HashMap<>();
        // 添加user"申请与通知"
        User newFriends = new User();
        newFriends.setUsername("item_new_friends");
        String strChat = context.getResources().getString(R.string.Application_and_notify);
        newFriends.setNick(strChat);
        userlist.put("item_new_friends", newFriends);
        // 添加"群聊"
        User groupUser = new User();
        String strGroup = context.getResources().getString(R.string.group_chat);
        groupUser.setUsername("item_groups");
        groupUser.setNick(strGroup);
        groupUser.setHeader("");
        userlist.put("item_groups", groupUser);

        // 存入内存
        MyApplication.getInstance().setContactList(userlist);
        // 存入db
        UserDao dao = new UserDao(context);
        List<User> users = new ArrayList<User>(userlist.values());
        dao.saveContactList(users);
    }

    /**
     * Action 602 sends the chat error code and the staff ID. A successful response carries the new
     * password as its object.
     */
    final void resetImLoginPwd(int errorCode, int empId) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(602);
        requestObject.addParam("errorCode", errorCode + "");
        requestObject.addParam("empId", empId + "");
        HttpUtil.talkWithServer(1, requestObject).subscribe(
                new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            sChatLoginErrorCount++;
                            String password = (String) (httpObject.getObject());
                            updateImPwdModel(password);
                            // The retry uses the current foreground activity and passes no
                            // listener, so it reports to no listener.
                            loginOnEasemob(AppManager.getAppManager().currentActivity(), null);
                        }
                    }
                });
    }

    /**
     * Saves the password through UserInfoManager first, then to the main database. A database
     * error is only logged.
     */
    private void updateImPwdModel(String password) {

        try {
            UserInfoVo userInfoVo = mUserInfoManager.getUserModel();
            userInfoVo.setImPwd(password);
            mUserInfoManager.saveUserModel(userInfoVo);
            mDbUtils.saveOrUpdate(userInfoVo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public interface OnImLoginListener {
        void onUserRegistered();

        void onUserUnregistered();

        void onImLoginFinished(boolean result);
    }

}
