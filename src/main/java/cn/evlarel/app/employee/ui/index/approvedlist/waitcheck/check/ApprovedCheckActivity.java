/*
 * Lets a reviewer write a check opinion on a loan approval form and then either pass or reject it.
 * The SHOW_EDIT extra selects partner mode. Partner mode shows the partner layout and a
 * manager-access picker, loads the picker's options on start, and makes submit send partner fields
 * and the partner actions. Both outcome buttons share one listener that calls submit. submit
 * validates the inputs, builds the request from intent extras and form fields, and closes the
 * screen with RESULT_OK when the server accepts it.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.waitcheck.check;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;

import java.util.List;

/**
 * 贷款核准单审核：初审通过/不通过(1030/1031)，合作方(SHOW_EDIT)通过/不通过(1032/1033，经理通过权限取自1034)
 */
public class ApprovedCheckActivity extends BaseActivity {
    private EditText mCheckAdviceEdit;
    private EditText mJudgementReasonEdit;
    private TextView mManagerAccessLabel;
    /**
     * Read once from SHOW_EDIT in onCreate. It controls layout visibility, whether access options
     * are loaded, and which actions submit uses.
     */
    private boolean isPartner;
    /**
     * Access options from the server. It stays null until that response arrives, and it is never
     * loaded outside partner mode.
     */
    private List<NewApprovedSelectEntity> mAccessList;
    /**
     * The option picked in the action sheet. It stays null until the user picks one.
     */
    private NewApprovedSelectEntity mAccess;
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_check);
        ((CustomTitle) findViewById(R.id.ct_title)).setTitle("贷款核准单审核");
        ((TextView) findViewById(R.id.head_title)).setText("请填写审核意见");
        mCheckAdviceEdit = (EditText) findViewById(R.id.check_advice_edit);
        mJudgementReasonEdit = (EditText) findViewById(R.id.judgement_reason_edit);
        mManagerAccessLabel = (TextView) findViewById(R.id.manager_access_label);
        isPartner = getIntent().getBooleanExtra("SHOW_EDIT", false);
        findViewById(R.id.partner_layout).setVisibility(isPartner ? View.VISIBLE : View.GONE);
        mManagerAccessLabel.setVisibility(isPartner ? View.VISIBLE : View.GONE);
        mManagerAccessLabel.setHint("请选择经理通过权限");
        mManagerAccessLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAccess();
            }
        });
        View.OnClickListener checkListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button id decides the outcome: btn_check means pass, and any other id (here
                // btn_reject) means reject.
                submit(v.getId() == R.id.btn_check);
            }
        };
        findViewById(R.id.btn_check).setOnClickListener(checkListener);
        findViewById(R.id.btn_reject).setOnClickListener(checkListener);
        if (isPartner) {
            RequestObject requestObject = new RequestObject();
            requestObject.setAction(1034);
            // When the caller gave no LIST_ID, 0 is sent as FID.
            requestObject.addParam("FID", String.valueOf(getIntent().getIntExtra("LIST_ID", 0)));
            HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNext(HttpObject httpObject) {
                    if (httpObject.getCode() == 1) {
                        // Kept for chooseAccess. Until this arrives, tapping the access label does
                        // nothing.
                        mAccessList = (List<NewApprovedSelectEntity>) httpObject.getObject();
                    } else {
                        showShortToast(httpObject.getMessage());
                    }
                }
            });
        }
    }

    private void chooseAccess() {
        // Returns quietly when the options have not loaded or the server sent none, so the tap has
        // no visible effect.
        if (mAccessList == null || mAccessList.isEmpty()) {
            return;
        }
        // Names are copied in list order, so a clicked position indexes mAccessList directly.
        String[] names = new String[mAccessList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mAccessList.get(i).getFName();
        }
        ActionSheetUtil actionSheet = ActionSheetUtil.getInstant();
        actionSheet.setItemData(names);
        actionSheet.showTitle(false);
        actionSheet.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // For example, tapping the second row gives position 1 and selects
                // mAccessList.get(1); the label then shows its name.
                mAccess = mAccessList.get(position);
                mManagerAccessLabel.setText(mAccess.getFName());
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                actionSheetInterface.dismiss();
            }
        });
        actionSheet.show(this);
    }

    private void submit(boolean passed) {
        // The opinion is required for both pass and reject. An empty field stops the method before
        // any request is built.
        if (TextUtils.isEmpty(mCheckAdviceEdit.getText().toString())) {
            showShortToast("请填写审核意见");
            return;
        }
        RequestObject requestObject = new RequestObject();
        requestObject.addParam("FID", String.valueOf(getIntent().getIntExtra("LIST_ID", 0)));
        // Falls back to 0 when the caller passed no CURRENT_LEVEL.
        requestObject.addParam("FCurrentLevel", String.valueOf(getIntent().getIntExtra("CURRENT_LEVEL", 0)));
        requestObject.addParam("FCheckInfo", mCheckAdviceEdit.getText().toString());
        if (isPartner) {
            // Passing in partner mode requires a manager access, but rejecting does not. A reject
            // can therefore go out without FManagerAccess.
            if (passed && mAccess == null) {
                showShortToast("请选择经理通过权限");
                return;
            }
            if (mAccess != null) {
                requestObject.addParam("FManagerAccess", mAccess.getFValue());
            }
            // Sent even when empty. Only partner requests carry this parameter.
            requestObject.addParam("FJudgementReason", mJudgementReasonEdit.getText().toString());
            requestObject.setAction(passed ? 1032 : 1033);
        } else {
            requestObject.setAction(passed ? 1030 : 1031);
        }
        // Shown until the response arrives. onNext dismisses it first on both success and failure.
        mAlertDialog = DialogUtil.showProgressDialog(this, "正在提交...");
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                DialogUtil.dismissDialog(mAlertDialog);
                if (httpObject.getCode() == 1) {
                    // The server message is shown on success only when it is not empty.
                    if (!TextUtils.isEmpty(httpObject.getMessage())) {
                        showShortToast(httpObject.getMessage());
                    }
                    // RESULT_OK is returned with no data before the screen closes.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure the screen stays open with its input intact, so the user can
                    // submit again.
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }
}
