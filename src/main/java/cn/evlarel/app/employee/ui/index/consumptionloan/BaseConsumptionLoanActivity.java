/*
 * Shows a loading screen while it fetches one consumption loan record by the id passed in the
 * starting intent. On success it hands the record to ConsumptionLoanDetailActivity and closes
 * itself. On failure it stays open, shows a no-data, network-failure or request-failure state, and
 * its retry button sends the same request again.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ConsumptionLoanMode;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

public class BaseConsumptionLoanActivity extends BaseActivity {


    @BindView(cn.evlarel.app.employee.R.id.custom_title)
    CustomTitle customTitle;
    @BindView(cn.evlarel.app.employee.R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    /**
     * Stays null until a successful response carries a non-null object; nothing resets it, so a
     * value set by an earlier reply survives later failed retries.
     */
    private ConsumptionLoanMode mConsumptionLoanModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_loan_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sends action 110 with the id as a decimal string (id 7 becomes "7") over channel 14, then
     * handles the single reply in onNext.
     */
    private void initData(final int id) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(110);
        requestObject.addParam("id", id+"");
        HttpUtil.talkWithServer(14, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            Object object = httpObject.getObject();
                            if (object != null) {
                                // The cast assumes the server object is a ConsumptionLoanMode; any
                                // other type throws ClassCastException here.
                                mConsumptionLoanModel = (ConsumptionLoanMode) object;
                            }
                        } else {
                            showErrorMsg(httpObject.getMessage());
                        }

                        // This decides the page state. A success with no object shows no-data, a
                        // network error shows network-failed, and any other failure shows
                        // request-failed. Only a stored model leaves the page.
                        if (mConsumptionLoanModel == null) {
                            if (httpObject.isSuccess()) {
                                llBaseLoading.handleNoData();
                            } else if (httpObject.isNetworkError()) {
                                llBaseLoading.handleNetworkFailed();
                            } else {
                                llBaseLoading.handleRequestFailed();
                            }
                        } else {
                            openDetailPage();
                        }
                    }
                });
    }

    // Hands the loaded loan over to the detail screen and closes this loading page without animation
    private void openDetailPage() {
        Intent intent = new Intent(this, ConsumptionLoanDetailActivity.class);
        intent.putExtra("LOANDETIAL", mConsumptionLoanModel);
        startActivity(intent);
        defaultFinish();
        overridePendingTransition(0,0);
    }

    private void showErrorMsg(String msg) {
        T.showShort(this, msg);
    }

    private void initView() {
        customTitle.setTitle("订单详情");

        // A missing extra gives 0, and that 0 is still sent to the server.
        final int id = getIntent().getIntExtra("EXTRA_DATA_ID", 0);

        // The retry closure captures the same id, so every retry repeats the first request
        // exactly.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(id);
            }
        });

        initData(id);
    }



}
