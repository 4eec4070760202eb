/*
 * Hosts two tabs of voucher delivery records, one for car dealers and one for customer managers,
 * as fragments in a ViewPager paired with a RadioGroup. init creates the fragments and puts them
 * in mFragments, and the pager adapter serves pages from that array. Two listeners keep the pager
 * and the radio buttons in step, so swiping to a page and tapping its button select the same page.
 */
package cn.evlarel.app.employee.ui.index.voucher;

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
import cn.evlarel.app.employee.fragment.VoucherDeliveryRecordFragment;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

public class VoucherDeliveryRecordActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.rb_car_dealer)
    RadioButton rbCarDealer;
    @BindView(R.id.rb_account_manager)
    RadioButton rbAccountManager;
    @BindView(R.id.rg_delivery_navi)
    RadioGroup rgDeliveryNavi;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    // 客户经理的fragment
    private VoucherDeliveryRecordFragment mVoucherDeliveryRecordFragmentForManager;
    // 车商的fragment
    private VoucherDeliveryRecordFragment mVoucherDeliveryRecordFragmentForDealer;

    private VoucherDeliveryRecordPagerAdapter mVoucherDeliveryRecordPagerAdapter;
    private Fragment[] mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_voucher_record);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        mVoucherDeliveryRecordFragmentForDealer = VoucherDeliveryRecordFragment.getInstance(0);
        mVoucherDeliveryRecordFragmentForManager = VoucherDeliveryRecordFragment.getInstance(1);

        // Array order sets the page positions, with 0 as the dealer page and 1 as the manager
        // page. Both listeners below rely on this order, so reordering the array would pair each
        // button with the wrong page.
        mFragments = new Fragment[]{mVoucherDeliveryRecordFragmentForDealer, mVoucherDeliveryRecordFragmentForManager};

        mVoucherDeliveryRecordPagerAdapter = new VoucherDeliveryRecordPagerAdapter(getSupportFragmentManager());

        vpContent.setAdapter(mVoucherDeliveryRecordPagerAdapter);

        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 checks the manager button. Checking fires
                // onCheckedChanged, which sets the page that is already current, so the two
                // listeners do not loop.
                rgDeliveryNavi.check(position == 0 ? R.id.rb_car_dealer : R.id.rb_account_manager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rgDeliveryNavi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the dealer button maps to page 1.
                vpContent.setCurrentItem(checkedId == R.id.rb_car_dealer ? 0 : 1);
            }
        });
    }

    /**
     * Pages come straight from mFragments by index, so the page count is the array length and
     * position 0 is always the dealer fragment.
     */
    private class VoucherDeliveryRecordPagerAdapter extends FragmentPagerAdapter {

        public VoucherDeliveryRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }
    }
}
