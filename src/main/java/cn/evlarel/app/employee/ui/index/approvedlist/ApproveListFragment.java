package cn.evlarel.app.employee.ui.index.approvedlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.checking.ApprovedCheckingActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.ChooseCustomerActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.fillingcount.ApprovedFillCountActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.passed.ApprovedPassedActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.unpassed.ApprovedUnPassedActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.waitcheck.ApprovedWaitCheckActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit.ApprovedWaitSubmitActivity;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class ApproveListFragment extends BaseFragment implements ApproveListContract.View {
    @BindView(R.id.loan_index_ptr)
    PtrCustomFrameLayout mLoanIndexPtr;
    @BindView(R.id.unread_be_submitted_number)
    TextView mUnreadBeSubmittedNumber;
    @BindView(R.id.unread_checking_number)
    TextView mUnreadCheckingNumber;
    @BindView(R.id.unread_unpassed_number)
    TextView mUnreadUnpassedNumber;
    @BindView(R.id.unread_passed_number)
    TextView mUnreadPassedNumber;
    @BindView(R.id.unread_add_customer_data_number)
    TextView mUnreadAddCustomerDataNumber;
    @BindView(R.id.unread_wait_check_number)
    TextView mUnreadWaitCheckNumber;
    @BindView(R.id.wait_check_layout)
    LinearLayout mWaitCheckLayout;
    private Unbinder mUnbinder;

    private ApproveListContract.Presenter mPresenter;

    public ApproveListFragment() {
    }

    public static ApproveListFragment newInstance() {
        return new ApproveListFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approved_list, container, false);
        mUnbinder = ButterKnife.bind(this, root);

        mLoanIndexPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.loadApproedListData();
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.start();
    }

    @OnClick({R.id.btn_create_approved_list,
            R.id.be_submitted,
            R.id.checking,
            R.id.unpassed,
            R.id.passed,
            R.id.add_customer_data,
            R.id.wait_check})
    public void OnClickListener(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_create_approved_list:
                openActivity(ChooseCustomerActivity.class);
                break;
            case R.id.be_submitted:
                openActivity(ApprovedWaitSubmitActivity.class);
                break;
            case R.id.checking:
                openActivity(ApprovedCheckingActivity.class);
                break;
            case R.id.unpassed:
                openActivity(ApprovedUnPassedActivity.class);
                break;
            case R.id.passed:
                openActivity(ApprovedPassedActivity.class);
                break;
            case R.id.add_customer_data:
                openActivity(ApprovedFillCountActivity.class);
                break;
            case R.id.wait_check:
                openActivity(ApprovedWaitCheckActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void showError(String error) {
        showShortToast(error);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void setPresenter(@Nullable ApproveListContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideWaitCheck() {
        mWaitCheckLayout.setVisibility(View.GONE);
    }

    @Override
    public void showWaitCheck() {
        mWaitCheckLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示待提交未读标志
     * */
    @Override
    public void showUnreadBeSubmittedLabel(String unreadBeSubmittedLabel) {
        if ("0".equals(unreadBeSubmittedLabel)) {
            mUnreadBeSubmittedNumber.setVisibility(View.GONE);
        } else {
            mUnreadBeSubmittedNumber.setText(unreadBeSubmittedLabel);
            mUnreadBeSubmittedNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示审核中未读标志
     * */
    @Override
    public void showUnreadCheckingLabel(String unreadCheckingLabel) {
        if ("0".equals(unreadCheckingLabel)) {
            mUnreadCheckingNumber.setVisibility(View.GONE);
        } else {
            mUnreadCheckingNumber.setText(unreadCheckingLabel);
            mUnreadCheckingNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示未通过未读标志
     * */
    @Override
    public void showUnReadUnPassedLabel(String unReadUnPassedLabel) {
        if ("0".equals(unReadUnPassedLabel)) {
            mUnreadUnpassedNumber.setVisibility(View.GONE);
        } else {
            mUnreadUnpassedNumber.setText(unReadUnPassedLabel);
            mUnreadUnpassedNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示通过未读标志
     * */
    @Override
    public void showUnReadPassedLabel(String unReadPassedLabel) {
        if ("0".equals(unReadPassedLabel)) {
            mUnreadPassedNumber.setVisibility(View.GONE);
        } else {
            mUnreadPassedNumber.setText(unReadPassedLabel);
            mUnreadPassedNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示补充客户资料未读标志
     * */
    @Override
    public void showUnReadAddCustomerDataLabel(String unReadAddCustomerDataLabel) {
        if ("0".equals(unReadAddCustomerDataLabel)) {
            mUnreadAddCustomerDataNumber.setVisibility(View.GONE);
        } else {
            mUnreadAddCustomerDataNumber.setText(unReadAddCustomerDataLabel);
            mUnreadAddCustomerDataNumber.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示待AM提交未读标志
     * */
    @Override
    public void showUnReadWaitCheckLabel(String unReadWaitCheckLabel) {
        if ("0".equals(unReadWaitCheckLabel)) {
            mUnreadWaitCheckNumber.setVisibility(View.GONE);
        } else {
            mUnreadWaitCheckNumber.setText(unReadWaitCheckLabel);
            mUnreadWaitCheckNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadComplete() {
        mLoanIndexPtr.refreshComplete();
    }
}
