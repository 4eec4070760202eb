/*
 * Lets the user pick vouchers from a list, shows the picks in a slide-up bottom panel, and passes
 * them on to a user-selection screen. The activity is the view side of
 * VoucherChooseIndexPresenter. onCreate builds the presenter, hands it to both list adapters, and
 * asks it for voucher data. The presenter then calls back through the IChooseVoucherView methods
 * to fill the lists, set the chosen count, shrink, relayout or hide the panel, and report load
 * failures. When the panel's shrink animation ends, onAnimatorEnd returns control to the
 * presenter. totalNum, written only in setVoucherTotalNum, gates the next button and opening the
 * panel.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.voucher.VoucherChooseIndexAdapter;
import cn.evlarel.app.employee.adaptor.voucher.VoucherChoosePanelAdapter;
import cn.evlarel.app.employee.model.VoucherChooseModel;
import cn.evlarel.app.employee.presenter.voucher.VoucherChooseIndexPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DensityUtils;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ListHeightUtil;
import cn.evlarel.app.employee.util.StrUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.slidebottompanel.SlideBottomPanel;
import cn.evlarel.app.employee.vinterface.voucher.IChooseVoucherView;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.HashMap;
import java.util.List;

public class VoucherChooseIndexActivity extends BaseActivity implements IChooseVoucherView,
        SlideBottomPanel.DecreaseItemAnimatorEndListener {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.listViewUser)
    ListView listViewVoucher;
    @BindView(R.id.tv_voucher_num_img)
    TextView tvVoucherNumImg;
    @BindView(R.id.tv_vouvher_num_digital)
    TextView tvVouvherNumDigital;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.lay_chosed_voucher)
    RelativeLayout layChosedVoucher;
    @BindView(R.id.btn_clear_chosed)
    TextView btnClearChosed;
    @BindView(R.id.listViewPanel)
    ListView listViewPanel;
    @BindView(R.id.sbv)
    SlideBottomPanel sbv;
    /**
     * Pixel height of one panel row (73.5dp converted by DensityUtils.dp2px).
     * animateToPanelDecrease shrinks the panel by exactly this amount when a row is removed.
     */
    public int PANEL_ITEM_HEIGHT;
    /**
     * Row-count limit passed to ListHeightUtil whenever the panel list's height is recomputed.
     */
    private static final int MAX_ITEM_DISPLAY_COUNT = 5;

    private VoucherChooseIndexPresenter mVoucherChooseIndexPresenter;
    private VoucherChooseIndexAdapter mVoucherChooseIndexAdapter;
    private VoucherChoosePanelAdapter mVoucherChoosePanelAdapter;

    /**
     * Last count reported by the presenter. While it is 0, the next button is disabled and tapping
     * the chosen-voucher bar does nothing.
     */
    private int totalNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_voucher_bottom_panel);
        ButterKnife.bind(this);
        // initPresenter must run before initCurrentView, because both adapters are built with the
        // presenter. Any earlier and they would receive null.
        initPresenter();
        initBaseLoadingView();
        initCurrentView();

        // 初始化中央弹出框的List item高度，目的是在去除一行item时计算弹出框伸缩动画高度
        PANEL_ITEM_HEIGHT = DensityUtils.dp2px(this, 73.5f);

        // First data load. The loading view's retry listener calls the same method, so a retry
        // repeats this exact request.
        mVoucherChooseIndexPresenter.getVoucherData();
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoucherChooseIndexPresenter.getVoucherData();
            }
        });
    }

    private void initCurrentView() {
        mVoucherChooseIndexAdapter = new VoucherChooseIndexAdapter(mVoucherChooseIndexPresenter);
        listViewVoucher.setAdapter(mVoucherChooseIndexAdapter);
        mVoucherChoosePanelAdapter = new VoucherChoosePanelAdapter(mVoucherChooseIndexPresenter);
        listViewPanel.setAdapter(mVoucherChoosePanelAdapter);
        sbv.setListViewContainer(listViewPanel);
        sbv.setDecreaseItemAnimatorEndListener(this);
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(VoucherDeliveryRecordActivity.class);
            }
        });
    }

    private void initPresenter() {
        mVoucherChooseIndexPresenter = new VoucherChooseIndexPresenter(this);
    }

    /**
     * Shared handler for three views. The generated binding wraps each click in a debouncing
     * listener before it reaches here.
     */
    @OnClick({R.id.btn_next, R.id.btn_clear_chosed, R.id.lay_chosed_voucher})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The panel is hidden before the next screen opens.
                sbv.hide();
                HashMap<Long, Integer> chosedMap = mVoucherChooseIndexPresenter.getVoucherChosedMap();
                Bundle bundle = new Bundle();
                // The chosen map goes in as Serializable under "voucherChosedMap", and the count
                // under "totalNum". The receiving screen must read these same keys.
                bundle.putSerializable("voucherChosedMap", chosedMap);
                bundle.putInt("totalNum", totalNum);
                openActivity(VoucherSelectUserActivity.class, bundle);
                break;
            case R.id.btn_clear_chosed:
                // Clearing happens only from the dialog's confirm button. Cancelling leaves the
                // chosen vouchers as they are.
                DialogUtil.showVoucherConfirmDialog(VoucherChooseIndexActivity.this,
                        "确定清空已选代金券？", "确定", "取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mVoucherChooseIndexPresenter.clearChosedMapAndList();
                            }
                        });
                break;
            case R.id.lay_chosed_voucher:
                // With nothing chosen (totalNum 0), tapping the bar never opens an empty panel.
                if (totalNum != 0) {
                    sbv.showOrHidePanel();
                }
                break;
        }
    }

    @Override
    public void animateToPanelDecrease() {
        // Shrinks the panel by one row's height. For example, removing one of three visible rows
        // shortens it by PANEL_ITEM_HEIGHT.
        sbv.animateToReducePanelHeight(PANEL_ITEM_HEIGHT);
    }

    @Override
    public void hidePanel() {
        // 将Panel view 隐藏起来
        sbv.hide();
    }

    @Override
    public void requestLayoutOfPanel() {
        // Resizes the panel list to fit its rows, capped at MAX_ITEM_DISPLAY_COUNT rows.
        ListHeightUtil.setListViewHeightBasedOnChildrenWithinMaxHeight(listViewPanel,
                MAX_ITEM_DISPLAY_COUNT);
    }

    @Override
    public void refreshPanelAdapter(List<VoucherChooseModel> dataList) {
        mVoucherChoosePanelAdapter.refreshData(dataList);
    }

    @Override
    public void refreshMainAdapter(List<VoucherChooseModel> dataList) {
        // A null or empty result switches the loading view to its no-data state and leaves the
        // adapter's earlier data untouched. The success state is shown only when rows arrive.
        if (dataList == null || dataList.isEmpty()) {
            llBaseLoading.handleNoData();
            return;
        }

        mVoucherChooseIndexAdapter.refreshData(dataList);
        llBaseLoading.handleSuccess();
    }

    @Override
    public void setVoucherTotalNum(int num) {
        this.totalNum = num;
        tvVoucherNumImg.setText(String.valueOf(num));
        tvVouvherNumDigital.setText(StrUtil.getSpannableString(getApplicationContext(),
                R.string.prompt_chosed_voucher_num, String.valueOf(num)));
        // For example, num 3 puts "3" in the badge, fills the prompt string with "3" and enables
        // next; num 0 shows "0" and disables it.
        btnNext.setEnabled(num != 0);
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void showToast(String text) {
        showShortToast(text);
    }

    @Override
    public void handleNetworkFailed() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches this activity from the presenter that initPresenter created with it as the
        // view.
        mVoucherChooseIndexPresenter.unbindUIView();
    }

    @Override
    public void onBackPressed() {
        // 中央弹出框可见时，点击返回隐藏panel
        if (sbv.isPanelShowing()) {
            sbv.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAnimatorEnd() {
        // Called when the shrink started by animateToPanelDecrease finishes, because onCreate
        // registered this activity as the panel's animator-end listener.
        mVoucherChooseIndexPresenter.updatePanelViewAfterAnimator();
    }
}
