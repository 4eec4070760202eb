package cn.evlarel.app.employee.ui.index.rebate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

public class RebateIndexActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.head_title)
    TextView mHeadTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_index);
        ButterKnife.bind(this);
        mCtTitle.setTitle("返利申请单");
        mHeadTitle.setVisibility(View.GONE);
        RebateIndexFragment rebateIndexFragment = (RebateIndexFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (rebateIndexFragment == null) {
            rebateIndexFragment = RebateIndexFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),rebateIndexFragment,R.id.contentFrame);
        }
        // The presenter registers itself on the fragment
        new RebateIndexPresenter(new RebateRepository(),rebateIndexFragment);
    }

}
