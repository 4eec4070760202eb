/*
 * Shows the details of one sent red packet, fetched by a SpareRedEnvePresenter for the record id
 * passed in the intent. onCreate builds the presenter, gives it the id and starts the request. The
 * presenter reports back through the view callbacks: refreshData fills the photo, name, amount,
 * sender, time, remark and number, and the handle methods switch the loading view between success,
 * no-data and failure states. The loading view's retry button repeats the same request, and
 * onDestroy releases the presenter.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.redpacket.SpareRedEnveMode;
import cn.evlarel.app.employee.presenter.Redenvelope.SpareRedEnvePresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.TimeUtil;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 已发红包详情
 */
public class SpareRedEnvelopeActivity extends BaseActivity implements SpareRedEnvePresenter.SpareRedEnveView {
    /**
     * Labels picked by the record's customer type code: code 0 gives the first entry and 3 the
     * last.
     */
    private static final String[] CUST_TYPES = {"用户", "经纪人", "车商", "客户经理"};

    private BaseLoadingView llBaseLoading;
    private SpareRedEnvePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spare_red_envelope);
        llBaseLoading = (BaseLoadingView) findViewById(R.id.ll_base_loading);
        // The listener reads mPresenter only when tapped, so setting it before the presenter
        // exists does no harm.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestData();
            }
        });
        mPresenter = new SpareRedEnvePresenter(this);
        // A missing RECORDID extra reaches the presenter as -1.
        mPresenter.setRecordId(getIntent().getIntExtra("RECORDID", -1));
        mPresenter.requestData();
    }

    @Override
    public void refreshData(SpareRedEnveMode mode) {
        FrescoUtils.setDrawee((SimpleDraweeView) findViewById(R.id.header), Urls.FILE_ROOT_URL + mode.getCustPhoto());
        int custType = mode.getCustType();
        // Codes outside 0..3, such as -1 or 4, give an empty label so only the name shows; code 1
        // with name "A" gives the second label followed directly by "A".
        String type = custType >= 0 && custType < CUST_TYPES.length ? CUST_TYPES[custType] : "";
        setText(R.id.tv_name, type + (mode.getCustName() == null ? "" : mode.getCustName()));
        setText(R.id.tv_money_count, BigDecimalUtil.formatCommaAnd2Point(mode.getAmount()) + "元");
        setText(R.id.tv_send_info, (mode.getEmpName() == null ? "" : mode.getEmpName()) + " " + TimeUtil.getTimeYMDMSStr(mode.getSendDate()));
        setText(R.id.tv_remark, mode.getRemark());
        setRedNumbering(mode.getRedPacketNo());
    }

    /**
     * Turns null into an empty string before setting the text, so callers can pass model values
     * unchecked.
     */
    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    @Override
    public void setRedNumbering(String redNumbering) {
        // A null number also drops the prefix, leaving the line empty.
        setText(R.id.tv_red_numbering, redNumbering == null ? "" : "红包编号：" + redNumbering);
    }

    @Override
    public void handleNetError() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleDataLoadSuccess() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void loadMoreFinish(boolean hasData, boolean hasMore) {
    }

    @Override
    public void startNewActivity(Class actClass, Bundle bundle) {
        openActivity(actClass, bundle);
    }

    @Override
    public void showError(String errorMsg) {
        T.showShort(this, errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the superclass teardown on every destroy.
        mPresenter.destroy();
    }
}
