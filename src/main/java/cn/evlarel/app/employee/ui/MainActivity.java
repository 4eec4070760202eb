/*
 * Hosts the five bottom tabs in one content container. Each tab's fragment is created on its first
 * visit and afterwards only hidden and shown, so its state survives switching. onCreate,
 * onNewIntent and the radio button clicks all go through selectTab, which keeps mFragments, the
 * fragment manager's "tab_" tags and mCurrentTab in step. Leaving by Back takes two presses within
 * two seconds.
 */
package cn.evlarel.app.employee.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.fragment.CommunicationFragment;
import cn.evlarel.app.employee.fragment.IndexFragment;
import cn.evlarel.app.employee.fragment.MineFragment;
import cn.evlarel.app.employee.fragment.WalletFragment;
import cn.evlarel.app.employee.fragment.WorkflowFragment;
import cn.evlarel.app.employee.service.event.EventManager;
import cn.evlarel.app.employee.ui.base.BaseActivity;

/**
 * 登录后的主页：首页、钱包、我的、通讯录、工作流 五个底部标签
 */
public class MainActivity extends BaseActivity {

    /** 要切换到的标签：0 首页，1 钱包，2 我的，3 通讯录，4 工作流 */
    public static final String EXTRA_TAB_INDEX = "EXTRA_TAB_INDEX";

    @BindView(R.id.rb_index)
    RadioButton rbIndex;
    @BindView(R.id.rb_wallet)
    RadioButton rbWallet;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rb_communication)
    RadioButton rbCommunication;
    @BindView(R.id.rb_workflow)
    RadioButton rbWorkflow;

    /**
     * Indexed by tab number 0 to 4. A slot stays null until that tab is first shown.
     */
    private final Fragment[] mFragments = new Fragment[5];
    /**
     * Starts at -1 so the first selectTab call always runs a transaction, including after a
     * restore.
     */
    private int mCurrentTab = -1;
    /**
     * Time of the last Back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // After recreation the fragment manager has already re-added the old fragments. They are
        // picked up by tag here so selectTab hides or shows them instead of adding duplicates.
        if (savedInstanceState != null) {
            for (int i = 0; i < mFragments.length; i++) {
                mFragments[i] = getSupportFragmentManager().findFragmentByTag("tab_" + i);
            }
        }
        // Opens the tab named by the launching intent, or the home tab when there is no extra.
        selectTab(getIntent().getIntExtra(EXTRA_TAB_INDEX, 0));
        // 处理应用未启动时点击的通知
        EventManager.handleNotDeal();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent);
        // Only switches when the new intent actually names a tab; otherwise the current tab stays.
        if (intent.hasExtra(EXTRA_TAB_INDEX)) {
            selectTab(intent.getIntExtra(EXTRA_TAB_INDEX, 0));
        }
    }

    @OnClick({R.id.rb_index, R.id.rb_wallet, R.id.rb_mine, R.id.rb_communication, R.id.rb_workflow})
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.rb_index:
                selectTab(0);
                break;
            case R.id.rb_wallet:
                selectTab(1);
                break;
            case R.id.rb_mine:
                selectTab(2);
                break;
            case R.id.rb_communication:
                selectTab(3);
                break;
            case R.id.rb_workflow:
                selectTab(4);
                break;
        }
    }

    /**
     * index must be 0 to 4; any other value fails on the array lookups.
     */
    private void selectTab(int index) {
        // The button is checked before the early return, so the bar shows the right tab even when
        // the fragment is already current.
        new RadioButton[]{rbIndex, rbWallet, rbMine, rbCommunication, rbWorkflow}[index].setChecked(true);
        if (index == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other existing fragment is hidden, not only the previous one. This matters after a
        // restore, when mCurrentTab is -1 and several restored fragments may be visible.
        for (int i = 0; i < mFragments.length; i++) {
            if (i != index && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        // Example: the first tap on the wallet tab (index 1) creates a WalletFragment and adds it
        // with tag "tab_1"; later taps only show it.
        if (mFragments[index] == null) {
            mFragments[index] = index == 0 ? new IndexFragment() : index == 1 ? new WalletFragment()
                    : index == 2 ? new MineFragment() : index == 3 ? new CommunicationFragment() : new WorkflowFragment();
            transaction.add(R.id.fl_content, mFragments[index], "tab_" + index);
        } else {
            transaction.show(mFragments[index]);
        }
        // Allows the commit even after the state has been saved, for example when onNewIntent
        // arrives while the activity is stopped.
        transaction.commitAllowingStateLoss();
        // Only updated after the transaction is queued, so the early-return check compares against
        // what is really on screen.
        mCurrentTab = index;
    }

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the hint and stores t; a second press at t+1500 ms
        // exits, while one at t+2500 ms shows the hint again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            showShortToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }
}
