/*
 * Shows a title bar with a search action, a radio group and a ViewPager whose pages are
 * ApprovedFragment instances, each paired with an ApprovedPresenter over its own
 * ApprovedPassedRepository. The second page and the radio group exist only when the user's
 * position value is 3 or 2. Two listeners keep the checked button and the selected page in step.
 * The inner adapter names pages with the tags that onCreate looks up, so fragments the fragment
 * manager already holds are reused.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.passed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.adaptor.CustomFragmentPagerAdapter;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedPresenter;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedSearchActivity;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class ApprovedPassedActivity extends BaseActivity {

    public static final String SHOW_RADIO = "SHOW_RADIO";


    /**
     * Fragment tags for page 0 and page 1; makeFragmentName returns them and onCreate searches for
     * them, so both sides must keep using these same constants.
     */
    public static final String MY_CUSTOMER = "MY_CUSTOMER";
    public static final String EMP_CUSTOMER = "EMP_CUSTOMER";

    @BindView(R.id.ct_title)
    CustomTitle mCtTitle;
    @BindView(R.id.my_customer)
    RadioButton mMyCustomer;
    @BindView(R.id.emp_customer)
    RadioButton mEmpCustomer;
    @BindView(R.id.rb_contanir)
    RadioGroup mRbContanir;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.activity_layout)
    LinearLayout mActivityLayout;

    private FragmentPagerAdapter mPagerAdapter;

    public ApprovedPassedActivity() {
        // Never executes; only keeps a reference to Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_passed);
        ButterKnife.bind(this);

        mCtTitle.setTitle(getString(R.string.approved_passed));
        mCtTitle.setBtnRightActionText("搜索");
        mCtTitle.setRightActionVisibility(true);
        mCtTitle.setOnRightActionClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            Bundle bundle = new Bundle();
            // The flag follows the checked button and uses the same values passed to
            // ApprovedFragment.getInstance for each page: with the first button checked it is 6,
            // matching the first page, otherwise 2.
            bundle.putInt("SEARCH_FLAG",mMyCustomer.isChecked() ? 6 : 2);
            openActivity(ApprovedSearchActivity.class, bundle);
            overridePendingTransition(0, 0);
        }});

        UserInfoVo userInfoVo = UserInfoManager.getInstance().getUserModel();
        // For example, a position value of 3 shows the radio group and later adds a second page,
        // while a value of 1 hides the group and leaves the pager with one page.
        boolean showRadio = userInfoVo.getPositionValue() == 3 || userInfoVo.getPositionValue() == 2;
        mRbContanir.setVisibility(showRadio ? View.VISIBLE : View.GONE);

        List<Fragment> fragments = new ArrayList<>();

        // Look for a fragment restored under the fixed tag before creating one, so a recreated
        // activity keeps the instance the fragment manager already holds.
        ApprovedFragment myCustomerFragment = (ApprovedFragment) getSupportFragmentManager().findFragmentByTag(MY_CUSTOMER);
        if(myCustomerFragment == null){
            myCustomerFragment = ApprovedFragment.getInstance(6);
        }
        // The presenter is not stored here, so whatever links it to the fragment must happen in
        // its constructor; this runs for restored fragments as well as new ones.
        new ApprovedPresenter(new ApprovedPassedRepository(false), myCustomerFragment);
        fragments.add(myCustomerFragment);


        if (showRadio) {
            ApprovedFragment empCustomerFragment = (ApprovedFragment) getSupportFragmentManager().findFragmentByTag(EMP_CUSTOMER);
            if(empCustomerFragment == null){
                empCustomerFragment = ApprovedFragment.getInstance(2);
            }
            // The true flag makes this repository send the other child-type value, so the two
            // pages list different records.
            new ApprovedPresenter(new ApprovedPassedRepository(true), empCustomerFragment);
            fragments.add(empCustomerFragment);
        }

        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Checking the matching button keeps the radio group in step when the user swipes.
            @Override public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        mRbContanir.check(R.id.my_customer);
                        break;
                    case 1:
                        mRbContanir.check(R.id.emp_customer);
                        break;
                    default:
                        break;
                }
            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping a button moves the pager: my_customer maps to page 0 and emp_customer to page 1.
        mRbContanir.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.my_customer:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.emp_customer:
                        mViewPager.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    class FragmentPagerAdapter extends CustomFragmentPagerAdapter {

        private List<Fragment> mFragments;

        public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = Preconditions.checkNotNull(fragments);
        }

        /**
         * Reporting every item as no longer present makes the pager drop and re-add its pages
         * after a data-set change instead of keeping stale ones.
         */
        @Override public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override public int getCount() {
            return mFragments.size();
        }

        /**
         * Ids 0 and 1 become the tags that onCreate passes to findFragmentByTag; any other id
         * falls back to the superclass name, which those lookups would not find.
         */
        @Override protected String makeFragmentName(int viewId, long id) {
            String name;
            switch ((int) id) {
                case 0:
                    name = MY_CUSTOMER;
                    break;
                case 1:
                    name = EMP_CUSTOMER;
                    break;
                default:
                    name = super.makeFragmentName(viewId, id);
                    break;
            }

            return name;
        }
    }
}
