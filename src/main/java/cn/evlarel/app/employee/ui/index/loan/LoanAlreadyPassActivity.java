/*
 * Shows three LoanAlreadyPassFragment pages in a ViewPager, uses a three-button RadioGroup as
 * tabs, and keeps the two in step. onCreate must set the layout and bind the views before the init
 * steps, since they use the bound fields. initFragments must run before the adapter is set so the
 * pager sees three pages. Checking a button moves the pager, and swiping the pager checks the
 * matching button. The title's right action opens SeachLoanPassActivity.
 */
package cn.evlarel.app.employee.ui.index.loan;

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
import cn.evlarel.app.employee.fragment.loanmanger.LoanAlreadyPassFragment;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class LoanAlreadyPassActivity extends BaseActivity {

    @BindView(R.id.custom_title)
    CustomTitle customTitle;
    @BindView(R.id.rb_djb)
    RadioButton rbDjb;
    @BindView(R.id.rb_scb)
    RadioButton rbScb;
    @BindView(R.id.rb_ysb)
    RadioButton rbYsb;
    @BindView(R.id.rb_contanir)
    RadioGroup rbContanir;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    /**
     * Pages in order 0, 1, 2; the adapter reads this list directly, so its order decides which
     * page each radio button shows.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public LoanAlreadyPassActivity() {
        // never runs; only references the patch loader's Hack class
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_already_pass);
        // Must follow setContentView, because binding looks up views in the layout just set.
        ButterKnife.bind(this);
        initFragments();
        initViewPager();
        initListener();
    }


    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // Each page gets its index 0 to 2 as the onNewInstance argument, matching its pager
        // position.
        fragmentList.add(LoanAlreadyPassFragment.onNewInstance(0));
        fragmentList.add(LoanAlreadyPassFragment.onNewInstance(1));
        fragmentList.add(LoanAlreadyPassFragment.onNewInstance(2));
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        // FragmentPagerAdapter calls getItem for a position only when no fragment for it is
        // already held in this FragmentManager.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
    }

    private void initListener() {
        // 标题右侧按钮打开搜索页面
        customTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                openActivity(SeachLoanPassActivity.class);
            }
        });

        // RadioGroup切换事件设置相应的ViewPager显示的数据
        rbContanir.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 when the group is cleared, falls through without moving
                // the pager.
                switch (checkedId) {
                    case R.id.rb_djb:
                        vpContent.setCurrentItem(0);
                        break;

                    case R.id.rb_scb:
                        vpContent.setCurrentItem(1);
                        break;

                    case R.id.rb_ysb:
                        vpContent.setCurrentItem(2);
                        break;
                }
            }
        });

        // ViewPager切换时同步选中对应的RadioButton
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
                // Positions outside 0 to 2 leave the group unchanged; with three fragments only
                // those positions occur.
                switch (position) {
                    case 0:
                        rbContanir.check(R.id.rb_djb);
                        break;

                    case 1:
                        rbContanir.check(R.id.rb_scb);
                        break;

                    case 2:
                        rbContanir.check(R.id.rb_ysb);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * An inner, non-static class so it can read the activity's fragmentList.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // The pager passes positions from 0 to getCount() minus 1, so this stays within the
            // list.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Returns 3 once initFragments has run; onCreate creates the adapter only after that.
            return fragmentList == null ? 0 : fragmentList.size();
        }
    }

}
