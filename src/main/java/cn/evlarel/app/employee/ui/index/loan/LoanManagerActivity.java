/*
 * Shows the loan-management home screen: count badges for several categories and entry rows that
 * open each category's list screen. onCreate binds the views, shows or hides the full section
 * based on the stored user's position, and installs the pull-to-refresh handler. onResume and
 * every pull call getLoanIndex, whose reply goes through onResponse into mLoanManagerHomeModel and
 * then refreshUI. Bound fields are only usable after ButterKnife.bind, so that call must stay
 * ahead of initUserId and initPtr.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanManagerHomeModel;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/*
* 功能：借款管理
*/
public class LoanManagerActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.auditing_num_label)
    TextView auditingNumLabel;
    @BindView(R.id.loan_mng_layout)
    LinearLayout loanMngLayout;
    @BindView(R.id.loan_index_ptr)
    PtrCustomFrameLayout loanIndexPtr;
    @BindView(R.id.noPass_num_label)
    TextView noPassNumLabel;
    @BindView(R.id.overdueing_num_label)
    TextView overdueingNumLabel;
    @BindView(R.id.overdue_num_label)
    TextView overdueNumLabel;
    @BindView(R.id.already_Pass_num_label)
    TextView alreadyPassNumLabel;
    @BindView(R.id.over_scrollview)
    ScrollView overScrollview;
    @BindView(R.id.item_wait_for_check)
    LinearLayout itemWaitForCheck;
    @BindView(R.id.item_not_pass)
    LinearLayout itemNotPass;
    @BindView(R.id.item_will_overdue)
    LinearLayout itemWillOverdue;
    @BindView(R.id.item_already_overdue)
    LinearLayout itemAlreadyOverdue;
    @BindView(R.id.item_loan_record)
    LinearLayout itemLoanRecord;
    @BindView(R.id.item_loan_history)
    LinearLayout itemLoanHistory;
    @BindView(R.id.item_already_pass)
    LinearLayout itemAlreadyPass;

    /**
     * Holds the counts from the last successful reply. It is null until the first success, and a
     * failed reply leaves the previous value in place.
     */
    private LoanManagerHomeModel mLoanManagerHomeModel;
    /**
     * Read once in onCreate, so a change to the stored user is not picked up on resume.
     */
    private UserInfoVo mUserInfoVo;

    public LoanManagerActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The refresh indicator is stopped before anything else, for success and failure alike, so a
     * failed request does not leave the header spinning. The null check covers the field having
     * been cleared by the binding's unbind.
     */
    public void onResponse(HttpObject ho) {
        if(loanIndexPtr!=null) {
            loanIndexPtr.refreshComplete();
        }
        if(ho.isSuccess()) {
            mLoanManagerHomeModel = (LoanManagerHomeModel)ho.getObject();
            refreshUI();
        } else {
            // On failure the badges keep whatever they showed before, and only the server's
            // message is shown.
            showShortToast(ho.getMessage());
        }
    }

    /**
     * Each count drives one label: zero hides it, and any other value shows it with the number as
     * text. For example, an auditing count of 3 makes auditingNumLabel visible with "3". If no
     * model has arrived yet, every label keeps its current state.
     */
    private void refreshUI(){
        //未审核
        if(mLoanManagerHomeModel!=null) {
            if (mLoanManagerHomeModel.getAuditingNum() ==0) {
                auditingNumLabel.setVisibility(View.GONE);
            } else {
                auditingNumLabel.setVisibility(View.VISIBLE);
                auditingNumLabel.setText(mLoanManagerHomeModel.getAuditingNum()+"");
            }
            //未通过
            if (mLoanManagerHomeModel.getNoPassNum() ==0) {
                noPassNumLabel.setVisibility(View.GONE);
            } else {
                noPassNumLabel.setVisibility(View.VISIBLE);
                noPassNumLabel.setText(mLoanManagerHomeModel.getNoPassNum()+"");
            }
            //已逾期待还款
            if (mLoanManagerHomeModel.getOverDueingNum() ==0) {
                overdueingNumLabel.setVisibility(View.GONE);
            } else {
                overdueingNumLabel.setVisibility(View.VISIBLE);
                overdueingNumLabel.setText(mLoanManagerHomeModel.getOverDueingNum()+"");
            }
            //已逾期已还款
            if (mLoanManagerHomeModel.getOverdueNum() ==0) {
                overdueNumLabel.setVisibility(View.GONE);
            } else {
                overdueNumLabel.setVisibility(View.VISIBLE);
                overdueNumLabel.setText(mLoanManagerHomeModel.getOverdueNum()+"");
            }
        }
    }

    /**
     * All seven entry rows share this handler. The clicked view's id picks which screen to open,
     * and any other id does nothing.
     */
    @OnClick({R.id.item_wait_for_check, R.id.item_not_pass, R.id.item_will_overdue,
              R.id.item_already_overdue, R.id.item_loan_record,
              R.id.item_loan_history,R.id.item_already_pass})
    public void onClickItem(View view) {
        switch (view.getId()){
            case R.id.item_wait_for_check:
                openActivity(LoanManageWaitAuditActivity.class);
                break;
            case R.id.item_already_pass:
                openActivity(LoanAlreadyPassActivity.class);
                break;
            case R.id.item_not_pass:
                openActivity(LoanManageNotPassActivity.class);
                break;
            case R.id.item_will_overdue:
                openActivity(LoanManageWillOverdueActivity.class);
                break;
            case R.id.item_already_overdue:
                openActivity(LoanManageAlreadyOverdueActivity.class);
                break;
            case R.id.item_loan_record:
                openActivity(LoanManageLoanRecordActivity.class);
                break;
            case R.id.item_loan_history:
                openActivity(LoanHistoryRecordActivity.class);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_manager);
        // Binding has to happen before the next two calls, because both read bound fields.
        ButterKnife.bind(this);
        initUserId();
        initPtr();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched again on every resume, so coming back from a list screen refreshes
        // the badges.
        getLoanIndex();
    }

    private void initUserId(){
        mUserInfoVo = UserInfoManager.getInstance().getUserModel();
        // If there is no stored user, showFullView is never called and the section keeps the
        // visibility set in the layout file.
        if(null != mUserInfoVo){
            // 只有这些职位显示完整的借款管理列表
            switch (mUserInfoVo.getPositionValue()){
                // Positions 2, 3 and 5 get the full section; 1, 4 and any other value hide it.
                case 2:
                case 3:
                case 5:
                    showFullView(true);
                    break;
                case 1:
                case 4:
                default:
                    showFullView(false);
                    break;
            }
        }
    }

    private void initPtr(){
        // Gestures that move mostly sideways are not treated as a pull.
        loanIndexPtr.disableWhenHorizontalMove(true);
        loanIndexPtr.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // A pull only starts when the content cannot scroll further up, so pulling inside
                // scrolled content scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Sends the same request as onResume. The frame is told the refresh is complete
                // from onResponse once the reply arrives.
                getLoanIndex();
            }
        });
    }

    private void getLoanIndex() {
        // Each call sends a new request with action 109 through HttpUtil. Overlapping calls, such
        // as a resume during a pull, each deliver their own reply to onResponse.
        RequestObject ro = new RequestObject();
        ro.setAction(109);
        HttpUtil.talkWithServer(7, ro).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject ho) {
                onResponse(ho);
            }
        });
    }

    private void showFullView(boolean isFull){
        // Only the section container is toggled. GONE also removes the space it takes in the
        // layout.
        loanMngLayout.setVisibility(isFull?View.VISIBLE:View.GONE);
    }
}
