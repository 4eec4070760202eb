/*
 * Hosts the system-info screens. On start it turns on a debug preference, shows a list fragment in
 * the content frame, and swaps in a detail fragment when the presenter asks for one. The presenter
 * is created in each onCreate with the list fragment and the shared AppInfoControlerImp, and is
 * handed whichever detail fragment is current. mCurrentFragment tracks which of the two is
 * showing: back from the list closes the activity, while back from a detail puts the list fragment
 * in its place.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.hint.T;

public class SysInfoActivity extends BaseActivity implements SysInfoContract.SysRootView, View.OnClickListener {
    SysInfoFragment sysInfoFragment;
    SysDetailFragment sysSysFragment;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;

    /**
     * Decides what back does; it is updated on every fragment swap.
     */
    private BaseFragment mCurrentFragment;
    private SysInfoPresent mSysInfoPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eggs);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        T.showShort(this, "APP调试模式已经打开");
        // Each time the screen opens, it shows a toast that debug mode is on and stores true under
        // the STETHO_KEY preference.
        PreferenceUtil.getInstance(Context.MODE_PRIVATE,getApplicationContext()).setBooleanPreference("STETHO_KEY",true);
    }

    private void initView() {
        ctTitle.setTitle("彩蛋页");
        //set up fragment
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // On recreation the frame may already hold a fragment. A detail fragment is kept and
        // current, and gets a new, unattached list fragment to return to; a list fragment is
        // reused as it is.
        if (restored instanceof SysDetailFragment) {
            sysSysFragment = (SysDetailFragment) restored;
            mCurrentFragment = sysSysFragment;
            sysInfoFragment = SysInfoFragment.newInstance();
        } else {
            sysInfoFragment = (SysInfoFragment) restored;
        }
        // A list fragment is added and made current only when none was restored; after a detail
        // fragment is restored, one was already created above, so this is skipped.
        if (sysInfoFragment == null) {
            sysInfoFragment = SysInfoFragment.newInstance();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.contentFrame, sysInfoFragment);
            ft.commit();
            mCurrentFragment = sysInfoFragment;
        }
        // The presenter is rebuilt with the list fragment chosen above and gets the detail view
        // only if one is showing.
        mSysInfoPresent = new SysInfoPresent(this, sysInfoFragment, AppInfoControlerImp.getInstance(this));
        if (sysSysFragment != null) {
            mSysInfoPresent.setSysDetailView(sysSysFragment);
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showDetailUI(int type) {
        sysSysFragment = SysDetailFragment.newInstance(type);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentFrame, sysSysFragment);
        // The detail is added to the back stack, but back presses go through onBackPressed, which
        // replaces fragments instead of popping the stack.
        transaction.addToBackStack(null);
        transaction.commit();
        mCurrentFragment = sysSysFragment;
        //set detail view
        mSysInfoPresent.setSysDetailView(sysSysFragment);
    }

    @Override
    public void onBackPressed() {
        // onBackPressed never calls super, so the system back stack is never popped here; leaving
        // a detail replaces it with the list and adds that change to the stack too.
        if (mCurrentFragment instanceof SysInfoFragment) {
            finish();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFrame, sysInfoFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            mCurrentFragment = sysInfoFragment;
        }

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackClick(View v) {
        // The title-bar back button follows the same rule as onBackPressed.
        if (mCurrentFragment instanceof SysInfoFragment) {
            finish();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFrame, sysInfoFragment);
            transaction.addToBackStack(null);
            transaction.commit();
            mCurrentFragment = sysInfoFragment;
        }
    }

}
