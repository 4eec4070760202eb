/*
 * Shows three trade-record pages in a ViewPager and keeps a three-button RadioGroup in step with
 * whichever page is showing. onCreate binds the views, builds fragments for indexes 0, 1 and 2,
 * attaches an adapter over that list, and then wires listeners in both directions. A checked
 * button moves the pager, and a selected page checks the matching button. The same
 * position-to-button mapping (0 income, 1 payout, 2 all) must hold in the fragment list, the radio
 * switch and the page switch.
 */
package cn.evlarel.app.employee.ui.index.traderecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.fragment.traderecord.TradeRecordFrament;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TradeRecordActivity extends BaseActivity {
    @BindView(R.id.income)
    RadioButton income;
    @BindView(R.id.payout)
    RadioButton payout;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.rb_contanir)
    RadioGroup rbContanir;

    /**
     * Filled once in initView. Both adapter methods read it, so it must exist before the adapter
     * is attached.
     */
    private List<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traderecord);
        ButterKnife.bind(this);
        // Order matters: initView fills the list that the adapter from initViewPager reads through
        // getItem. initListener comes last because its listeners use the views bound just above.
        initView();
        initViewPager();
        initListener();
    }

    private void initView() {
        fragmentList = new ArrayList<>();
        fragmentList.add(TradeRecordFrament.getInstance(0));
        fragmentList.add(TradeRecordFrament.getInstance(1));
        fragmentList.add(TradeRecordFrament.getInstance(2));
    }

    /**
     * viewpager
     */
    private void initViewPager() {

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);

    }


    /**
     * Serves pages straight from fragmentList by position, so the pager has exactly as many pages
     * as the list holds.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Reports zero pages while the list is still null, instead of throwing.
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }

    /**
     * 绑定监听器
     */
    private void initListener() {
        // Radio to pager: each button id maps to a fixed page index. An id outside the three cases
        // leaves the pager where it is.
        rbContanir.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.income:
                        vpContent.setCurrentItem(0);
                        break;
                    case R.id.payout:
                        vpContent.setCurrentItem(1);
                        break;
                    case R.id.all:
                        vpContent.setCurrentItem(2);
                        break;
                }
            }

        });

        // Pager to radio: after a swipe, the button for the new page is checked. This keeps the
        // tabs right when the page changes without a tap.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rbContanir.check(R.id.income);
                        break;
                    case 1:
                        rbContanir.check(R.id.payout);
                        break;
                    case 2:
                        rbContanir.check(R.id.all);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
