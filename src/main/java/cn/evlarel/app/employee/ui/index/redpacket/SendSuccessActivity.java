/*
 * Shows the red-packet sent screen; its complete button first closes any
 * PersonalRedEnvelopeActivity that AppManager tracks and then closes this screen itself.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.os.Bundle;
import android.view.View;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import com.brivivo.app.commonlib.util.AppManager;

/**
 * 红包发送成功
 */
public class SendSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_success);
        findViewById(R.id.btn_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the earlier form before this one means going back from here does not
                // return to it.
                AppManager.getAppManager().finishActivity(PersonalRedEnvelopeActivity.class);
                finish();
            }
        });
    }
}
