/*
 * Hosts the rebate application detail screen. It inflates the layout, binds its views and places a
 * RebateCreateFragment in the content frame. It then wires a RebateCreatePresenter to that
 * fragment with a new RebateRepository. The PAGE_TYPE intent extra drives the setup: it goes into
 * the fragment's arguments and to the presenter, decides how REQUEST_ID is read, and decides
 * whether the re-edit hint header is shown.
 */
package cn.evlarel.app.employee.ui.index.rebate.create;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

public class RebateCreateActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.head_title)
    TextView mHeadTitle;

    public static final int CREATE_TYPE = 0;
    public static final int UNPASSED_TYPE = 1;

    public static final String PAGE_TYPE = "PAGE_TYPE";
    public static final String REQUEST_ID = "REQUEST_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate_index);
        //设置视图组件
        ButterKnife.bind(this);

        mCtTitle.setTitle("返利申请单详情");

        RebateCreateFragment createFragment =
                (RebateCreateFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment already in contentFrame, as after the activity is recreated, is reused so no
        // second copy is added; a new presenter is still built for it below.
        if (createFragment == null) {
            createFragment = RebateCreateFragment.getInstance(
                    getIntent().getIntExtra(PAGE_TYPE, CREATE_TYPE));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), createFragment, R.id.contentFrame);
        }


        RebateCreateContract.Presenter rebateCreatePresenter = new RebateCreatePresenter(new RebateRepository(), createFragment);
        rebateCreatePresenter.setPageType(getIntent().getIntExtra(PAGE_TYPE, CREATE_TYPE));
        // REQUEST_ID carries a different type per mode: a RebateList when creating, and an int id
        // otherwise, read as 0 if the extra is missing. Any page type other than CREATE_TYPE takes
        // the id branch.
        if(getIntent().getIntExtra(PAGE_TYPE, CREATE_TYPE) == CREATE_TYPE){
            rebateCreatePresenter.setCustomerData((RebateList) getIntent().getParcelableExtra(REQUEST_ID));
        }else {
            rebateCreatePresenter.setRebateId(getIntent().getIntExtra(REQUEST_ID, 0));
        }

        if(getIntent().getIntExtra(PAGE_TYPE, CREATE_TYPE) == UNPASSED_TYPE){
            mHeadTitle.setVisibility(View.VISIBLE);
            mHeadTitle.setText("可重新编辑提交返利申请");
        }else {
            mHeadTitle.setVisibility(View.GONE);
        }

    }
}
