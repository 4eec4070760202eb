/*
 * Hosts an approval list screen with a search bar on top. On create it reuses or adds an
 * ApprovedFragment in the content frame and connects it to a new ApprovedPresenter backed by
 * ApprovedCheckingRepository. Tapping the search bar slides the whole layout up by the bar's
 * offset. When that slide ends it opens ApprovedSearchActivity for a result with request code 12.
 * When that request returns, the layout slides back down by the same offset, which the field y
 * carries between the two steps.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.checking;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedPresenter;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedSearchActivity;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

public class ApprovedCheckingActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.activity_layout)
    LinearLayout mActivityLayout;
    @BindView(R.id.search_edit)
    TextView mSearchEdit;
    @BindView(R.id.search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.search_main_layout)
    LinearLayout mSearchMainLayout;

    /**
     * Vertical position of the search bar, read at tap time. The return slide in onActivityResult
     * reuses it, so both slides cover the same distance only if searchApproved set it first.
     */
    private float y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_list_main);
        ButterKnife.bind(this);

        mCtTitle.setTitle(getString(R.string.approved_checking));

        // After recreation the fragment manager restores the fragment into contentFrame. Looking
        // it up first stops a second copy from being added on top of it.
        ApprovedFragment approvedFragment =
                (ApprovedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (approvedFragment == null) {
            approvedFragment = ApprovedFragment.getInstance(0);

            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), approvedFragment, R.id.contentFrame);
        }

        // Create the presenter
        new ApprovedPresenter(new ApprovedCheckingRepository(), approvedFragment);
    }

    @OnClick({R.id.search_main_layout})
    public void OnClick(View v) {
        // Only search_main_layout is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.search_main_layout:
                searchApproved();
                break;
        }
    }

    private void searchApproved() {
        y = mSearchMainLayout.getY();
        // Moves the layout from 0 to -y so the search bar ends at the top; for example, with y =
        // 120 the layout finishes 120 pixels higher.
        TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0, -y);
        animation.setDuration(200);
        // Keeps the layout at its moved position after the slide; without this it would jump back
        // before the search screen covers it.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Bundle bundle = new Bundle();
                bundle.putInt("SEARCH_FLAG", 0);
                // Request code 12 must match the check in onActivityResult, or the layout is never
                // slid back.
                openActivityForResult(ApprovedSearchActivity.class, bundle, 12);
                // Turns off the default window transition so the search screen appears straight
                // after the slide.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mActivityLayout.startAnimation(animation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, triggers the return slide; only the request code is
        // checked.
        if (requestCode == 12) {
            // Runs from -y back to 0, the reverse of the search slide.
            TranslateAnimation animation1 = new TranslateAnimation(0f, 0f, -y, 0f);
            animation1.setDuration(200);
            animation1.setFillAfter(true);
            mActivityLayout.startAnimation(animation1);
        }
    }
}
