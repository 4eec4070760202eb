/*
 * Runs the screen for choosing a home-visit person. It reuses the list fragment in the content
 * frame, or adds one if none is there, and connects a presenter backed by a repository to that
 * fragment. Tapping the search bar slides the whole layout up by the bar's own top offset, then
 * opens the search screen with request code 12. When the search screen returns, the layout slides
 * back down. An OK result and its data are passed on to this screen's caller, and this screen then
 * closes.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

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

public class ChooseHomeVisitsActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.search_edit)
    TextView mSearchEdit;
    @BindView(R.id.search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.search_main_layout)
    LinearLayout mSearchMainLayout;
    @BindView(R.id.contentFrame)
    FrameLayout mContentFrame;
    @BindView(R.id.activity_layout)
    LinearLayout mActivityLayout;

    /**
     * Holds the search bar's Y offset, captured when a search starts. The return slide uses -y to
     * undo exactly the same distance, so y must be set before onActivityResult handles request 12.
     * For example, a bar at 120 px slides up 120 px and later slides down 120 px.
     */
    private float y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_list_main);
        ButterKnife.bind(this);
        mCtTitle.setTitle("选择家访人员");
        mSearchEdit.setHint("请输入姓名");

        // After a configuration change the fragment manager may still hold the fragment, so it is
        // looked up first to avoid adding a second copy.
        ChooseHomeVisitsFragment homeVisitsFragment = (ChooseHomeVisitsFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (homeVisitsFragment == null) {
            homeVisitsFragment = ChooseHomeVisitsFragment.getInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), homeVisitsFragment, R.id.contentFrame);
        }

        // The presenter's constructor registers itself on the fragment, so the presenter is not
        // stored here. The fragment reads mPresenter when it creates its view, so this wiring must
        // happen before that.
        new ChooseHomeVisitsPresenter(new ChooseHomeVisitsRepository(), homeVisitsFragment);
    }

    @OnClick({R.id.search_main_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_main_layout: {
                searchApproved();
                break;
            }
        }
    }

    private void searchApproved() {
        y = mSearchMainLayout.getY();
        // Moves the layout from 0 to -y, which puts the search bar at the top. setFillAfter keeps
        // the layout there until the reverse slide in onActivityResult.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
        animation.setDuration(200);// 设置动画持续时间
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The search screen opens only once the slide has finished.
                // overridePendingTransition(0, 0) turns off the default window transition so the
                // slide looks continuous.
                openActivityForResult(SearchChooseHomeVisitsActivity.class, 12);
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

        // The layout slides back for any result code, so a cancelled search also restores it.
        if (requestCode == 12) {

            TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
            animation.setDuration(200);// 设置动画持续时间
            animation.setFillAfter(true);
            mActivityLayout.startAnimation(animation);

            // The search screen's intent is forwarded unchanged, so the caller receives a pick
            // made in search the same way as one made here.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }

        }
    }
}
