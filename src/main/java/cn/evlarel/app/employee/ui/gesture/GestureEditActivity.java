/*
 * Sets a new gesture password in two passes. The GestureContentView is built in input mode with an
 * empty stored password, so GestureDrawline only ever calls onGestureCodeInput. The first pattern
 * is remembered and the grid is reset. A matching second pattern is saved through UserInfoManager
 * and the screen closes, while a mismatch discards the first pattern and starts over.
 */
package cn.evlarel.app.employee.ui.gesture;

import android.os.Bundle;
import android.text.Html;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.gesture.widget.GestureContentView;
import cn.evlarel.app.employee.ui.gesture.widget.GestureDrawline;

import com.brivivo.app.commonlib.hint.T;

/**
 * 设置手势密码：绘制一次，再绘制一次确认，一致则保存
 */
public class GestureEditActivity extends BaseActivity {

    private TextView mTextTip;
    private GestureContentView mGestureContentView;
    /**
     * Null while waiting for the first pattern; during the confirmation pass it holds that first
     * pattern.
     */
    private String mFirstPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_edit);
        mTextTip = (TextView) findViewById(R.id.text_tip);
        mTextTip.setText("绘制解锁图案");
        mGestureContentView = new GestureContentView(this, false, "", new GestureDrawline.GestureCallBack() {
            @Override
            public void onGestureCodeInput(String inputCode) {
                if (mFirstPassword == null) {
                    mFirstPassword = inputCode;
                    // The reset is needed because the line layer stops accepting touches after
                    // each finger lift until it is cleared; a delay of 0 resets it right away.
                    mGestureContentView.clearDrawlineState(0L);
                    mTextTip.setText("再次绘制解锁图案");
                } else if (mFirstPassword.equals(inputCode)) {
                    mGestureContentView.clearDrawlineState(0L);
                    UserInfoManager.getInstance().saveGeturePassword(inputCode);
                    T.showShort(GestureEditActivity.this, "手势密码设置成功");
                    finish();
                } else {
                    // Back to the first pass; the rejected pattern stays visible for 1300 ms
                    // before the grid clears.
                    mFirstPassword = null;
                    mGestureContentView.clearDrawlineState(1300L);
                    mTextTip.setText(Html.fromHtml("<font color='#c70c1e'>与上一次绘制不一致，请重新绘制</font>"));
                    mTextTip.startAnimation(AnimationUtils.loadAnimation(GestureEditActivity.this, R.anim.shake));
                }
            }

            // Never called here, because input mode does not verify.
            @Override
            public void checkedSuccess() {
            }

            @Override
            public void checkedFail() {
            }
        });
        // Puts the grid and its line layer into the container; until this runs, neither is shown.
        mGestureContentView.setParentView((FrameLayout) findViewById(R.id.gesture_container));
    }
}
