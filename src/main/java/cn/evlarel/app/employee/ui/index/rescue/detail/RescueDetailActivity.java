/*
 * Hosts the rescue detail screen. It sets the title, uses the PAGE_FLAG extra to decide whether
 * the next button is shown, and places a RescueDetailFragment in the content frame. It then wires
 * that fragment to a new RescueDetailPresenter built with a RescueRepository and the
 * RESCUE_REQUEST_ID extra.
 */
package cn.evlarel.app.employee.ui.index.rescue.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueRepository;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

/**
 * 救急详情
 */
public class RescueDetailActivity extends BaseActivity {

    public static final String RESCUE_REQUEST_ID = "RESCUE_REQUEST_ID";
    public static final String PAGE_FLAG = "PAGE_FLAG";

    /**
     * PAGE_FLAG values. QUERY_CUSTOMER is also the default when the extra is absent.
     */
    public static final int QUERY_CUSTOMER = 0;
    public static final int MANAGER_CUSTOMER = 1;
    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    public RescueDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_detail);
        ButterKnife.bind(this);

        mCtTitle.setTitle(getString(R.string.rescue_detail));

        // Only MANAGER_CUSTOMER shows the button. Any other value, including a missing extra,
        // hides it.
        if (getIntent().getIntExtra(PAGE_FLAG, QUERY_CUSTOMER) == MANAGER_CUSTOMER) {
            mBtnNext.setVisibility(View.VISIBLE);
        } else {
            mBtnNext.setVisibility(View.GONE);
        }

        RescueDetailFragment detailFragment = (RescueDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation, the fragment manager already holds the fragment, so a new one is added
        // only when none is found.
        if (detailFragment == null) {
            detailFragment = RescueDetailFragment.getInstance(getIntent().getIntExtra(PAGE_FLAG, QUERY_CUSTOMER));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), detailFragment, R.id.contentFrame);
        }

        // A missing id extra becomes 0. The fragment calls mPresenter.start() in onCreateView, so
        // the presenter must reach it through setPresenter before that view is created.
        new RescueDetailPresenter(detailFragment, new RescueRepository(), getIntent().getIntExtra(RESCUE_REQUEST_ID,0));
    }
}
