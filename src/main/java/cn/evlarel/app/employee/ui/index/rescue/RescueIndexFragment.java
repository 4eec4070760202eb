/*
 * Rescue index menu that inflates a layout with two entries and opens RescueManagerActivity or
 * RescueQueryActivity depending on which one is tapped. Butter Knife fills the view fields in
 * onCreateView, and the Unbinder kept from that binding is released in onDestroyView, so the
 * fields are only valid between those two calls.
 */
package cn.evlarel.app.employee.ui.index.rescue;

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
import cn.evlarel.app.employee.ui.index.rescue.manager.RescueManagerActivity;
import cn.evlarel.app.employee.ui.index.rescue.query.RescueQueryActivity;

public class RescueIndexFragment extends BaseFragment{
    @BindView(R.id.unread_checking_number)
    TextView   mUnreadCheckingNumber;
    @BindView(R.id.rescue_manager_customer)
    LinearLayout mRescueManagerCustomer;
    @BindView(R.id.unread_unpassed_number)
    TextView   mUnreadUnpassedNumber;
    @BindView(R.id.rescue_query_customer)
    LinearLayout mRescueQueryCustomer;
    /**
     * Holds the binding made in onCreateView; onDestroyView unbinds through it, which nulls the
     * view fields and removes both click listeners.
     */
    private Unbinder mUnbinder;

    public RescueIndexFragment() {
    }

    /**
     * Returns a new instance with no arguments on each call.
     */
    public static RescueIndexFragment getInstance() {
        return new RescueIndexFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root;
        root = inflater.inflate(R.layout.fragment_rescue_index, container, false);
        ButterKnife.bind(this, root);
        mUnbinder = ButterKnife.bind(this, root);
        // The manager entry starts hidden, so its click branch only runs if something makes the
        // entry visible again.
        mRescueManagerCustomer.setVisibility(View.GONE);
        return root;
    }

    @OnClick({R.id.rescue_manager_customer, R.id.rescue_query_customer})
    public void OnClick(View view){
        // Dispatches on view id; an id other than the two bound ones falls through without any
        // action.
        switch (view.getId()){
            case  R.id.rescue_manager_customer:
                openActivity(RescueManagerActivity.class);
                break;
            case R.id.rescue_query_customer:
                openActivity(RescueQueryActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

}
