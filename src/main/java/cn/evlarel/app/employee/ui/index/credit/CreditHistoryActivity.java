/*
 * Shows credit history as two pages of one fragment type in a ViewPager kept in step with a
 * two-button radio group. Each page is built with index 0 or 1 plus the employee ID taken from the
 * launching intent. Selecting a page checks the matching radio button, and checking a button moves
 * the pager, so either control drives the other. The title bar's right action opens
 * SearchCreditActivity with a fixed search type and the same employee ID.
 */
package cn.evlarel.app.employee.ui.index.credit;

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
import cn.evlarel.app.employee.fragment.CreditHistoryFragment;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

public class CreditHistoryActivity extends BaseActivity {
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

    private CreditHistoryFragment reQueryFragment;
    private CreditHistoryFragment rejectFragment;
    /**
     * Pages in pager order. The adapter reads this array, so it must be filled before the adapter
     * is set on the pager.
     */
    private Fragment[] fragments;
    private HistoryPagerAdapter pagerAdapter;
    /**
     * Employee ID from the intent extra "empID", or -1 when the extra is absent. It is passed both
     * to each page fragment and to the search screen.
     */
    private int empID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_history);
        ButterKnife.bind(this);
        empID = getIntent().getIntExtra("empID",-1);
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("search_type_credit", 102);
                bundle.putInt("empID",empID);
                openActivity(SearchCreditActivity.class, bundle);
            }
        });
        initViewPager();
    }

    private void initViewPager() {
        // Index 0 fills the first pager slot and index 1 the second; the radio-button mapping
        // below relies on this order.
        reQueryFragment = CreditHistoryFragment.onNewInstance(0,empID);
        rejectFragment = CreditHistoryFragment.onNewInstance(1,empID);
        fragments = new Fragment[]{reQueryFragment, rejectFragment};
        pagerAdapter = new HistoryPagerAdapter(getSupportFragmentManager());
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 checks rb_recomm, and with two pages that means page 1.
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
        vpContent.setAdapter(pagerAdapter);
        // Checking a button moves the pager, whose listener then checks the same button again.
        // RadioGroup does not report a button that is already checked, so the round trip ends
        // there.
        rgRecommDelaer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_check) {
                    vpContent.setCurrentItem(0);
                } else {
                    vpContent.setCurrentItem(1);
                }
            }
        });
    }

    /**
     * Serves the prebuilt fragments by position. Positions run from 0 to fragments.length - 1,
     * which is 0 and 1 here, and the same instances come back on every call.
     */
    private class HistoryPagerAdapter extends FragmentPagerAdapter {
        public HistoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
