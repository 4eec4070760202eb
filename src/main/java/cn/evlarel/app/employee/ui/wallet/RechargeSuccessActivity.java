/*
 * Result screen after a recharge. It reads the recharge type from the launching intent, shows a
 * review notice for the offline type, and ignores the back key. It offers two actions: returning
 * to MainActivity, or calling the service number after a confirmation dialog.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

/**
 * 充值成功
 */

public class RechargeSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_right_action)
    TextView btnRightAction;
    @BindView(R.id.success_img)
    ImageView successImg;
    @BindView(R.id.sucess_title_label)
    TextView sucessTitleLabel;
    @BindView(R.id.sucess_sub_title_label)
    TextView sucessSubTitleLabel;
    @BindView(R.id.contact_phone_layout)
    LinearLayout contactPhoneLayout;

    /**
     * Read once in onCreate. Any value other than OFFLINE_SUCCESS keeps the layout's own
     * sub-title.
     */
    private int mType;
    public static final int ONLINE_SUCCESS = 0;
    public static final int OFFLINE_SUCCESS = 1;
    /**
     * Intent extra key for the type. The launcher must put an int under it, either ONLINE_SUCCESS
     * or OFFLINE_SUCCESS.
     */
    public static final String RECHARGE_TYPE = "RECHARGE_TYPE_Success";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_sucess);
        ButterKnife.bind(this);

        // A launch without the extra defaults to OFFLINE_SUCCESS and so shows the offline notice.
        mType = getIntent().getIntExtra(RECHARGE_TYPE, OFFLINE_SUCCESS);

        if (mType == OFFLINE_SUCCESS) {
            sucessSubTitleLabel.setText("平台将在24小时内审核资金账户");
        }
    }

    /**
     * Because super is not called, the back key does nothing, and the right action button is the
     * way out.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    @OnClick({R.id.btn_right_action, R.id.contact_phone_layout})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_right_action:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP finishes every activity above an existing MainActivity in the task,
                // and SINGLE_TOP hands this intent to that instance instead of recreating it.
                // finish() then closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.contact_phone_layout:
                // The first listener only dismisses the dialog; the second dismisses it and dials.
                // The number is read again from CommonUtil when dialling.
                AikaHintUtil.getInstance().showAS1(this, CommonUtil.getServiceTel(), "取消", "拨打", new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                }, new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        // ACTION_CALL places the call without showing the dialer first and needs
                        // the CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + CommonUtil.getServiceTel()));
                        startActivity(intent);
                    }
                });
                break;
        }
    }
}
