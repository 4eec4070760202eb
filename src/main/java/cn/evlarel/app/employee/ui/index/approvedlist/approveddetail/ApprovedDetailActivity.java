/*
 * Builds a detail screen by hosting an ApprovedPreviewFragment in the content frame and driving it
 * through an ApprovedPreviewPresenter backed by an ApprovedDetailRepository. Intent extras decide
 * everything: APPROVED_ID becomes the presenter's fid, PAGE_TYPE picks which header and buttons
 * show and what the next button does, and CURRENT_LEVEL is passed on to the flow-back call or to
 * the check screen. For page type 0 the buttons call the presenter directly. For other types the
 * next button opens ApprovedCheckActivity, and an OK result from it is passed back to this
 * screen's caller before it closes.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approveddetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreviewContract;
import cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreviewFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreviewPresenter;
import cn.evlarel.app.employee.ui.index.approvedlist.waitcheck.check.ApprovedCheckActivity;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.view.CustomTitle;

public class ApprovedDetailActivity extends BaseActivity{
    /**
     * These are intent extra keys. A missing int extra reads as 0, so an absent PAGE_TYPE behaves
     * like page type 0 everywhere below.
     */
    public static final String APPROVED_ID = "APPROVED_ID";
    public static final String PAGE_TYPE = "PAGE_TYPE";

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.head_title)
    TextView mHeadTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_exchange)
    Button mBtnExchange;

    private ApprovedPreviewContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_detail);
        ButterKnife.bind(this);

        mCtTitle.setTitle("贷款核准单详情");

        ApprovedPreviewFragment previewFragment = (ApprovedPreviewFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // After recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when none exists, which avoids stacking two previews in the frame.
        if (previewFragment == null) {
            previewFragment = ApprovedPreviewFragment.getInstance(getIntent().getIntExtra(PAGE_TYPE, 0));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, previewFragment);
            transaction.commit();
        }

        // The presenter is rebuilt on every onCreate, even when the fragment was restored, and
        // gets its fid from APPROVED_ID (0 if absent).
        mPresenter  = new ApprovedPreviewPresenter( new ApprovedDetailRepository(), previewFragment);
        mPresenter.setFid(getIntent().getIntExtra(APPROVED_ID, 0));

        // Page types not listed here, such as 1 or 3, leave the header and buttons as the layout
        // defines them; the exchange button is made visible only for type 0.
        switch (getIntent().getIntExtra(PAGE_TYPE, 0)) {
            case 0:
                mHeadTitle.setVisibility(View.VISIBLE);
                mHeadTitle.setText("贷款核准单审核中，暂无法编辑");
                mBtnNext.setVisibility(View.VISIBLE);
                mBtnExchange.setVisibility(View.VISIBLE);
                mBtnNext.setText("反审");
                break;
            case 4:
                mHeadTitle.setVisibility(View.GONE);
                mBtnNext.setVisibility(View.VISIBLE);
                mBtnNext.setText("下一步");
                break;
            case 2:
            case 5:
            case 6:
                mHeadTitle.setVisibility(View.GONE);
                mBtnNext.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_exchange})
    public void OnClick(View view) {
        // This guard sits on top of the debouncing listener, so a quick second tap returns before
        // any request or screen is started.
        if (DoubleClickTools.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_next:
                if (getIntent().getIntExtra(PAGE_TYPE, 0) == 0) {
                    // For type 0 the next button asks the presenter for the flow-back call with
                    // the CURRENT_LEVEL extra instead of opening the check screen.
                    mPresenter.applyFlowBackAdopt(getIntent().getIntExtra("CURRENT_LEVEL", 0));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("LIST_ID", mPresenter.getFid());
                    bundle.putInt("CURRENT_LEVEL",
                            getIntent().getIntExtra("CURRENT_LEVEL", 0));
                    bundle.putBoolean("SHOW_EDIT",
                            mPresenter.isShowEdit());

                    // Request code 18 must match the check in onActivityResult, or the result is
                    // ignored.
                    openActivityForResult(ApprovedCheckActivity.class, bundle, 18);
                }
                break;
            case R.id.btn_exchange:
                if (getIntent().getIntExtra(PAGE_TYPE, 0) == 0) {
                    mPresenter.exchangeSpouse();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the check screen closes this one and reports OK upward; a cancel
        // leaves it open.
        if (requestCode == 18 && Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
