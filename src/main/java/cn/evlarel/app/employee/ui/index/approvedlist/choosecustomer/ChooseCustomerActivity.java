/*
 * Hosts the customer-picking screen: it binds the title and frame, puts a ChooseCustomerFragment
 * into the frame, and creates a ChooseCustomerPresenter that attaches itself to that fragment.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

public class ChooseCustomerActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.activity_layout)
    LinearLayout mActivityLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_main);
        ButterKnife.bind(ChooseCustomerActivity.this);
        mCtTitle.setTitle(getString(R.string.approved_list_choose_customer));
        // A fragment already in the frame, such as one the FragmentManager restored after the
        // activity was recreated, is reused so that a second copy is not stacked on top of it.
        ChooseCustomerFragment chooseCustomerFragment = (ChooseCustomerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (chooseCustomerFragment == null) {
            // Create the fragment
            chooseCustomerFragment = ChooseCustomerFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.contentFrame, chooseCustomerFragment);
            ft.commit();
        }
        // The presenter is built on every onCreate, even for a reused fragment, because its
        // constructor calls setPresenter on the view and the fragment's onCreateView calls
        // mPresenter.start().
        new ChooseCustomerPresenter(chooseCustomerFragment,new ChooseCustomerRepository());
    }
}
