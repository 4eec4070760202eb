/*
 * Lists approval forms for status 3 by hosting an ApprovedFragment in contentFrame and wiring it
 * to an ApprovedPresenter that reads from an ApprovedUnPassedRepository. Tapping the search bar
 * slides the whole layout up by the bar's own Y offset, then opens ApprovedSearchActivity with
 * request code 12. When that screen returns, the layout slides back down by the same offset. The
 * field y carries the offset between the two animations, so the return slide reverses whatever the
 * last search tap recorded.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.unpassed;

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

/**
 * @description: 审批单(未通过)列表
 */

public class ApprovedUnPassedActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null before that call and after the
     * binding is unbound.
     */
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
     * Recorded in searchApproved from the search bar's Y, then reused negated as the start of the
     * slide back in onActivityResult; it stays 0 until the first search tap.
     */
    private float y; //层离原位置的距离

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the required-view lookups find
        // nothing and binding throws.
        setContentView(R.layout.activity_approved_list_main);
        ButterKnife.bind(this);
        mCtTitle.setTitle(getString(R.string.approved_unpassed));
        // Looks for an existing fragment first, so a fragment restored by the fragment manager
        // after recreation is reused instead of a second copy being added to contentFrame.
        ApprovedFragment approvedFragment = (ApprovedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (approvedFragment == null) {
            // Argument 3 matches the SEARCH_FLAG sent to the search screen and the FStatus value
            // the repository sends.
            approvedFragment = ApprovedFragment.getInstance(3);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), approvedFragment, R.id.contentFrame);
        }

        // A new repository on each onCreate means its paging state, the current page and the saved
        // search name, starts over whenever the activity is created.
        ApprovedUnPassedRepository approvedUnPassedRepository = new ApprovedUnPassedRepository();

        // The presenter is not stored; the activity keeps no reference to it after this line.
        new ApprovedPresenter(approvedUnPassedRepository, approvedFragment);


    }

    /**
     * Clicks on the search bar reach this method through the view binding; the switch acts only on
     * that id.
     */
    @OnClick(R.id.search_main_layout)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_main_layout:
                searchApproved();
                break;
            default:
                break;
        }
    }

    private void searchApproved() {
        // getY is in pixels relative to the parent: a bar at y=120 makes the animation move the
        // layout from 0 to -120, which brings the bar to the top edge.
        y = mSearchMainLayout.getY();
        //动画从所在位置移动到指定位置
        TranslateAnimation localTranslateAnimation =
                new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F,
                        Animation.ABSOLUTE, -y);
        localTranslateAnimation.setDuration(200L);//动画时间
        localTranslateAnimation.setFillAfter(true);//动画终止时停留在最后一帧
        localTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Bundle bundle = new Bundle();
                bundle.putInt("SEARCH_FLAG", 3);
                // Request code 12 is the value onActivityResult checks before it plays the reverse
                // slide.
                openActivityForResult(ApprovedSearchActivity.class, bundle, 12);
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mActivityLayout.startAnimation(localTranslateAnimation);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {

            TranslateAnimation localTranslateAnimation =
                    new TranslateAnimation(Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, 0.0F, Animation.ABSOLUTE, -y,
                            Animation.ABSOLUTE, 0.0f);
            localTranslateAnimation.setDuration(200L);
            localTranslateAnimation.setFillAfter(true);
            mActivityLayout.startAnimation(localTranslateAnimation);
        }

    }
}
