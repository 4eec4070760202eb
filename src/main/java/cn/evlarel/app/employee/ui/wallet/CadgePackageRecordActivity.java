/*
 * Shows two record pages in a ViewPager, with a radio group acting as tabs over them. onCreate
 * binds the views, fills the fragment list through initFragement (which subclasses override), then
 * sets the adapter and the listeners; the list must be filled before the adapter reads it. The
 * radio group and the pager keep each other in step: checking a button moves the pager, and
 * selecting a page checks the matching button. The title's right action opens the red packet
 * search screen.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.content.Intent;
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
import cn.evlarel.app.employee.fragment.cadgepackage.CadgeRecordFrament;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.redpacket.RedEnvelopeSearchActivity;
import cn.evlarel.app.employee.view.CustomTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 讨红包记录
 */

public class CadgePackageRecordActivity extends BaseActivity {
    @BindView(R.id.wait_send)
    RadioButton waitSend;
    @BindView(R.id.already_send)
    RadioButton alreadySend;
    @BindView(R.id.rb_contanir)
    RadioGroup rbContanir;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    protected List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.custom_title)
    CustomTitle customTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cadge_package_record);
        ButterKnife.bind(this);
        // Order matters: the adapter reads fragments, and the listeners use the bound views.
        initFragement();
        initViewPager();
        initListener();
    }

    /**
     * The default pages use customer id 0. Position 0 backs the wait_send tab and position 1 backs
     * the already_send tab.
     */
    protected void initFragement() {
        fragments.add(CadgeRecordFrament.getInstance(0, 0));
        fragments.add(CadgeRecordFrament.getInstance(1, 0));
    }

    private void initViewPager() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
    }

    private void initListener() {
        rbContanir.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id falls through without moving the pager.
                switch (checkedId) {
                    case R.id.wait_send:
                        vpContent.setCurrentItem(0);
                        break;
                    case R.id.already_send:
                        vpContent.setCurrentItem(1);
                        break;
                }
            }
        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking a button calls back into the radio listener, which sets the page that
                // is already current. That does not select a new page, so the two listeners do not
                // loop.
                switch (position) {
                    case 0:
                        rbContanir.check(R.id.wait_send);
                        break;
                    case 1:
                        rbContanir.check(R.id.already_send);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        customTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search screen receives a fixed search type under this key.
                bundle.putInt("search_type_credit", 128);
                CadgePackageRecordActivity.this.openActivity(RedEnvelopeSearchActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this running activity jumps to the first page and asks its fragment to
        // refresh. The cast means position 0 must hold a CadgeRecordFrament.
        vpContent.setCurrentItem(0);
        ((CadgeRecordFrament)fragments.get(0)).doRefreshUI();
    }

    /**
     * Serves pages straight from the shared fragments list, so the order of the list sets the
     * order of the tabs.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }
}
