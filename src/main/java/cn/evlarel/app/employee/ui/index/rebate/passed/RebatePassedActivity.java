/*
 * Shows approved rebates on one or two RebateFragment pages, each with its own RebatePresenter,
 * and offers a search action. The signed-in user's position value decides which pages exist. Every
 * user gets the my-customer page (type 2). Position values 3 and 2 also get the team page (type 3)
 * and the radio tabs that switch between the two pages. The ViewPager and the RadioGroup keep each
 * other in step through paired listeners. The nested adapter gives page fragments fixed tags, so
 * fragments the FragmentManager restores are found again instead of being created twice.
 */
package cn.evlarel.app.employee.ui.index.rebate.passed;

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
import cn.evlarel.app.employee.ui.index.rebate.base.RebateFragment;
import cn.evlarel.app.employee.ui.index.rebate.base.RebatePresenter;
import cn.evlarel.app.employee.ui.index.rebate.base.RebateSearchActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class RebatePassedActivity extends BaseActivity{

    public static final String MY_CUSTOMER = "MY_CUSTOMER"; //我的客户标签
    public static final String EMP_CUSTOMER = "EMP_CUSTOMER"; //团队客户标签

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

    public RebatePassedActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_passed);
        ButterKnife.bind(this);

        mCtTitle.setTitle("审核通过");
        mCtTitle.setRightActionVisibility(true);
        mCtTitle.setBtnRightActionText("搜索");
        mCtTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen gets flag 2 when the my-customer tab is checked and 3
                // otherwise, the same numbers used to create the two pages' fragments.
                bundle.putInt("SEARCH_FLAG", mMyCustomer.isChecked() ? 2 : 3);
                openActivity(RebateSearchActivity.class, bundle);
                // Zero for both resource ids turns off the enter and exit animations for the
                // search screen.
                overridePendingTransition(0,0);
            }
        });

        // getUserModel must return a user here, because its position value is read at once.
        UserInfoVo userInfoVo = UserInfoManager.getInstance().getUserModel();
        boolean isTeamCustomer = false;
        // For example, position value 3 or 2 sets isTeamCustomer, which shows the tabs and adds a
        // second page; any other value gives one page and hides the tabs.
        boolean isTeamManager = userInfoVo.getPositionValue() == 3;
        boolean isBusinessPrincipal = userInfoVo.getPositionValue() == 2;
        if (isTeamManager || isBusinessPrincipal) {
            isTeamCustomer = true;
        }
        RebateDataSource rebateDataSource = new RebateRepository();
        mRbContanir.setVisibility(isTeamCustomer ? View.VISIBLE : View.GONE);
        List<Fragment> fragments = new ArrayList<>();
        RebateFragment mRebateFragment;
        //处理fragment重叠
        mRebateFragment = (RebateFragment) getSupportFragmentManager()
                .findFragmentByTag(MY_CUSTOMER);
        // A fragment found by tag is one the FragmentManager restored; reusing it keeps one
        // instance per page. The tag matches what makeFragmentName below returns for id 0.
        if (mRebateFragment == null) {
            mRebateFragment = RebateFragment.getInstance(2);
        }
        //创建Presenter
        RebatePresenter rebatePresenter = new RebatePresenter(
                rebateDataSource,
                mRebateFragment);
        // Page 0 is always the my-customer fragment, so its index matches case 0 in both listeners
        // below.
        fragments.add(mRebateFragment);

        // The team page is added as index 1 only for team users; for other users page 1 never
        // exists and its tab stays hidden.
        if (isTeamCustomer) {
            mRebateFragment = (RebateFragment) getSupportFragmentManager()
                    .findFragmentByTag(EMP_CUSTOMER);
            if (mRebateFragment == null) {
                mRebateFragment = RebateFragment.getInstance(3);
            }
            // The local variable is reused, so this method keeps a reference to neither presenter
            // after creating them.
            rebatePresenter = new RebatePresenter(rebateDataSource, mRebateFragment);
            fragments.add(mRebateFragment);
        }

        // The adapter uses the same FragmentManager as the tag lookups above, so restored
        // fragments and new ones share one set of tags.
        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mRbContanir.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tapping a tab moves the pager; only these two ids are handled, matching the two
                // possible pages.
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

    /**
     * Extends the project's CustomFragmentPagerAdapter and serves the fixed list of fragments that
     * onCreate builds.
     */
    class FragmentPagerAdapter extends CustomFragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = Preconditions.checkNotNull(fragments);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        /**
         * POSITION_NONE reports every item as moved, so a data-set change makes the ViewPager
         * remove and re-add all pages.
         */
        @Override
        public int getItemPosition(Object object) {
            // 每次刷新都重新创建页面
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // The list never changes after construction, so a given position always returns the
            // same fragment instance.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        protected String makeFragmentName(int viewId, long id) {
            // Ids 0 and 1 get the fixed tags onCreate searches with; for example, id 1 gives
            // EMP_CUSTOMER. Any other id falls back to the superclass name, and the int cast does
            // not change 0 or 1.
            switch ((int) id) {
                case 0:
                    return MY_CUSTOMER;
                case 1:
                    return EMP_CUSTOMER;
                default:
                    return super.makeFragmentName(viewId, id);
            }
        }
    }
}
