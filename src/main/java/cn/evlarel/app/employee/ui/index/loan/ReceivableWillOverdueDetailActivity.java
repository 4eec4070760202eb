/*
 * Shows the detail of one loan that is either about to be overdue or already overdue, chosen by
 * the LOAN_TYPE extra. onCreate sets the title, points the loading view's retry at the same
 * request, and sends it. requestData asks the server for the record by the SELCREDIT_ID and custId
 * extras and maps the reply to the loading view's success, no-data, network-failure or
 * request-failure state. On success, refreshUI writes each field as a fixed label followed by the
 * model value.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

/**
 * 应收宝即将逾期(LOAN_TYPE 0)/已逾期(LOAN_TYPE 1)详情
 */
public class ReceivableWillOverdueDetailActivity extends BaseActivity {
    private BaseLoadingView llBaseLoading;
    private String statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivable_will_overdue_detail);
        // Only a LOAN_TYPE of 1 selects the overdue text. A value of 0, a missing extra or any
        // other value gives the about-to-be-overdue text. The text is also kept as the fallback
        // for the status line.
        statusText = getIntent().getIntExtra("LOAN_TYPE", 0) == 1 ? "已逾期" : "即将逾期";
        ((CustomTitle) findViewById(R.id.ct_title)).setTitle(statusText);
        llBaseLoading = (BaseLoadingView) findViewById(R.id.ll_base_loading);
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        requestData();
    }

    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(118);
        // Missing extras are sent as the strings 0 for applyID and -1 for custId.
        requestObject.addParam("applyID", getIntent().getIntExtra("SELCREDIT_ID", 0) + "");
        requestObject.addParam("custId", getIntent().getIntExtra("custId", -1) + "");
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // Success with a body fills the screen, and success without one is shown as no
                // data. Anything else shows the server message, plus a failure state chosen by
                // whether the error came from the network.
                if (httpObject.isSuccess() && httpObject.getObject() != null) {
                    refreshUI((LoanDetailModel) httpObject.getObject());
                    llBaseLoading.handleSuccess();
                } else if (httpObject.isSuccess()) {
                    llBaseLoading.handleNoData();
                } else {
                    showShortToast(httpObject.getMessage());
                    if (httpObject.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    } else {
                        llBaseLoading.handleRequestFailed();
                    }
                }
            }
        });
    }

    private void refreshUI(LoanDetailModel model) {
        // Falls back to the title's status text when the server sends no status description.
        setText(R.id.warning_loan_status, "", TextUtils.isEmpty(model.getStatusDesc()) ? statusText : model.getStatusDesc());
        setText(R.id.txt_dealer_name, "车商：", model.getCustName());
        setText(R.id.txt_phone_number, "手机号：", model.getPhone());
        setText(R.id.txt_site, "地址：", model.getAddress());
        setText(R.id.txt_loan_type, "贷款类型：", "应收宝");
        setText(R.id.txt_loan_amount, "贷款金额：", BigDecimalUtil.formatCommaAnd2Point(model.getLoanAmount()) + "万元");
        // The rate is multiplied by 100 before formatting and a percent sign is appended; for
        // example, 0.085 becomes 8.5.
        setText(R.id.txt_leaning_rate, "利率：", BigDecimalUtil.formatCommaAnd2Point(model.getInRate() * 100) + "%");
        setText(R.id.txt_recovercar_brand, "计息方式：", model.getInterestMode());
        setText(R.id.txt_apply_date, "申请日期：", TimeUtil.getTimerYMDStr(model.getApplyTime()));
        setText(R.id.txt_longest_date, "最迟还款日：", TimeUtil.getTimerYMDStr(model.getDeadlineDate()));
        setText(R.id.text_sell_name_not_emplee, "主贷人：", model.getQuerierName());
        setText(R.id.text_id_card_not_emplee, "身份证号：", model.getQuerierPID());
        // Brand and model names are joined directly, and a single space comes before the style
        // name.
        setText(R.id.txt_sell_cartype, "车型：", model.getBrandName() + model.getModelName() + " " + model.getStyleName());
        setText(R.id.txt_sell_amount, "售价：", BigDecimalUtil.formatCommaAnd2Point(model.getSalePrice()) + "万元");
    }

    /**
     * A null value becomes empty text, so the label still shows on its own.
     */
    private void setText(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(label + (value == null ? "" : value));
    }
}
