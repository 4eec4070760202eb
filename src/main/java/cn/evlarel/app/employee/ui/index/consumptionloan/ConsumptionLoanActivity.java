/*
 * Shows two tabs of consumption loan records, one per ConsumptionLoanFragment created with
 * argument 0 or 1, inside a ViewPager. The radio group and the pager drive each other. Checking a
 * button moves the pager, and swiping checks the matching button. onCreate must fill the fragment
 * list before the adapter is attached, and must bind views before any listener setup touches them.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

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
import cn.evlarel.app.employee.fragment.consumptionloan.ConsumptionLoanFragment;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionLoanActivity extends BaseActivity {


    @BindView(cn.evlarel.app.employee.R.id.custom_title)
    CustomTitle customTitle;
    @BindView(cn.evlarel.app.employee.R.id.wait_send)
    RadioButton waitSend;
    @BindView(cn.evlarel.app.employee.R.id.already_send)
    RadioButton alreadySend;
    @BindView(cn.evlarel.app.employee.R.id.rb_contanir)
    RadioGroup rbContanir;
    @BindView(cn.evlarel.app.employee.R.id.vp_content)
    ViewPager vpContent;


    /**
     * This list is shared with the adapter, and its index is the page position: 0 is the wait_send
     * tab and 1 is the already_send tab.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cadge_package_record);
        ButterKnife.bind(this);
        initView();
        // Runs before initViewPager so the list already holds both pages when the pager first asks
        // the adapter for them.
        initFragement();
        initViewPager();
        initListener();

    }

    private void initListener() {
        // Maps a checked button to its page. Checking wait_send selects page 0, and checking
        // already_send selects page 1.
        rbContanir.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.wait_send:
                    vpContent.setCurrentItem(0);
                    break;
                case R.id.already_send:
                    vpContent.setCurrentItem(1);
                    break;
                // Any other id leaves the pager where it is.
                default:
                    break;
            }
        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rbContanir.check(R.id.wait_send);
                        break;
                    case 1:
                        rbContanir.check(R.id.already_send);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initViewPager() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
    }

    private void initFragement() {
        // Adding order fixes the positions, so the fragment with argument 0 is page 0.
        mFragmentList.add(ConsumptionLoanFragment.newInstance(0));
        mFragmentList.add(ConsumptionLoanFragment.newInstance(1));
    }

    private void initView() {
        customTitle.setTitle(getResources().getString(R.string.consumption_title));
        waitSend.setText(getResources().getString(R.string.consumption_can_accessed));
        alreadySend.setText(getResources().getString(R.string.consumption_accessed));
        customTitle.setRightActionVisibility(false);
    }


    /**
     * Serves pages straight from mFragmentList. Positions run from 0 to size minus 1, so
     * getItem(1) returns the second fragment.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {


        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return mFragmentList.get(position);
        }


        @Override
        public int getCount() {

            // The list is set at construction, so this normally returns 2 after initFragement.
            return mFragmentList == null ? 0 : mFragmentList.size();
        }
    }

}
