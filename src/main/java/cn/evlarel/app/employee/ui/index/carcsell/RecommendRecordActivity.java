/*
 * Shows two RecommendHistoryFragment pages, built with types 0 and 1 for the same employee id, in
 * a ViewPager. A two-button RadioGroup stays in step with the pager: swiping checks a button and
 * checking a button moves the pager. The title's right action opens EmpleeSerchActivity. onCreate
 * binds the views and reads empID before initView runs, because initView passes empID to both
 * fragments. The adapter reads mFraments, so that array is filled before setAdapter is called.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.fragment.RecommendHistoryFragment;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class RecommendRecordActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.rb_check)
    RadioButton rbCheck;
    @BindView(R.id.rb_recomm)
    RadioButton rbRecomm;
    @BindView(R.id.rg_recomm_delaer)
    RadioGroup rgRecommDelaer;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private Fragment[] mFraments;
    private HistoryPagerAdapter pagerAdapter;
    /**
     * Holds -1 when the intent has no "empID" extra; in that case the search bundle leaves that
     * key out.
     */
    private int empID;

    public RecommendRecordActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_recommend_record);
        ButterKnife.bind(this);
        empID = getIntent().getIntExtra("empID", -1);
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Both type keys are always put in the bundle with fixed values, while empID is
                // added only when the intent supplied one.
                Bundle bundle = new Bundle();
                bundle.putInt("search_type_credit", 102);
                if (empID != -1) {
                    bundle.putInt("empID", empID);
                }
                bundle.putInt("searchType", 3);
                openActivity(EmpleeSerchActivity.class, bundle);
            }
        });
        initView();
    }

    private void initView() {
        rbCheck.setText("已通过");
        rbRecomm.setText("未通过");
        RecommendHistoryFragment recommendHistoryFragment = RecommendHistoryFragment.onNewInstance(0, empID);
        RecommendHistoryFragment reject_RecommendHistoryFragment = RecommendHistoryFragment.onNewInstance(1, empID);
        // The array index is the page index: index 0 holds the type 0 fragment and index 1 the
        // type 1 fragment. The page and radio listeners below depend on this order.
        mFraments = new Fragment[]{recommendHistoryFragment, reject_RecommendHistoryFragment};

        pagerAdapter = new RecommendRecordActivity.HistoryPagerAdapter(getSupportFragmentManager());
        // Page 0 checks rb_check and every other page checks rb_recomm, so the buttons follow
        // swipes as well as taps.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rgRecommDelaer.check(R.id.rb_check);
                } else {
                    rgRecommDelaer.check(R.id.rb_recomm);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set only after mFraments is filled, because the adapter reads that array for getCount
        // and getItem.
        vpContent.setAdapter(pagerAdapter);

        rgRecommDelaer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_check selects page 1, so for example checking rb_recomm
                // moves the pager to the second fragment.
                if (checkedId == R.id.rb_check) {
                    vpContent.setCurrentItem(0);
                } else {
                    vpContent.setCurrentItem(1);
                }
            }
        });

    }

    /**
     * An inner class so that it can read the activity's mFraments. FragmentPagerAdapter asks
     * getItem only for pages its FragmentManager does not already hold.
     */
    private class HistoryPagerAdapter extends FragmentPagerAdapter {
        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // position runs from 0 to getCount() - 1, which is 0 or 1 for the two-element array.
            return mFraments[position];
        }

        @Override
        public int getCount() {
            return mFraments.length;
        }
    }
}
