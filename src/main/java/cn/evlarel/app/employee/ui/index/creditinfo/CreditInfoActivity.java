/*
 * Hosts the credit info list fragment and links it to a presenter backed by a repository. Tapping
 * the search bar slides the whole layout up by the bar's vertical offset, and when that finishes
 * it opens the search screen for a result. When any result comes back, the layout slides back down
 * by the same offset. The offset saved in y is the state shared between the outbound and return
 * animations.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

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
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

public class CreditInfoActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.search_edit)
    TextView mSearchEdit;
    @BindView(R.id.search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.search_main_layout)
    LinearLayout mSearchMainLayout;
    @BindView(R.id.activity_layout)
    LinearLayout mActivityLayout;
    /**
     * Vertical position of the search bar, captured at tap time and reused for the reverse
     * animation.
     */
    private float y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info_list);
        ButterKnife.bind(this);
        mCtTitle.setTitle("征信信息");
        // Reuses a fragment already in the container, for example one restored after recreation,
        // so a second copy is not added.
        CreditInfoFragment creditInfoFragment = (CreditInfoFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (creditInfoFragment == null) {
            creditInfoFragment = CreditInfoFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), creditInfoFragment, R.id.contentFrame);
        }
        // The new presenter is not stored here; it is handed the repository and the fragment as
        // its view.
        new CreditInfoPresenter(new CreditInfoRepository(), creditInfoFragment);
    }

    @OnClick(R.id.search_main_layout)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_main_layout:
                searchCreditInfo();
                break;
        }
    }

    /**
     * Moves the layout up by the bar's y so the bar ends at the top edge. For example, with y=120
     * the layout moves from 0 to -120 over 200 ms. setFillAfter keeps it at -120 until
     * onActivityResult reverses it.
     */
    private void searchCreditInfo() {
        y = mSearchMainLayout.getY();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The search screen opens only once the slide finishes. The request code 12 must
                // match the check in onActivityResult.
                openActivityForResult(CreditInfoSearchActivity.class, 12);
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
        if (requestCode == 12) {
            // Runs from -y back to 0 using the y saved at tap time. resultCode and data are not
            // checked, so a cancelled search also restores the layout.
            TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            mActivityLayout.startAnimation(animation);
        }
    }
}
