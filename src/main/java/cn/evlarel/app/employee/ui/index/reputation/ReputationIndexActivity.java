/*
 * Shows the credit audit entry screen: a badge count for items waiting for audit, a badge count
 * for items that did not pass, links to four list screens, and an optional button that opens a web
 * page. onCreate binds the views, sets the title, shows or hides the employee record views based
 * on the user's position value, and installs the pull-to-refresh handler. getReputIndex fetches
 * the counts on every onResume and on every pull. A successful reply is stored in mIndexModel and
 * drawn by initIndexView, which also stores htmlUrl for the button's click.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ReputationIndexModel;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.WebViewActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 信用审核入口
 */
public class ReputationIndexActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle customTitle;
    /**
     * Shows the number waiting for audit, and is hidden when that number is zero.
     */
    @BindView(R.id.txt_authstr_number)
    TextView txtAuthstrNumber;
    @BindView(R.id.ly_credit_authstr)
    RelativeLayout lyCreditAuthstr;
    /**
     * Shows the number that did not pass, and is hidden when that number is zero.
     */
    @BindView(R.id.txt_dispas_number)
    TextView txtDispasNumber;
    @BindView(R.id.ly_credit_head_dispose)
    RelativeLayout lyCreditHeadDispose;
    @BindView(R.id.txt_history_number)
    TextView txtHistoryNumber;
    @BindView(R.id.ly_credit_head_resolved)
    RelativeLayout lyCreditHeadResolved;
    @BindView(R.id.txt_employee_history)
    TextView txtEmployeeHistory;
    @BindView(R.id.ly_credit_record)
    RelativeLayout lyCreditRecord;
    /**
     * The pull-to-refresh container; a pull reruns the same fetch that onResume starts.
     */
    @BindView(R.id.loan_index_ptr)
    PtrCustomFrameLayout reputIndexPtr;
    /**
     * line_1 and line_2 belong to the employee record group that setEmployee shows or hides.
     */
    @BindView(R.id.line_employee_1)
    View line_1;
    @BindView(R.id.line_employee_2)
    View line_2;
    @BindView(R.id.btn_new_reput)
    Button btnNewReput;
    @BindView(R.id.txt_employee_history_title)
    TextView txtEmployeeHistoryTitle;

    /**
     * Read once in initView, so a change to the user's position shows only when the activity is
     * created again.
     */
    private UserInfoVo mUserInfoVo;
    /**
     * Holds the last successful reply; a failed fetch leaves it, and the screen, as they were.
     */
    private ReputationIndexModel mIndexModel;
    /**
     * Set only when a reply has isVisible equal to 1, and passed to the web page as EXTRA_LINK.
     */
    private String htmlUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, and bind must run before initView
        // and initPtr touch any field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reputation_index);
        ButterKnife.bind(this);
        customTitle.setTitle(getResources().getString(R.string.reput_audit_title));
        initView();
        initPtr();
    }

    private void initView() {
        // With no user model, setEmployee is not called, so the employee views keep the visibility
        // they have in the layout.
        mUserInfoVo = UserInfoManager.getInstance().getUserModel();

        if (mUserInfoVo != null) {
            // 这些岗位显示员工记录入口
            switch (mUserInfoVo.getPositionValue()) {
                // Position values 2, 3 and 5 show the employee record entry and any other value
                // hides it; for example, a value of 4 hides it.
                case 2:
                case 3:
                case 5:
                    setEmployee(true);
                    break;
                default:
                    setEmployee(false);
                    break;
            }
        }
    }

    private void initPtr() {
        // Keeps a horizontal drag from starting a refresh.
        reputIndexPtr.disableWhenHorizontalMove(true);
        reputIndexPtr.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getReputIndex();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * 员工记录相关视图的可见性
     */
    private void setEmployee(boolean isVisible) {
        // All five employee views share one visibility, so the group appears or disappears as a
        // whole.
        line_1.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        line_2.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        txtEmployeeHistory.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        lyCreditRecord.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        txtEmployeeHistoryTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ly_credit_authstr, R.id.ly_credit_head_dispose, R.id.ly_credit_head_resolved,
            R.id.ly_credit_record, R.id.btn_new_reput})
    public void OnClickListener(View view) {
        // The binding sends clicks from the four entry rows and the new-reputation button here,
        // and the view id picks the screen to open.
        switch (view.getId()) {
            case R.id.ly_credit_authstr://待审核
                openActivity(ReputWaitAuditActivity.class);
                break;
            case R.id.ly_credit_head_dispose://未通过
                openActivity(ReputDisPassActivity.class);
                break;
            case R.id.ly_credit_head_resolved://历史记录
                openActivity(ReputHistoryActivity.class);
                break;
            case R.id.ly_credit_record:
                openActivity(ReputEmployeeActivity.class);
                break;
            case R.id.btn_new_reput:
                // The URL comes from the last reply that made the button visible.
                Bundle bundle = new Bundle();
                //打开网页
                bundle.putString("EXTRA_LINK", htmlUrl);
                openActivity(WebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void getReputIndex() {
        // The request carries only an action code, and the code below reads a successful reply as
        // a ReputationIndexModel.
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(100);

        HttpUtil.talkWithServer(4, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // unbind sets reputIndexPtr to null, so this check covers a reply that
                        // arrives after the bindings are cleared.
                        if (reputIndexPtr != null) {
                            // The refresh ends before the success check, so the pull indicator
                            // stops on a failed reply too.
                            reputIndexPtr.refreshComplete();
                        }
                        if (httpObject.isSuccess()) {
                            // A payload of any other type would throw ClassCastException here.
                            mIndexModel = (ReputationIndexModel) httpObject.getObject();
                            initIndexView();
                        } else {
                            showShortToast(httpObject.getMessage());
                        }
                    }
                });
    }

    private void initIndexView() {
        if (null != mIndexModel) {
            // A count of zero hides the badge; for example, a count of 3 shows the text "3".
            if (mIndexModel.getAuditingNum() == 0) {
                txtAuthstrNumber.setVisibility(View.GONE);
            } else {
                txtAuthstrNumber.setVisibility(View.VISIBLE);
                txtAuthstrNumber.setText(mIndexModel.getAuditingNum() + "");
            }

            if (mIndexModel.getNoPassNum() == 0) {
                txtDispasNumber.setVisibility(View.GONE);
            } else {
                txtDispasNumber.setVisibility(View.VISIBLE);
                txtDispasNumber.setText(mIndexModel.getNoPassNum() + "");
            }
            // Only the value 1 shows the button; any other value hides it and leaves htmlUrl
            // unchanged.
            if (mIndexModel.getIsVisible() == 1) {
                btnNewReput.setVisibility(View.VISIBLE);
                htmlUrl = mIndexModel.getUrl();
            } else {
                btnNewReput.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first load needs no pull.
        getReputIndex();
    }
}
