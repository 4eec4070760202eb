package cn.evlarel.app.employee.ui.index.approvedlist;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

public class ApprovedListActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_list);
        ButterKnife.bind(this);

        ApproveListFragment approveListFragment =
                (ApproveListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (approveListFragment == null) {
            // Create the approveListFragment
            approveListFragment = ApproveListFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, approveListFragment);
            transaction.commit();
        }

        new ApprovedListPresenter(new ApprovedListsRepository(), approveListFragment);
    }
}
