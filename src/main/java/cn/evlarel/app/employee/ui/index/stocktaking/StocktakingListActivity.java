/*
 * Shows stocktaking lists in a pager of one or two list fragments, configured from the launching
 * intent and the signed-in user's position. onCreate binds views, then initView runs its steps in
 * a fixed order: intent values feed the permission check, and both feed the fragment setup. A
 * radio button and the pager keep each other in step. The title's search action opens a search
 * fragment, and the search callbacks reset paging on the visible page's presenter, hide or restore
 * the manager tab, and lock or unlock swiping.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.fragment.BaseSearchFragment;
import cn.evlarel.app.employee.fragment.stocktaking.CarDealerStocktakeFragment;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.presenter.stoketaking.StocktakingListActivityPresenter;
import cn.evlarel.app.employee.presenter.stoketaking.StocktakingListFragmentPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.TDevice;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.SimpleViewPager;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;

/**
 * 车辆盘点列表加载界面
 */
public class StocktakingListActivity extends BaseActivity implements  View.OnClickListener,
        BaseSearchFragment.OnSearchVoucherListener {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.rb_my_car_dealer)
    RadioButton rbMyCarDealer;
    @BindView(R.id.rb_staff_car_dealer)
    RadioButton rbStaffCarDealer;
    @BindView(R.id.rg_wait_stocktaking)
    RadioGroup rgWaitStocktaking;
    @BindView(R.id.lay_manage_tab)
    FrameLayout layManageTab;
    @BindView(R.id.vp_list_content)
    SimpleViewPager vpListContent;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.replaceable_layout)
    LinearLayout replaceableLayout;
    /**
     * Supplies the pager with the fragments held in mCarDealerStocktakeFragmentList.
     */
    private StocktakingListPagerAdapter mStocktakingListPagerAdapter;
    /**
     * 正在盘点，无盘点，盘点历史，盘点异常，盘点记录
     */
    private String mStocktakingStatus;
    private String mTitle;
    private boolean isEmpMode;
    /**
     * Holds one or two list fragments; index 0 is always present, index 1 only for permitted users
     * outside history mode, and each index equals its pager position.
     */
    private ArrayList<CarDealerStocktakeFragment> mCarDealerStocktakeFragmentList;
    /**
     * Pager position last reported by onPageSelected; getFragmentPresenter reads it to choose
     * which fragment receives search calls.
     */
    private int mCurrentFragmentPosition;
    private StocktakingListActivityPresenter mStocktakingListActivityPresenter;
    private UserInfoVo mUserInfoVo;
    private boolean isHistoryMode;
    /**
     * 2：主管，3：经理，5：车商，6 店员
     */
    private boolean isPermitted;
    //列表卡片的默认值是0
    private int mCurrentItemPage=0;
    /**
     * True only outside employee mode when a custId extra other than -1 was passed; it keeps the
     * manager tab hidden.
     */
    private boolean isCustMode;
    private int mSearchId;
    private CarDealerStocktakeFragment myCarDealerStocktakeFragment;
    private CarDealerStocktakeFragment staffCarDealerStocktakeFragment;
    private boolean isInExceptionMode;
    /**
     * Employee id used only for the record_stocktaking status, otherwise 0.
     */
    private int mExtraSearchId;
    private boolean isInRecordMode;

    public StocktakingListActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stocktaking_list);
        ButterKnife.bind(this);
        initView();
    }
    /**
     * 初始化
     */
    private void initView() {
        // initViewPage comes first so the listener is in place before initDataAndPresenter sets
        // the adapter and starting page; initPurview needs isHistoryMode and isCustMode from
        // initBundle, and initDataAndPresenter needs isPermitted from initPurview.
        initViewPage();
        initBundle();
        initPurview();
        initTitle();
        initDataAndPresenter();
    }


    /**
     * 页面监听
     */
    private void initViewPage() {
        vpListContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
                // Recorded so the search callbacks reach the presenter of the page now shown.
                mCurrentFragmentPosition = position;
                //当切换的时，盘点切换到对应指定的tab
                switch (position) {
                    case 0:
                        rbMyCarDealer.setChecked(true);
                        break;
                    case 1:
                        rbStaffCarDealer.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 初始化界面
     */
    private void initBundle() {
        Intent intent = getIntent();
        mStocktakingStatus = intent.getStringExtra("status_stocktaking");
        mTitle = intent.getStringExtra("title");
        isEmpMode = intent.getBooleanExtra("isEmpMode", true);
        // The status extra is required: equals is called on it here and below, so a missing value
        // throws NullPointerException.
        isInExceptionMode=mStocktakingStatus.equals("exception_stocktaking");
        isInRecordMode= intent.getBooleanExtra("isInRecoredMode",false);
        isHistoryMode = intent.getBooleanExtra("isHistoryMode", false);
        // In employee mode the empId extra is used, otherwise custId; without the matching extra
        // the id is -1.
        mSearchId = isEmpMode ? intent.getIntExtra("empId", -1) : intent.getIntExtra("custId", -1);
        //是否在盘点记录中, 盘点记录中的mExtraSearchId为 员工Id
        mExtraSearchId = mStocktakingStatus.equals("record_stocktaking")
                ? intent.getIntExtra("empId", -1) : 0;
        // Example: isEmpMode false with custId 42 gives true, isEmpMode false with no custId gives
        // false, and isEmpMode true always gives false.
        isCustMode = isEmpMode ? false : (intent.getIntExtra("custId", -1) == -1 ? false : true);
        // A missing carSellerType means page 0 and "1" means the second page; a non-numeric value
        // makes parseInt throw NumberFormatException.
        mCurrentItemPage = Integer.parseInt(intent.getStringExtra("carSellerType") == null ? "0"
                : intent.getStringExtra("carSellerType"));

    }

    /**
     * 设置标题及搜索
     */
    private void initTitle() {
        ctTitle.setOnRightActionClickListener(this);
        ctTitle.setTitle(mTitle);
        ctTitle.setRightActionVisibility(isEmpMode);
    }

    /**
     * 初始化管理员相关的权限
     */
    private void initPurview() {
        mUserInfoVo = UserInfoManager.getInstance().getUserModel();
        // Positions 2, 3 and 5 are permitted, though the manager tab stays hidden for them in
        // history or customer mode; any other position hides the tab and is not permitted.
        switch (mUserInfoVo.getPositionValue()) {
            case 2:
            case 3:
            case 5:
                layManageTab.setVisibility(isHistoryMode || isCustMode ? View.GONE :View.VISIBLE);
                isPermitted = true;
                break;
            default:
                layManageTab.setVisibility(View.GONE);
                isPermitted = false;
                break;
        }
    }

    private void initDataAndPresenter() {
        //设置主逻辑处理
        mStocktakingListActivityPresenter = new StocktakingListActivityPresenter(getSupportFragmentManager());

        mCarDealerStocktakeFragmentList = new ArrayList<>();
        // Shared list settings are passed through a static call before either fragment is obtained
        // from getInstance.
        CarDealerStocktakeFragment.setInitialData(
                mStocktakingStatus,
                isEmpMode,
                mSearchId,
                mExtraSearchId,
                isInRecordMode,
                isInExceptionMode
                );
       myCarDealerStocktakeFragment=CarDealerStocktakeFragment.getInstance(0);
        mCarDealerStocktakeFragmentList.add(myCarDealerStocktakeFragment);
        // The second page exists only for permitted users outside history mode, so the list and
        // the pager hold one or two entries.
        if (isPermitted && !isHistoryMode) {
            staffCarDealerStocktakeFragment=CarDealerStocktakeFragment.getInstance(1);
            mCarDealerStocktakeFragmentList.add(staffCarDealerStocktakeFragment);
        }

        mStocktakingListPagerAdapter = new StocktakingListPagerAdapter(getSupportFragmentManager());
        vpListContent.setAdapter(mStocktakingListPagerAdapter);
        // mCurrentItemPage comes from the carSellerType extra parsed in initBundle.
        vpListContent.setCurrentItem(mCurrentItemPage);
    }

    @OnCheckedChanged(R.id.rb_my_car_dealer)
    public void onCheckedChanged(boolean isChecked) {
        // Only rbMyCarDealer is listened to, so its checked state alone picks the page: checked
        // selects page 0, unchecked selects page 1.
        vpListContent.setCurrentItem(isChecked ? 0 : 1);
    }

    /**
     * 主要是重写实现Fragment的接口
     */
    private class StocktakingListPagerAdapter extends FragmentPagerAdapter {
        public StocktakingListPagerAdapter(FragmentManager fm) {
            super(fm);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Position maps directly to the list index, so page 0 is the instance from
            // getInstance(0).
            return mCarDealerStocktakeFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mCarDealerStocktakeFragmentList.size();
        }
    }

    /**
     * 请求搜索跳转界面
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        //ctTitle的右边搜索处理
        if (v.getId() == R.id.btn_right_action) {
            //进入搜索界面
            mStocktakingListActivityPresenter.switchToSearchFragment(R.id.fragment_container);
            // INVISIBLE hides the list area but keeps its space in the layout.
            replaceableLayout.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 用户查询取消
     */
    @Override
    public void onSearchCanceled() {
        // The search is aimed at the fragment of the page last selected.
        StocktakingListFragmentPresenter fragmentPresenter = getFragmentPresenter();
        //重置分页
        fragmentPresenter.resetPage();
        fragmentPresenter.cancelSearch();
        // The tab returns only under the same conditions initPurview used to show it, so
        // cancelling never reveals a tab hidden from the start.
        if (isPermitted && layManageTab.getVisibility() != View.VISIBLE && !isHistoryMode  && !isCustMode) {
            layManageTab.setVisibility(View.VISIBLE);
        }
        // Swiping was turned off by onSearchUser and is allowed again here.
        vpListContent.setPagingEnabled(true);
        replaceableLayout.setVisibility(View.VISIBLE);
        mStocktakingListActivityPresenter.cancelSearch();
        TDevice.hideSoftKeyboard(this);
    }

    /**
     * 用户开始查询界面回调
     *
     * @param searchContent 需要查询的内容
     */
    @Override
    public void onSearchUser(String searchContent, int msearchType) {
        StocktakingListFragmentPresenter fragmentPresenter = getFragmentPresenter();
        //重置分页
        fragmentPresenter.resetPage();
        // Paging is reset before the search call so results load from the first page.
        fragmentPresenter.callSearchUserInFragment(searchContent, msearchType);
        if (layManageTab.getVisibility() == View.VISIBLE) {
            layManageTab.setVisibility(View.GONE);
        }
        // Swiping stays off while results are shown so the search stays with the fragment that
        // received it.
        vpListContent.setPagingEnabled(false);
        replaceableLayout.setVisibility(View.VISIBLE);
    }

    public StocktakingListFragmentPresenter getFragmentPresenter() {
        // mCurrentFragmentPosition starts at 0 and changes only in onPageSelected.
        return mCarDealerStocktakeFragmentList.get((mCurrentFragmentPosition)).getPresenter();
    }
}
