/*
 * Hosts the approval preview screen. onCreate reuses or adds an ApprovedPreviewFragment in
 * contentFrame. It then builds an ApprovedPreviewPresenter over that fragment and an
 * ApprovedPreViewRepository that wraps the ApprovedDetailEntity passed in the intent. The
 * right-action button and the back key both close the screen with a slide-to-bottom exit
 * animation. onDestroy detaches the presenter from its view, so onCreate must have run first.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import com.dodola.rocoo.Hack;

public class ApprovedPreViewActivity extends BaseActivity {

    /**
     * Intent extra key for the parcelable ApprovedDetailEntity that is previewed; the repository
     * rejects a missing extra.
     */
    public static final String PREVIEW_MODEL = "PREVIEW_MODEL";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right_action)
    TextView mBtnRightAction;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    private ApprovedPreviewContract.Presenter mPresenter;

    public ApprovedPreViewActivity() {
        // Boolean.FALSE unboxes to false, so this branch never runs; it only keeps a reference to
        // Hack in the constructor.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_approved_preview);

        ButterKnife.bind(this);


        // A fragment already in contentFrame, for example after the activity is recreated, is
        // reused so a second copy is not added.
        ApprovedPreviewFragment approvedPreviewFragment =
                (ApprovedPreviewFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (approvedPreviewFragment == null) {
            // Create the fragment
            approvedPreviewFragment = ApprovedPreviewFragment.getInstance(0);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.contentFrame, approvedPreviewFragment);
            transaction.commit();
        }

        // The presenter is built on every onCreate, even when the fragment was reused, and gets
        // that fragment as its view.
        mPresenter = new ApprovedPreviewPresenter(new ApprovedPreViewRepository((ApprovedDetailEntity) getIntent().getParcelableExtra(PREVIEW_MODEL)), approvedPreviewFragment);
    }

    @OnClick({R.id.btn_right_action})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_right_action:
                finish();
                // Called after finish so this screen leaves with slide_bottom_out and the screen
                // below gets no enter animation (0).
                overridePendingTransition(0, R.anim.slide_bottom_out);
                break;

            default:
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; mPresenter is always set by onCreate, so it is non-null
        // here.
        mPresenter.unbindUIView();
    }
}
