/*
 * Fetches one credit record's status from the server and, based on that numeric status, forwards
 * the user to one of three detail screens. onCreate reads the record id from the intent and calls
 * getCreditType. getCreditType sends the request, and the subscriber passes the reply through
 * onResponse and initStatus to initActivity. initActivity opens the matching screen and finishes
 * this container without animation, so the container is only seen while the request is in progress
 * or when it fails.
 */
package cn.evlarel.app.employee.ui.index.credit.details;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.NoticeStatusModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.AuthstrDetaislActivity;
import cn.evlarel.app.employee.ui.index.credit.CreditHeadDetActivity;
import cn.evlarel.app.employee.ui.index.credit.CreditWaitCheckActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

public class CreditDetailContainerActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    /**
     * Intent extra keys read in onCreate: TYPE_FROM holds a boolean and TYPE_CREDIT holds an int.
     */
    public static final String TYPE_FROM = "TYPE_FROM";
    public static final String TYPE_CREDIT = "TYPE_CREDIT";
    private boolean fromH5 = true;
    private int creditId;
    private int creditType;
    private NoticeStatusModel noticeStatusModel;
    public final static int TYPE_AUDIT_DETAIL = 1;//征信审批
    public final static int TYPE_HEAD_REPLY_DETAIL = 2;//业务经理答复
    public final static int TYPE_HEAD_ISREPLY_CHECK_DETAIL = 3;
    public final static int TYPE_SALES_MAN_BACK = 0;//征信退回
    public final static int TYPE_DISPOSE = 4;//征信处置
    public static final String CREDIT_STATUS = "credit_status";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_detail_container);
        ButterKnife.bind(this);
        // A missing extra gives 0, which is still sent to the server as the id "0".
        creditId = getIntent().getIntExtra("SELCREDIT_ID", 0);
        fromH5 = getIntent().getBooleanExtra(TYPE_FROM, true);
        creditType = getIntent().getIntExtra(TYPE_CREDIT, 0);
        if(fromH5){
            getCreditType();
        }else {
            getCreditType();
        }

    }

    /**
     * Routes on the server's status value. Statuses 0, 3 and 4 go to CreditWaitCheckActivity,
     * which also receives the status itself; 1 goes to AuthstrDetaislActivity; 2 goes to
     * CreditHeadDetActivity. For example, status 4 with creditId 57 opens CreditWaitCheckActivity
     * with CREDIT_STATUS=4 and SELCREDIT_ID=57. Any other status matches no case, so this activity
     * stays open with the loading view and the title hidden.
     */
    private void initActivity(int creditType){
        // Both views are hidden before routing, so nothing of the container flashes while the next
        // screen opens.
        llBaseLoading.setVisibility(View.GONE);
        ctTitle.setVisibility(View.GONE);
        switch (creditType){
            case TYPE_SALES_MAN_BACK:
            case TYPE_HEAD_ISREPLY_CHECK_DETAIL:
            case TYPE_DISPOSE:
                Bundle bundle_head_check = new Bundle();
                bundle_head_check.putInt("CREDIT_STATUS",creditType);
                bundle_head_check.putInt("SELCREDIT_ID", creditId);
                openActivity(CreditWaitCheckActivity.class,bundle_head_check);
                // Finishing right after launching takes the container off the back stack, so Back
                // from the detail screen skips it.
                finish();
                // Passing zeros disables the open and close animations, so the switch looks like a
                // single screen.
                overridePendingTransition(0, 0);
                break;
            case TYPE_AUDIT_DETAIL:
                Bundle bundle_audit = new Bundle();
                bundle_audit.putInt("SELCREDIT_ID", creditId);
                openActivity(AuthstrDetaislActivity.class,bundle_audit);
                finish();
                overridePendingTransition(0, 0);
                break;
            case TYPE_HEAD_REPLY_DETAIL:
                Bundle bundle_head_reply = new Bundle();
                bundle_head_reply.putInt("SELCREDIT_ID", creditId);
                openActivity(CreditHeadDetActivity.class,bundle_head_reply);
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Builds a request with action 800 and the record id as a string parameter, then handles only
     * the success emission in onNext, which forwards the reply to onResponse.
     */
    private void getCreditType() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(800);
        requestObject.addParam("id", creditId + "");
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObj) {
                CreditDetailContainerActivity.this.onResponse(httpObj);
            }
        });
    }

    public void onResponse(HttpObject httpObj) {
        initStatus(httpObj);
    }

    /**
     * A successful reply with a non-null model routes to a detail screen. A successful reply with
     * a null model changes nothing on screen. A failed reply shows the empty-state view and makes
     * the title bar visible again.
     */
    private void initStatus(HttpObject httpObj) {
        if (httpObj.isSuccess()) {
                // The cast assumes the reply object is a NoticeStatusModel; any other non-null
                // type throws ClassCastException here.
                noticeStatusModel = (NoticeStatusModel) httpObj.getObject();
            if (noticeStatusModel != null) {
                initActivity(noticeStatusModel.getStatus());
                llBaseLoading.handleSuccess();
            }
        }else{
            llBaseLoading.handleNoData();
            ctTitle.setVisibility(View.VISIBLE);
        }

    }
}
