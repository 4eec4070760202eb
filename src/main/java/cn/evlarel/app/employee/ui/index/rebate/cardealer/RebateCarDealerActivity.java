/*
 * Hosts the dealer-picking screen: it sets the title and search hint, attaches the list fragment
 * into contentFrame, and builds a presenter over a new repository and that fragment, passing on
 * the credit id from the launching intent. Tapping the search bar slides the whole layout up by
 * the bar's offset, then opens a search activity with request code 12. When that activity returns,
 * the slide is reversed and an OK result is forwarded to this activity's caller. A dealer picked
 * in the fragment also ends this activity with a result, and the optional Clear action ends it
 * with an isClear flag instead.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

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
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.ActivityUtils;
import cn.evlarel.app.employee.view.CustomTitle;

public class RebateCarDealerActivity extends BaseActivity {

    /**
     * Intent extra key for the credit id; it is read both when configuring the presenter and when
     * launching the search activity, so both receive the same value.
     */
    public static final String SEL_CREDIT_ID = "SEL_CREDIT_ID";
    /**
     * Boolean extra key that enables the Clear action in the title bar; a missing extra counts as
     * false.
     */
    public static final String IS_APPROVED_CHOOSE_CUST = "IS_APPROVED_CHOOSE_CUST";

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
     * Offset of the search bar captured when search opens; the return animation in
     * onActivityResult reuses it, so it must be set before that result arrives.
     */
    private float y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_list_main);
        ButterKnife.bind(this);
        mCtTitle.setTitle("选择车商");
        mSearchEdit.setHint("请输入车商姓名");

        // The clear result carries only isClear=true and no dealer, so the caller has to check
        // that flag before reading dealer data.
        if (getIntent().getBooleanExtra(IS_APPROVED_CHOOSE_CUST, false)) {
            mCtTitle.setBtnRightActionText("清除");
            mCtTitle.setRightActionVisibility(true);
            mCtTitle.setOnRightActionClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("isClear", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        //Fragment
        RebateCarDealerFragment carDealerFragment = (RebateCarDealerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After a configuration change the fragment manager may already hold the restored
        // fragment, so a new one is added only when none is found; otherwise two list fragments
        // would stack in contentFrame.
        if (carDealerFragment == null) {
            carDealerFragment = RebateCarDealerFragment.getInstatnce();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), carDealerFragment,
                    R.id.contentFrame);
        }
        //Presenter
        RebateCarDealerContract.Presenter mPresenter = new RebateCarDealerPresenter(new RebateRepository(), carDealerFragment);
        // getDealerList sends mFSelCreditId with every request, so the id is stored on the
        // presenter here; a missing extra is passed through as null.
        mPresenter.setSelCreditId(getIntent().getStringExtra(SEL_CREDIT_ID));
    }

    @OnClick(R.id.search_main_layout)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_main_layout:
                searchApproved();
                break;
        }
    }

    private void searchApproved() {
        // getY is the bar's top within its parent, and translating by -y lifts the layout so the
        // bar reaches that top; for a bar at y=120 the layout slides 120 pixels up over 200 ms.
        y = mSearchMainLayout.getY();
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -y);
        translateAnimation.setDuration(200);
        // Fill-after keeps the layout in its lifted position once the animation ends, so it stays
        // up while the search activity is shown.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Bundle bundle = new Bundle();
                bundle.putString(SEL_CREDIT_ID,
                        getIntent().getStringExtra(SEL_CREDIT_ID));
                // The search activity opens only after the slide finishes, and
                // overridePendingTransition(0, 0) suppresses the window transition so the slide is
                // the only motion seen.
                openActivityForResult(RebateCarDealerSearchActivity.class, bundle, 12);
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
        // The reverse slide from -y back to 0 runs on every return with request code 12, cancelled
        // or not.
        if (requestCode == 12) {
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -y, 0);
            translateAnimation.setDuration(200);
            translateAnimation.setFillAfter(true);
            mActivityLayout.startAnimation(translateAnimation);
            // An OK result from search is passed up unchanged with its data, and this screen
            // closes as well.
            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

}
