/*
 * Shows the details of one claim: it reads a claim id from the launching intent, hands it to
 * CadgeDetailPresenter, and lets the presenter drive the screen through the CadgeDetailView
 * callbacks implemented here. Taps on the two action rows go to the presenter, which answers by
 * calling back into showAS1, gotoSendPackagePage or gotoSendDetailPage. When the send page opened
 * with request code 16 returns RESULT_OK, the activity sets CadgePackageProcess.isNotiBarClick and
 * closes itself.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.wallet.CadgeDetailPresenter;
import cn.evlarel.app.employee.service.ICadgePackage;
import cn.evlarel.app.employee.service.process.impl.CadgePackageProcess;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 红包领取详情页
 */

public class CadgeDetailActivity extends BaseActivity implements CadgeDetailPresenter.CadgeDetailView, ICadgePackage {

    /**
     * Intent extra key for the claim id; gotoSendPackagePage passes the same literal key on to the
     * next page.
     */
    public static final String CLAIMID = "CLAIMID";

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.fillView)
    View fillView;
    @BindView(R.id.header)
    SimpleDraweeView header;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_blessing)
    TextView tvBlessing;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.tv_money_count)
    TextView tvMoneyCount;
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.hongbao)
    TextView hongbao;
    @BindView(R.id.tv_action1)
    TextView tvAction1;
    @BindView(R.id.lin_action1)
    LinearLayout linAction1;
    @BindView(R.id.tv_action0)
    TextView tvAction0;
    @BindView(R.id.lin_action0)
    LinearLayout linAction0;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private CadgeDetailPresenter mCadgeDetailPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadge_detail);
        // The presenter is created before binding and before initData, which needs it to store the
        // claim id and start loading.
        mCadgeDetailPresenter = new CadgeDetailPresenter(this);
        ButterKnife.bind(this);
        initData();
    }

    private int scrollY;

    private void initData(){
        // An intent without this extra gives -1, which is passed to the presenter unchanged.
        int claimId = getIntent().getIntExtra(CLAIMID,-1);
        mCadgeDetailPresenter.setmClaimId(claimId);
        mCadgeDetailPresenter.resume();
    }

    @OnClick({R.id.lin_action1, R.id.lin_action0})
    public void btnClick(View view){
        mCadgeDetailPresenter.handleBtnClick(view.getId());
    }

    @Override
    public void showError(String errMsg) {
        T.showShort(this,errMsg);
    }

    @Override
    public void handleHasData() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleNodata() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void refreshUI(CadgeMode mCadgeMode) {
        // Sets the received state: the blessing line is hidden, the action and amount labels are
        // shown, and the amount is formatted as money and coloured.
        tvBlessing.setVisibility(View.GONE);
        tvAction.setVisibility(View.VISIBLE);
        hongbao.setVisibility(View.VISIBLE);
        tvMoneyCount.setText(BigDecimalUtil.formatMoneyInt(mCadgeMode.getAmount()));
        tvMoneyCount.setTextColor(getResources().getColor(R.color.aika_ef4836));
        //装载头像
        FrescoUtils.setDrawee(header, Urls.FILE_ROOT_URL + mCadgeMode.getCustPhoto());
        tvName.setText(mCadgeMode.getCustName());

        int isSend = mCadgeMode.getIsSend();
        // The lin_action0 row is shown only when isSend is 0; any other value hides it.
        linAction0.setVisibility( (isSend == 0) ? View.VISIBLE : View.GONE);
        // The cadge_alert string is a format pattern that takes one argument, the formatted sent
        // amount.
        tvAction1.setText(String.format(getString(R.string.cadge_alert), BigDecimalUtil.formatMoneyInt(mCadgeMode.getSentAmount())));
        tvRemark.setText(mCadgeMode.getRemark());
    }

    @Override
    public void showAS1(String msg, int status) {
        // A status of 0 switches the cancel label from 再等等 to 取消; the confirm label stays 发送红包
        // either way.
        String cancelAction = "再等等";

        if (status == 0) {
            cancelAction = "取消";
        }

        AikaHintUtil.getInstance().showAS1(this, msg,
                cancelAction, "发送红包", null, new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        // The dialog is dismissed first, then the presenter chooses the next page,
                        // so the dialog is closed before another screen opens.
                        dialogInterface.dismiss();
                        mCadgeDetailPresenter.gotoNextPage();
                    }
                });
    }

    @Override
    public void gotoSendPackagePage(String custName, int custId, int mClaimId, int custType) {
        Bundle bundle = new Bundle();
        bundle.putString("TARGETNAME", custName);
        bundle.putInt("CUSTID", custId);
        bundle.putInt("CLAIMID", mClaimId);
        // TYPE is always 1 here, whatever the caller passes.
        bundle.putInt("TYPE", 1);
        bundle.putInt("ROLE",custType);
        // Request code 16 must match the check in onActivityResult, or the result is ignored.
        openActivityForResult(PersonalRedEnvelopeActivity.class,bundle,16);
    }

    @Override
    public void gotoSendDetailPage(int recordId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RECORDID", recordId);
        openActivity(SpareRedEnvelopeActivity.class, bundle);
    }

    @Override
    public void postCadgeEvent() {
        if (CadgePackageProcess.sTasking) {
            CadgePackageProcess.isNotiBarClick = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves both the flag and the
        // activity as they are.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            CadgePackageProcess.isNotiBarClick = true;
            finish();
        }
    }

}
