/*
 * Checks a gesture the user draws against the gesture password stored in UserInfoManager, then
 * routes the user on. onCreate reads the intent extras, builds the views and hands the stored
 * password to a GestureContentView. That view reports the result through a callback. A match opens
 * the edit screen or the main screen and finishes this one; a mismatch shows a shaking red hint
 * and clears the drawing after a delay. The forget-gesture link offers a full logout, which clears
 * local user state and restarts at the login screen in a fresh task.
 */
package cn.evlarel.app.employee.ui.gesture;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.service.process.impl.CadgePackageProcess;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.gesture.widget.GestureContentView;
import cn.evlarel.app.employee.ui.gesture.widget.GestureDrawline;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.util.DialogUtil;

import com.brivivo.app.commonlib.hint.T;
import com.dodola.rocoo.Hack;
import com.easemob.EMCallBack;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 验证手势密码
 */
public class GestureVerifyActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout mTopLayout;
    private TextView mTextTitle;

    private TextView mTextPhoneNumber;
    private TextView mTextTip;
    private FrameLayout mGestureContainer;
    private GestureContentView mGestureContentView;
    private TextView mTextForget, mTextOther;

    private long mExitTime = 0;
    private SimpleDraweeView mImgUserLogo;
    private UserInfoManager mUserInfoManager;
    public static final String EXTRA_FOR_EDIT = "EXTRA_FOR_EDIT";

    public static final String PARAM_PHONE_NUMBER = "PARAM_PHONE_NUMBER";
    public static final String PARAM_INTENT_CODE = "PARAM_INTENT_CODE";
    private String mParamPhoneNumber;
    private int mParamIntentCode;

    public GestureVerifyActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_verify);
        // Fetched before setUpViews, which reads the avatar, real name and stored gesture password
        // from this manager.
        mUserInfoManager = UserInfoManager.getInstance();

        ObtainExtraData();

        setUpViews();

        setUpListeners();
    }

    private void ObtainExtraData() {
        mParamPhoneNumber = getIntent().getStringExtra(PARAM_PHONE_NUMBER);
        mParamIntentCode = getIntent().getIntExtra(PARAM_INTENT_CODE, 0);
    }

    private void setUpViews() {
        mTopLayout = (RelativeLayout) findViewById(R.id.top_layout);
        mTextTitle = (TextView) findViewById(R.id.text_title);
        mImgUserLogo = (SimpleDraweeView) findViewById(R.id.user_logo);

        // Both the user model and its avatar URL may be null, and each case becomes an empty
        // string, so Uri.parse never receives null.
        String avatarUrl = mUserInfoManager.getUserModel() == null ? "" : mUserInfoManager.getUserModel().getAvatarURL();
        mImgUserLogo.setImageURI(Uri.parse(avatarUrl == null ? "" : avatarUrl));
        mTextPhoneNumber = (TextView) findViewById(R.id.text_phone_number);
        // The user's real name is shown here, not a phone number, or nothing when no user model is
        // loaded.
        mTextPhoneNumber.setText(mUserInfoManager.getUserModel() == null ? "" : mUserInfoManager.getUserModel().getRealName());
        mTextTip = (TextView) findViewById(R.id.text_tip);
        mGestureContainer = (FrameLayout) findViewById(R.id.gesture_container);
        mTextForget = (TextView) findViewById(R.id.text_forget_gesture);
        mTextOther = (TextView) findViewById(R.id.text_other_account);

        // The view gets the stored gesture password and compares each drawn pattern against it,
        // calling checkedSuccess or checkedFail with the result.
        mGestureContentView = new GestureContentView(this, true, mUserInfoManager.getGeturePassword(), new GestureDrawline.GestureCallBack() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onGestureCodeInput(String inputCode) {

            }

            @Override
            public void checkedSuccess() {
                // The drawing is cleared at once, with no delay, because this screen finishes a
                // few lines later.
                mGestureContentView.clearDrawlineState(0L);
                T.showLong(GestureVerifyActivity.this, "密码正确");
                // The extra defaults to false, so a caller that does not set it sends a verified
                // user to MainActivity; only a true value leads to GestureEditActivity.
                boolean isForEdit = getIntent().getBooleanExtra(EXTRA_FOR_EDIT, false);
                if (isForEdit) {
                    openActivity(GestureEditActivity.class);
                } else {
                    // The static flag is set before MainActivity is opened, so it already holds
                    // when that screen starts.
                    CadgePackageProcess.isNotiBarClick = true;
                    openActivity(MainActivity.class);
                }
                // Finishing removes the verify screen from the back stack, so Back from the next
                // screen does not return to it.
                finish();
            }

            @Override
            public void checkedFail() {
                // The 1300 ms delay keeps the wrong pattern on screen while the red hint shakes,
                // then resets the pad for another try.
                mGestureContentView.clearDrawlineState(1300L);
                mTextTip.setVisibility(View.VISIBLE);
                // The hint is hidden until the first failure, made visible here, and coloured red
                // through an HTML font tag.
                mTextTip.setText(Html.fromHtml("<font color='#c70c1e'>密码错误</font>"));
                Animation shake = AnimationUtils.loadAnimation(GestureVerifyActivity.this, R.anim.shake);//加载动画资源文件
                mTextTip.startAnimation(shake);//给组件播放动画效果

            }
        });
        // The gesture view is built in code and only appears once it is attached to the layout
        // container.
        mGestureContentView.setParentView(mGestureContainer);
    }

    private void setUpListeners() {
        mTextForget.setOnClickListener(this);
        mTextOther.setOnClickListener(this);
    }

    /**
     * 获取电话号码以** 替换代替
     *
     * @param phoneNumber 手机号码
     * @return 中间四位以****替换的号码，不足11位时返回空串
     */
    private String getProtectedMobile(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() >= 11) {
            StringBuilder sbMobile = new StringBuilder();
            sbMobile.append(phoneNumber.subSequence(0, 3));
            sbMobile.append("****");
            sbMobile.append(phoneNumber.subSequence(7, 11));
            return sbMobile.toString();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        // Only the forget-gesture link has a case here; any other id reaches default and does
        // nothing.
        switch (v.getId()) {
            case R.id.text_forget_gesture:
                // The dialog offers to log in again with account and password, and the listener
                // passed here carries out the logout.
                DialogUtil.getInstance().showCommonDialog(GestureVerifyActivity.this, "可以重新用账号和密码登录哦！", "", "我在想想", "重新登录", new View.OnClickListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onClick(View v) {
                        // The progress dialog stays up while the asynchronous logout runs, and
                        // both the success and the error callback dismiss it.
                        final AlertDialog pd = DialogUtil.showProgressDialog(GestureVerifyActivity.this, "");
                        MyApplication.getInstance().logout(new EMCallBack() {
                            {
                                if (Boolean.FALSE) {
                                    System.out.println(Hack.class);
                                }
                            }

                            @Override
                            public void onSuccess() {
                                // The success path moves to the UI thread before it touches
                                // dialogs, finishes the activity or starts a new one.
                                GestureVerifyActivity.this.runOnUiThread(new Runnable() {
                                    {
                                        if (Boolean.FALSE) {
                                            System.out.println(Hack.class);
                                        }
                                    }

                                    @Override
                                    public void run() {
                                        // The dialog is dismissed before finish so it is not left
                                        // attached to a closing activity. Local user data is
                                        // cleared next, and then LoginActivity starts.
                                        DialogUtil.dismissDialog(pd);
                                        GestureVerifyActivity.this.finish();
                                        UserInfoManager.getInstance().logout();
                                        Intent intent = new Intent(GestureVerifyActivity.this, LoginActivity.class);
                                        // NEW_TASK together with CLEAR_TASK starts the login
                                        // screen in a cleared task, so Back cannot return to
                                        // screens that belonged to the logged-out user.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }
                                });

                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, final String message) {
                                // On failure the user stays on this screen and sees the error
                                // message, with no local state cleared.
                                GestureVerifyActivity.this.showShortToast(message);
                                DialogUtil.dismissDialog(pd);
                            }
                        });
                    }
                },null);

                break;

            default:
                break;
        }
    }
}
