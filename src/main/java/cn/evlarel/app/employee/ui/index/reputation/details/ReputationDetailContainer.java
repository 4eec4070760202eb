/*
 * Decides which reputation detail screen to show by asking the server for the status of one
 * reputation record. onCreate reads the record id from the launching intent and calls
 * getReputation, which is also wired to the loading view's retry button. The response flows into
 * initStatus and, on code 1 with a status model, into initReputation. A passed status is only
 * announced in a dialog, while any other status forwards to a reject-detail or audit screen with
 * the same id and closes this activity, so the container itself only shows the title and loading
 * or error states.
 */
package cn.evlarel.app.employee.ui.index.reputation.details;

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
import cn.evlarel.app.employee.ui.index.reputation.ReputAuditActivity;
import cn.evlarel.app.employee.ui.index.reputation.ReputRejectDetailActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

public class ReputationDetailContainer extends BaseActivity {
    /**
     * Status values compared against NoticeStatusModel.getStatus(); only TYPE_PASS and
     * TYPE_NOT_PASS have their own branch in initReputation, so TYPE_WAIT_CHECK and any unlisted
     * value take the default audit route.
     */
    public static final int TYPE_WAIT_CHECK  = 3;
    public static final int TYPE_PASS        = 4;
    public static final int TYPE_NOT_PASS    = 5;
    /**
     * Intent extra keys read in onCreate.
     */
    public static final String TYPE_REPUT_ID = "TYPE_REPUT_ID";
    public static final String TYPE_REPUT    = "TYPE_REPUT";
    public static final String TYPE_FROM     = "TYPE_FROM";
    @BindView(R.id.ct_title)                               CustomTitle    ctTitle;
    @BindView(R.id.ll_base_loading)                        BaseLoadingView llBaseLoading;
    @BindView(R.id.fragment_container)                     FrameLayout    fragmentContainer;
    private NoticeStatusModel noticeStatusModel;
    /**
     * Record id from TYPE_REPUT_ID; it is sent as the request's id parameter and forwarded to the
     * next screen as APPLY_ID.
     */
    private int               reputId;
    private int               reputType;
    private boolean fromH5 = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_detail_container);
        ButterKnife.bind(this);
        // When an extra is absent these reads fall back to true, 0 and -1 respectively.
        fromH5 = getIntent().getBooleanExtra(TYPE_FROM, true);
        reputId = getIntent().getIntExtra(TYPE_REPUT_ID, 0);
        reputType = getIntent().getIntExtra(TYPE_REPUT, -1);
        if (fromH5) {
            getReputation();
        } else {
            getReputation();
        }
        // Retry repeats the same request with the stored reputId, so a failed load can be tried
        // again without relaunching the screen.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReputation();
            }
        });
    }

    /**
     * Routing uses the status from the server, not the intent's reputType. Example: status 5 opens
     * ReputRejectDetailActivity with APPLY_ID = reputId, status 4 shows msg in a dialog, and 3 or
     * any other value opens ReputAuditActivity.
     */
    private void initReputation(int reputType, String msg) {
        Bundle bundle_check;
        Bundle bundle_not_pass;
        switch (reputType) {
            case ReputationDetailContainer.TYPE_PASS:
                AikaHintUtil.getInstance().showAS3(ReputationDetailContainer.this, msg, "确定", new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        // The activity closes only after the user confirms, so it stays on screen
                        // behind the dialog until then.
                        finish();
                    }
                });
                break;
            case ReputationDetailContainer.TYPE_NOT_PASS:
                bundle_not_pass = new Bundle();
                bundle_not_pass.putInt("APPLY_ID", reputId);
                openActivity(ReputRejectDetailActivity.class, bundle_not_pass);
                // Finishing right after opening keeps this container out of the back stack, and
                // overridePendingTransition(0, 0) removes the exit animation so the hand-off looks
                // like a single screen.
                finish();
                overridePendingTransition(0, 0);
                break;
            default:
                bundle_check = new Bundle();
                bundle_check.putInt("APPLY_ID", reputId);
                openActivity(ReputAuditActivity.class, bundle_check);
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Sends action 1000 with the id as a string (42 becomes "42") using the fixed arguments shown;
     * only onNext is overridden here, so every result delivered there is judged in initStatus.
     */
    private void getReputation() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1000);
        requestObject.addParam("id", reputId + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                initStatus(httpObject);
            }
        });
    }

    /**
     * Code 1 is a usable result and is routed, but a null payload leaves the screen unchanged.
     * Code 2 shows the server message in a dialog whose button closes the activity. Any other code
     * is mapped to the loading view's no-data, network-failed or request-failed state, checked in
     * that order, and the title bar is made visible alongside that state.
     */
    private void initStatus(HttpObject httpObject) {
        if (httpObject.getCode() == 1) {
            // The cast assumes the payload for action 1000 is a NoticeStatusModel; any other type
            // would throw ClassCastException here.
            noticeStatusModel = (NoticeStatusModel) httpObject.getObject();
            if (noticeStatusModel != null) {
                initReputation(noticeStatusModel.getStatus(), httpObject.getMessage());
            }
        } else if (httpObject.getCode() == 2) {
            DialogUtil.getInstance().showConfirmDialog(this, "", httpObject.getMessage(), "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
            ctTitle.setVisibility(View.VISIBLE);
        }
    }
}
