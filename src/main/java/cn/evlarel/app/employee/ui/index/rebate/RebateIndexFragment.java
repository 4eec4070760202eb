package cn.evlarel.app.employee.ui.index.rebate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.rebate.checking.RebateCheckingActivity;
import cn.evlarel.app.employee.ui.index.rebate.choosecustomer.RebateCustomerActivity;
import cn.evlarel.app.employee.ui.index.rebate.passed.RebatePassedActivity;
import cn.evlarel.app.employee.ui.index.rebate.unpassed.RebateUnPassedActivity;
import cn.evlarel.app.employee.ui.index.rebate.waitcheck.RebateWaitCheckActivity;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class RebateIndexFragment extends BaseFragment implements RebateIndexContract.View {

    @BindView(R.id.btn_create)
    Button mBtnCreate;
    @BindView(R.id.unread_checking_number)
    TextView mUnreadCheckingNumber;
    @BindView(R.id.checking)
    LinearLayout mChecking;
    @BindView(R.id.unread_unpassed_number)
    TextView mUnreadUnpassedNumber;
    @BindView(R.id.unpassed)
    LinearLayout mUnpassed;
    @BindView(R.id.unread_passed_number)
    TextView mUnreadPassedNumber;
    @BindView(R.id.passed)
    LinearLayout mPassed;
    @BindView(R.id.unread_wait_check_number)
    TextView mUnreadWaitCheckNumber;
    @BindView(R.id.wait_check)
    LinearLayout mWaitCheck;
    @BindView(R.id.wait_check_layout)
    LinearLayout mWaitCheckLayout;
    @BindView(R.id.loan_index_ptr)
    PtrCustomFrameLayout mLoanIndexPtr;
    private RebateIndexContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    public RebateIndexFragment(){}

    /**
     *
     * @return 获取rebate index fragment
     */
    public static RebateIndexFragment getInstance(){
        return new RebateIndexFragment();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_rebate_index,container,false);
        mUnbinder = ButterKnife.bind(this,root);
        mLoanIndexPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.start();
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.start();
    }

    @OnClick({R.id.checking, R.id.unpassed, R.id.passed, R.id.wait_check, R.id.btn_create})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.checking: //待审核
                openActivity(RebateCheckingActivity.class);
                break ;
            case R.id.unpassed: //未通过
                openActivity(RebateUnPassedActivity.class);
                break ;
            case R.id.passed: //已通过
                openActivity(RebatePassedActivity.class);
                break ;
            case R.id.wait_check: //待核实
                openActivity(RebateWaitCheckActivity.class);
                break ;
            case R.id.btn_create: //新增返利单
                openActivity(RebateCustomerActivity.class);
                break;
        }
    }

    @Override
    public void setPresenter(RebateIndexContract.Presenter presenter) {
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

    @Override
    public void showUnreadCheckingLabel(String unReadCount) {
        if("0".equals(unReadCount)){
            mUnreadCheckingNumber.setVisibility(View.GONE);
        }else{
            mUnreadCheckingNumber.setText(unReadCount);
            mUnreadCheckingNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnReadUnPassedLabel(String unReadCount) {
        if("0".equals(unReadCount)){
            mUnreadUnpassedNumber.setVisibility(View.GONE);
        }else{
            mUnreadUnpassedNumber.setText(unReadCount);
            mUnreadUnpassedNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnReadPassedLabel(String unReadCount) {
        if("0".equals(unReadCount)){
            mUnreadPassedNumber.setVisibility(View.GONE);
        }else{
            mUnreadPassedNumber.setText(unReadCount);
            mUnreadPassedNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showUnReadWaitCheckLabel(String unReadCount) {
        if("0".equals(unReadCount)){
            mUnreadWaitCheckNumber.setVisibility(View.GONE);
        }else{
            mUnreadWaitCheckNumber.setText(unReadCount);
            mUnreadWaitCheckNumber.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadComplete() {
        mLoanIndexPtr.refreshComplete();
    }

    @Override
    public void showError(String errorMsg) {
        showShortToast(errorMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        mPresenter.unbindUIView();
    }
}
