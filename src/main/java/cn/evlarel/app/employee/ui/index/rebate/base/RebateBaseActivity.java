/*
 * Base screen for the rebate lists: it inflates a shared layout with a title, a search bar and a
 * content frame, then lets each subclass put its own fragment in that frame. Tapping the search
 * bar slides the whole layout up by the bar's height above it. When that slide ends, it opens
 * RebateSearchActivity with a flag from the subclass. When that screen returns, the layout slides
 * back down by the same distance. The offset is kept in y so the two slides match.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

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
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

/****
 * @Description 返点公共界面
 */

public abstract class RebateBaseActivity extends BaseActivity {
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
     * Offset measured at the last search tap; onActivityResult reuses it so the return slide
     * undoes exactly the same distance.
     */
    private float y;

    public RebateBaseActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_list_main);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; addFragment runs after it so subclasses can use bound fields such as
        // mContentFrame.
        ButterKnife.bind(this);
        addFragment();
    }

    /**
     * Called once from onCreate after binding; subclasses add the list fragment to the content
     * frame here.
     */
    protected abstract void addFragment();

    public void setCtTitle(String title) {
        mCtTitle.setTitle(title);
    }

    @OnClick({R.id.search_main_layout})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_main_layout:
                // search_main_layout is the only id bound to this handler, so this is the only
                // case.
                searchApproved();
                break;
        }
    }

    private void searchApproved() {
        // getY is the bar's position inside its parent; e.g. 150 px moves the layout up 150 px so
        // the bar reaches the top edge.
        y = mSearchMainLayout.getY();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
        animation.setDuration(200);
        // Keeps the layout in its moved position after the animation, so it does not jump back
        // before the search screen covers it.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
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
                Bundle bundle = new Bundle();
                // The int from searchRebate tells the search screen which list to search.
                bundle.putInt("SEARCH_FLAG", searchRebate());
                openActivityForResult(RebateSearchActivity.class, bundle, 12);
                // Turns off the window transition so only the slide is seen.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mActivityLayout.startAnimation(animation);
    }

    /**
     * Subclasses return the value sent as SEARCH_FLAG.
     */
    protected abstract int searchRebate();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches request code 12 whatever the resultCode, so a cancelled search still slides
            // the layout back.
            case 12:
                TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
                animation.setDuration(200);
                animation.setFillAfter(true);
                mActivityLayout.startAnimation(animation);
                break;
        }
    }
}
