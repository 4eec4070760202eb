/*
 * Shows a paged list titled with the wait_submit string by placing an ApprovedFragment created
 * with flag 5 in the content frame and linking it to an ApprovedPresenter backed by
 * ApprovedWaitSubmitRepository. Tapping the search bar slides the whole layout up by the bar's
 * offset. When that slide ends, it opens ApprovedSearchActivity for a result with request code 12
 * and SEARCH_FLAG 5. When the search screen returns, the layout slides back down by the same
 * offset, so the field y links the two animations.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit;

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

import com.dodola.rocoo.Hack;

public class ApprovedWaitSubmitActivity extends BaseActivity {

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
     * Offset captured when the slide-up starts and reused by onActivityResult to slide back by the
     * same distance; in a recreated instance it is 0, so the return animation does not move the
     * layout.
     */
    private float y;

    public ApprovedWaitSubmitActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_list_main);
        ButterKnife.bind(this);

        mCtTitle.setTitle(getString(R.string.wait_submit));

        // Reuses a fragment the FragmentManager restored after recreation, so a second copy is not
        // stacked in the frame; a new one is created and added only when none is present.
        ApprovedFragment approvedFragment =
                (ApprovedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (approvedFragment == null) {
            // The same value 5 is sent as SEARCH_FLAG when the search screen is opened.
            approvedFragment = ApprovedFragment.getInstance(5);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    approvedFragment, R.id.contentFrame);
        }
        // A presenter is built on every onCreate, including after a restore, so a restored
        // fragment is linked to a fresh repository; the activity keeps no reference to it.
        new ApprovedPresenter(new ApprovedWaitSubmitRepository(), approvedFragment);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.search_main_layout})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.search_main_layout:
                //跳转到搜索页面
                searchApproved();
                break;
        }
    }

    private void searchApproved() {
        //执行动画
        y = mSearchMainLayout.getY();
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -y);
        translateAnimation.setDuration(200);
        // Fill-after keeps the layout drawn at the shifted position once the 200 ms run ends, so
        // it does not jump back before the search screen appears.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //跳转到搜索页面
                Bundle bundle = new Bundle();
                bundle.putInt("SEARCH_FLAG", 5);
                // The search screen opens only after the slide finishes;
                // overridePendingTransition(0, 0) removes the default window transition so the
                // slide is the only motion.
                openActivityForResult(ApprovedSearchActivity.class,
                        bundle, 12);
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mActivityLayout.startAnimation(translateAnimation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, plays the reverse slide; the returned data is not
        // read.
        if (requestCode == 12) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -y, 0);
            translateAnimation.setDuration(200);
            translateAnimation.setFillAfter(true);
            mActivityLayout.startAnimation(translateAnimation);
        }
    }
}
