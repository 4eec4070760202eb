/*
 * Shows one rebate application in detail. It hosts a RebateDetailFragment in contentFrame and
 * wires it to a new RebateDetailPresenter built with the rebate id from the launching intent. It
 * then sets the header text and bottom button from the PAGE_FLAG extra. The button either asks the
 * presenter to reverse an approval at the current level or opens RebateCheckActivity with the id
 * and level. A successful result from that screen broadcasts a refresh and closes this one, and
 * onDestroy unbinds the presenter.
 */
package cn.evlarel.app.employee.ui.index.rebate.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.ui.index.rebate.waitcheck.RebateCheckActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class RebateDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the rebate id, also reused as the key in the bundle passed to
     * RebateCheckActivity.
     */
    public static final String REBATE_ID = "REBATE_ID";

    /**
     * Intent extra key for the approval level, forwarded either to backAdopt or to
     * RebateCheckActivity.
     */
    public static final String CURRENT_LEVEL = "CURRENT_LEVEL";

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;

    @BindView(R.id.head_title)
    TextView mHeadTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    private RebateDetailContract.Presenter mPresenter;

    public RebateDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_detail);
        ButterKnife.bind(this);

        mCtTitle.setTitle("返利申请单详情");


        // Reuses a fragment the fragment manager already restored into contentFrame, so a second
        // one is not stacked on top; a new one is created and added only when none exists.
        RebateDetailFragment mTaskFragment =
                (RebateDetailFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame);
        if (mTaskFragment == null) {
            mTaskFragment = RebateDetailFragment
                    .getInstance(getIntent().getIntExtra("PAGE_FLAG", 0));
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mTaskFragment, R.id.contentFrame);
        }
        // A new presenter is built on every onCreate, even when the fragment is reused, and the id
        // defaults to 0 when the extra is absent. The fragment's onCreateView calls start() on the
        // presenter it got through setPresenter, so that must happen before the fragment's view is
        // built.
        mPresenter = new RebateDetailPresenter(new RebateRepository(), mTaskFragment,
                getIntent().getIntExtra(REBATE_ID, 0));


        // PAGE_FLAG picks the mode, with a missing extra counting as 0: 0 shows the
        // locked-for-review header and a reverse button, 2 and 3 hide both, and 4 shows only a
        // go-to-review button. Any other value leaves both views as the layout declares them.
        switch (getIntent().getIntExtra("PAGE_FLAG", 0)) {
            case 0:
                mHeadTitle.setVisibility(View.VISIBLE);
                mHeadTitle.setText("返利申请单审核中，暂无法编辑");
                mBtnNext.setVisibility(View.VISIBLE);
                mBtnNext.setText("反审");

                break;
            case 2:
            case 3:
                mHeadTitle.setVisibility(View.GONE);
                mBtnNext.setVisibility(View.GONE);
                break;
            case 4:
                mHeadTitle.setVisibility(View.GONE);
                mBtnNext.setVisibility(View.VISIBLE);
                mBtnNext.setText("去审核");

                break;


        }
    }

    @OnClick(R.id.btn_next)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Must agree with the modes in onCreate: flag 0 reverses the approval through the
                // presenter and stops here, while any other flag that shows the button opens the
                // review screen.
                if (getIntent().getIntExtra("PAGE_FLAG", 0) == 0) {
                    mPresenter.backAdopt(getIntent().getIntExtra(CURRENT_LEVEL, 0));
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt(REBATE_ID, getIntent().getIntExtra(REBATE_ID, 0));
                bundle.putInt(CURRENT_LEVEL, getIntent().getIntExtra(CURRENT_LEVEL, 0));
                // Request code 17 is the one onActivityResult matches.
                openActivityForResult(RebateCheckActivity.class, bundle, 17);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 17 acts; a cancel leaves this screen open. The local
        // broadcast reaches receivers in this process registered for that action string.
        if (requestCode == 17 && RESULT_OK == resultCode) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("RebateFragment.BROAD_CAST_REFRESH"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is always assigned in onCreate, so once onCreate has run this call cannot
        // meet null.
        mPresenter.unbindUIView();
    }
}
