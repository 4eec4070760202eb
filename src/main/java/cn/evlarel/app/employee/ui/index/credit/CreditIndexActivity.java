/*
 * Home screen for credit work: it shows three count badges fetched from the server, opens a
 * sub-screen for each tapped entry, and shows the employee-list entry only for some position
 * values. Counts are fetched in onResume and on pull-to-refresh. Both paths go through
 * getCreditIndex, whose response reaches onResponse, which stores the model and redraws the
 * badges. Taps on the six entry rows and on the new-credit button all arrive at ClickListener,
 * which picks the target screen by view ID.
 */
package cn.evlarel.app.employee.ui.index.credit;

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
import cn.evlarel.app.employee.model.CreditIndexModel;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class CreditIndexActivity extends BaseActivity {

    @BindView(R.id.txt_credit_wait)
    TextView txtCreditWait;
    //待您办理角标
    @BindView(R.id.txt_authstr_number)
    TextView txtAuthstrNumber;
    //待您办理 一面内网复审
    @BindView(R.id.ly_credit_authstr)
    RelativeLayout lyCreditAuthstr;
    @BindView(R.id.txt_credit_dispose)
    TextView txtCreditDispose;
    @BindView(R.id.txt_dispose_number)
    TextView txtDisposeNumber;
    //处理中 二面报告审核
    @BindView(R.id.ly_credit_head_dispose)
    RelativeLayout lyCreditHeadDispose;
    //待解决
    @BindView(R.id.txt_credit_resolved)
    TextView txtCreditResolved;
    //待解决角标
    @BindView(R.id.txt_resolved_number)
    TextView txtResolvedNumber;
    //已解决 二面报告复审
    @BindView(R.id.ly_credit_head_resolved)
    RelativeLayout lyCreditHeadResolved;
    //查看征信
    @BindView(R.id.txt_credit_record)
    TextView txtCreditRecord;
    //征信记录判断向导
    @BindView(R.id.ly_credit_record)
    RelativeLayout lyCreditRecord;
    //征信权限申请
    @BindView(R.id.txt_credit_permission)
    TextView txtCreditPermission;
    //征信权限申请
    @BindView(R.id.ly_credit_permission)
    RelativeLayout lyCreditPermission;
    //征信员名单管理
    @BindView(R.id.txt_credit_employee)
    TextView txtCreditEmployee;
    //征信员名单管理
    @BindView(R.id.ly_credit_employee)
    RelativeLayout lyCreditEmployee;
    //新增征信
    @BindView(R.id.btn_new_credit)
    Button btnNewCredit;
    // 名单管理  分割线
    @BindView(R.id.employee_manager)
    TextView employeeManager;
    @BindView(R.id.emp_line)
    View empLine;
    @BindView(R.id.loan_index_ptr)
    PtrCustomFrameLayout creditIndexPtr;

    /**
     * Last model from a successful response. It stays null until then, and refreshUI does nothing
     * while it is null.
     */
    private CreditIndexModel creditIndexModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_index);
        ButterKnife.bind(this);
        initView();
        initPtr();
    }

    /**
     * Called only from onCreate, so a change in the user's position shows only after the screen is
     * created again.
     */
    private void initView() {
        UserInfoVo vo = UserInfoManager.getInstance().getUserModel();
        // With no user model, the employee section stays hidden.
        if (vo == null) {
            setEmployee(false);
        } else {
            // Position values 2, 3 and 5 show the employee-list entry; any other value hides it.
            switch (vo.getPositionValue()) {
                case 2:
                case 3:
                case 5:
                    setEmployee(true);
                    break;
                default:
                    setEmployee(false);
            }
        }
    }

    /**
     * 判断征信员是否可显示 以及是否征信员 来控制的 超级管理员
     */
    private void setEmployee(boolean isVisible) {
        // The separator line, the section label and the entry row are switched together, so the
        // section appears or disappears as a whole.
        empLine.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        employeeManager.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        lyCreditEmployee.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a request with action 80 and sends it through talkWithServer(8, ...). Only onNext is
     * overridden, so a delivered response goes to onResponse, which also ends any running
     * pull-to-refresh.
     */
    private void getCreditIndex() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(80);
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });
    }

    private void initPtr() {
        // Horizontal drags are not treated as a pull, so sideways gestures go to the content.
        creditIndexPtr.disableWhenHorizontalMove(true);
        creditIndexPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getCreditIndex();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the library's default check finds the content
                // scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @OnClick({R.id.btn_new_credit, R.id.ly_credit_authstr, R.id.ly_credit_head_dispose, R.id.ly_credit_head_resolved,
            R.id.ly_credit_record, R.id.ly_credit_permission, R.id.ly_credit_employee})
    public void ClickListener(View v) {
        // Every bound ID has a case, and each opens its screen with no extras.
        // CreditHistoryActivity is therefore launched without "empID" and reads -1.
        switch (v.getId()) {
            case R.id.btn_new_credit:
                openActivity(NewCreditActivity.class);
                break;
            case R.id.ly_credit_authstr:
                openActivity(CreditAuthstrActivity.class);
                break;
            case R.id.ly_credit_head_dispose:
                openActivity(CreditHeadActivity.class);
                break;
            case R.id.ly_credit_head_resolved:
                openActivity(CreditHeadCheckActivity.class);
                break;
            case R.id.ly_credit_record:
                openActivity(CreditHistoryActivity.class);
                break;
            case R.id.ly_credit_permission:
                openActivity(PermissionManagerActivity.class);
                break;
            case R.id.ly_credit_employee:
                openActivity(SelectEmployeeActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes the badges on first show and on every return from a sub-screen,
        // in addition to pull-to-refresh.
        getCreditIndex();
    }

    public void onResponse(HttpObject obj) {
        // refreshComplete runs on both success and failure, so the pull indicator stops either
        // way. The field is null once the bindings have been cleared.
        if (creditIndexPtr != null) {
            creditIndexPtr.refreshComplete();
        }
        if (obj.isSuccess()) {
            // The payload is cast directly; a payload of any other type throws ClassCastException
            // here.
            creditIndexModel = (CreditIndexModel) obj.getObject();
            refreshUI();
        } else {
            // On failure, the previous model and badges are kept and the server's message is shown
            // briefly.
            showShortToast(obj.getMessage());
        }

    }

    private void refreshUI() {
        // Each badge is hidden when its count is 0 and otherwise shows the number. For example, an
        // auditing count of 3 shows "3" on txtAuthstrNumber, while 0 hides it.
        if (creditIndexModel != null) {
            if (creditIndexModel.getAuditingNum() == 0) {
                txtAuthstrNumber.setVisibility(View.GONE);
            } else {
                txtAuthstrNumber.setVisibility(View.VISIBLE);
                txtAuthstrNumber.setText(creditIndexModel.getAuditingNum() + "");
            }
            if (creditIndexModel.getDealingNum() == 0) {
                txtDisposeNumber.setVisibility(View.GONE);
            } else {
                txtDisposeNumber.setText(creditIndexModel.getDealingNum() + "");
                txtDisposeNumber.setVisibility(View.VISIBLE);
            }
            if (creditIndexModel.getWaitViewNum() == 0) {
                txtResolvedNumber.setVisibility(View.GONE);
            } else {
                txtResolvedNumber.setText(creditIndexModel.getWaitViewNum() + "");
                txtResolvedNumber.setVisibility(View.VISIBLE);
            }
        }

    }
}
