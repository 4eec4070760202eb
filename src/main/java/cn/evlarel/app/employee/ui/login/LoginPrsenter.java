/*
 * Drives the employee login flow for a View: it checks the input, sends the credentials, stores
 * the returned access token, then branches on the device bind status the server reports.
 * Whitelisted or passed accounts chain into fetching the staff member's own record and then the
 * system init info, after which both are saved through UserInfoManager and the view binds chat and
 * shows the main UI. Other statuses stop and hand the view a bind or apply hint, from which
 * bindDevice or apply continue. Every network callback first checks mView, which destroy clears,
 * and most failures re-show login, hide progress and show the server message.
 */
package cn.evlarel.app.employee.ui.login;

import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.dao.GroupBookManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.SystemInitInfoVo;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class LoginPrsenter implements BasePresent {

    /**
     * Integer codes the server sends as "deviceBindStatus"; checkBindStatus maps each one to the
     * next step of the flow.
     */
    public static final int BS_WHITE_LIST = 0; //白名单绕过
    public static final int BS_PASSED = 1; // 通过
    public static final int BS_NEEDBIND = 2;//需要绑定
    public static final int BS_NEEDAPLY = 3;//需要申请绑定
    public static final int BS_DENIED = 4; // 禁止
    public static final int BS_ALREADY_APPLY = 5; //已经申请过了


    /**
     * 初始化账号登陆
     * @param currentUsername
     * @param currentPassword
     */
    public void login(String currentUsername, String currentPassword){
        // An empty username is reported before the password is checked, and no request is sent
        // unless both are non-empty.
        if (TextUtils.isEmpty(currentUsername)) {
            mView.showHint(R.string.User_name_cannot_be_empty);
        } else if (TextUtils.isEmpty(currentPassword)) {
            mView.showHint(R.string.Password_cannot_be_empty);
        } else {
            mView.showProgress();
            // showLogin(false) here pairs with showLogin(true) on each failure path of the request
            // chain.
            mView.showLogin(false);

            RequestObject requestObject = new RequestObject();
            requestObject.setAction(2);
            // The currently stored access token goes along with the credentials; a non-empty token
            // in the response replaces it.
            requestObject.addParam("access_token", UserInfoManager.getInstance().getAccessToken());
            requestObject.addParam("account",currentUsername);
            requestObject.addParam("password",currentPassword);

            HttpUtil.talkWithServer(1,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject httpObject) {
                    // destroy sets mView to null, so a response that arrives after the view is
                    // gone is dropped here.
                    if (mView == null) return;
                    if(httpObject.isSuccess()) {
                        accessToken = (String) httpObject.getObject();
                        // mUserInfoManager is assigned only here, and saveLoginBasic later uses
                        // it, so the detail and init-info chain depends on a successful login in
                        // this presenter first.
                        mUserInfoManager = UserInfoManager.getInstance();
                        if (!TextUtils.isEmpty(accessToken)) {
                            mUserInfoManager.saveAccessToken(accessToken);
                        }

                        if(httpObject.getMap()!= null){
                            // The status arrives as a string: "2", for example, parses to
                            // BS_NEEDBIND and shows the bind hint, while a missing or non-numeric
                            // value makes parseInt throw, handled by the catch with a generic
                            // server-data message.
                            String bindStatus = (String) httpObject.getMap().get("deviceBindStatus");
                            try {
                                int  status = Integer.parseInt(bindStatus);
                                checkBindStatus(status);

                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.showLogin(true);
                                mView.dismissProgress();
                                mView.showHint("服务器数据异常");
                            }
                        }
                    } else {
                        mView.showLogin(true);
                        mView.dismissProgress();
                        mView.showHint(httpObject.getMessage());
                    }
                }
            });
        }
    }



    /**
     * 获取自己信息
     */
    private void getStaffDetail(){
        // Action 1100 loads the logged-in staff member's record into userModel and then moves on
        // to system init info; progress stays visible until that last step.
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1100);
        HttpUtil.talkWithServer(1,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mView == null) return;
                if(httpObject.isSuccess()) {
                    userModel = (UserInfoVo)httpObject.getObject();
                    getSystemInitInfoVo();
                } else {
                    mView.showLogin(true);
                    mView.dismissProgress();
                    mView.showHint(httpObject.getMessage());
                }
            }
        });
    }



    /**
     *  根据设备绑定状态决定下一步
     */
    public void checkBindStatus(int status){
        // Whitelisted and passed statuses load details directly; the other four hide progress and
        // let the view decide: bind hint true for needs-binding, false for denied; apply hint
        // false for needs-applying, true for already applied.
        switch (status){
            case BS_WHITE_LIST:
                getStaffDetail();
                break;
            case BS_PASSED:

                //通过
                getStaffDetail();
                break;
            case BS_NEEDBIND: //需要绑定
                mView.dismissProgress();
                mView.showBindHint(true);
                break;
            case BS_NEEDAPLY: //需要申请
                mView.dismissProgress();
                mView.showApplyHint(false);
                break;
            case BS_DENIED: //禁止
                mView.dismissProgress();
                mView.showBindHint(false);
                break;
            case BS_ALREADY_APPLY://已经申请过
                mView.dismissProgress();
                mView.showApplyHint(true);
                break;
        }

    }

    /**
     * Sent after the user chooses to bind; success continues into getStaffDetail exactly as a
     * passed status would, while failure also discards the stored login through clearUserCache.
     */
    public void bindDevice(){
        mView.showProgress();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2013);
        HttpUtil.talkWithServer(1,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mView == null) return;
                if(httpObject.isSuccess()) {

                    getStaffDetail();

                } else {
                    mView.dismissProgress();
                    mView.showLogin(true);
                    mView.showHint(httpObject.getMessage());
                    clearUserCache();
                }
            }
        });
    }


    /**
     * apply clears the user cache whatever the server answers, then shows the already-applied hint
     * on success or the server message on failure.
     */
    public void apply(){
        mView.showProgress();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2013);
        HttpUtil.talkWithServer(1,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mView == null) return;
                mView.dismissProgress();
                clearUserCache();
                if(httpObject.isSuccess()) {
                    mView.showApplyHint(true);
                } else {
                    mView.showLogin(true);
                    mView.showHint(httpObject.getMessage());
                    clearUserCache();

                }
            }
        });
    }


    /**
     * 获取系统初始化信息
     */

    public void getSystemInitInfoVo(){
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(5);


        HttpUtil.talkWithServer(2,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mView == null) return;
                // Progress is hidden here because this is the last network step of the chain, on
                // both success and failure.
                mView.dismissProgress();
                if(httpObject.isSuccess()) {
                    systemInitInfoVo = (SystemInitInfoVo)httpObject.getObject();

                    saveLoginBasic();
                } else {
                    mView.showLogin(true);
                    mView.showHint(httpObject.getMessage());
                    clearUserCache();

                }
            }
        });
    }




    /**
     * Saves whichever of the two results is non-null, then finishes the flow through goLastStep.
     */
    private void saveLoginBasic(){
        if(userModel!=null) {
            mUserInfoManager.saveUserModel(userModel);
        }
        if(systemInitInfoVo!=null) {
            mUserInfoManager.saveSystemInitInfo(systemInitInfoVo);
        }

        goLastStep();
    }

    /**
     * Chat binding and the group book load are started before the view is told to show the main
     * UI.
     */
    private void goLastStep() {
        mView.bindChat();
        //缓存群
        GroupBookManager.getInstance().loadGroupBook();
        mView.showUI();
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Clearing the view is what makes each pending callback's null check skip its work.
        mView = null;
    }

    /**
     *清空登陆缓存
     */

    public void clearUserCache(){
        // Logs out through UserInfoManager, discarding the stored login data.
        UserInfoManager.getInstance().logout();
    }





    /**
     * Filled by the callbacks in chain order: token during login, userModel after action 1100,
     * systemInitInfoVo after action 5.
     */
    private String accessToken;
    private SystemInitInfoVo systemInitInfoVo;
    private UserInfoVo userModel;
    private UserInfoManager mUserInfoManager;

    private View mView;

    public LoginPrsenter(View mView) {
        this.mView = mView;
    }

    /**
     * Callbacks the presenter drives; the boolean in showBindHint and showApplyHint tells apart
     * the two statuses that share each hint.
     */
    public interface View extends BaseView{
        void showHint(int stringId);
        void showHint(String hint);
        void showProgress();
        void dismissProgress();
        void showLogin(boolean b);
        void bindChat();
        void showUI();
        void showApplyHint(boolean b);
        void showBindHint(boolean b);
    }


}
