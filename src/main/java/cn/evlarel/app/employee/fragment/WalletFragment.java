/*
 * Shows the wallet screen: a balance label, a header sized to half the display width, entry rows
 * that open other screens, and pull-to-refresh. Clicks, pulls and a local refresh broadcast all go
 * to WalletIndexPresenter, which is given this fragment as its IWalletIndexView; the interface
 * methods at the end set the balance, open activities, end a refresh and show dialogs or errors.
 * Views are bound in onCreateView, the presenter, label span and receiver are set up in
 * onActivityCreated, and onDestroyView takes all of it down again.
 */
package cn.evlarel.app.employee.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.wallet.WalletIndexPresenter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.vinterface.wallet.IWalletIndexView;

import com.brivivo.app.commonlib.hint.T;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class WalletFragment extends BaseFragment implements IWalletIndexView {


    @BindView(R.id.wallet_money_label)
    TextView walletMoneyLabel;
    @BindView(R.id.wallet_head_layout)
    RelativeLayout walletHeadLayout;
    @BindView(R.id.item_wallet_recharge)
    LinearLayout itemWalletRecharge;
    @BindView(R.id.item_wallet_withdraw)
    LinearLayout itemWalletWithdraw;
    @BindView(R.id.item_wallet_bank_card_manager)
    LinearLayout itemWalletBankCardManager;
    @BindView(R.id.item_wallet_vouchers)
    LinearLayout itemWalletVouchers;
    @BindView(R.id.item_wallet_red_package)
    LinearLayout itemWalletRedPackage;
    @BindView(R.id.item_wallet_shop)
    LinearLayout itemWalletShop;
    @BindView(R.id.item_wallet_record)
    LinearLayout itemWalletRecord;
    @BindView(R.id.wallet_ptr)
    PtrCustomFrameLayout walletPtr;
    @BindView(R.id.wallet_scroll)
    ScrollView walletScroll;
    @BindView(R.id.wallet_shop_label)
    TextView walletShopLabel;
    @BindView(R.id.item_wallet_ask_package)
    LinearLayout itemWalletAskPackage;
    private WalletIndexPresenter mPresenter;
    private AikaHintUtil mAikaHintUtil;
    private Unbinder mUnbinder;
    /**
     * Kept so onDestroyView can remove the very instance that was added; a new anonymous listener
     * would not match it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mHeadLayoutListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout attributes from the XML are not turned
        // into LayoutParams here; fields are bound before the layout listener is attached.
        View view = inflater.inflate(R.layout.fragment_wallet, null);
        mUnbinder = ButterKnife.bind(this, view);
        ViewTreeObserver vto = view.getViewTreeObserver();
        // Fires on each global layout pass of this view tree, so the header height follows the
        // display width after any later layout as well.
        mHeadLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                reSizeWalletHeadLayout();
            }
        };
        vto.addOnGlobalLayoutListener(mHeadLayoutListener);
        return view;
    }

    /**
     * Runs after onCreateView, so every bound field is set; initPtr may install its handler before
     * mPresenter exists because the handler reads mPresenter only when a refresh starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initPtr();
        mPresenter = new WalletIndexPresenter(this);
        mAikaHintUtil = AikaHintUtil.getInstance();
        // Colors the last seven characters of the shop label gray, e.g. a 12-character text gets
        // the span over indices 5 to 12; the text needs at least seven characters, since a shorter
        // one gives a negative start that setSpan rejects.
        SpannableStringBuilder ssb = new SpannableStringBuilder(walletShopLabel.getText().toString());
        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        ssb.setSpan(graySpan, ssb.length() - 7, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        walletShopLabel.setText(ssb);
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this app with
        // this exact action reach mRefreshReceiver; the matching unregister is in onDestroyView.
        IntentFilter intentFilter = new IntentFilter("cn.evlarel.app.employee.wallet_ACTION_WALLET_INDEX_REFRESH");
        LocalBroadcastManager.getInstance(getMyActivity()).registerReceiver(mRefreshReceiver, intentFilter);
    }

    /**
     * Target height is half the display width, e.g. a 1080-pixel-wide display gives a
     * 540-pixel-tall header.
     */
    private void reSizeWalletHeadLayout() {
        // 按2:1截取 钱包封面
        int width = getMyActivity().getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams lp = walletHeadLayout.getLayoutParams();
        if (lp.height != width / 2) { // 只在高度变化时重设，否则每次布局都会再触发布局
            lp.height = width / 2;
            walletHeadLayout.setLayoutParams(lp);
        }
    }

    private void initPtr() {
        // Horizontal drags are left to child views instead of starting a pull.
        walletPtr.disableWhenHorizontalMove(true);
        walletPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull asks the presenter to reload; refreshComplete is the view-side call
                // that ends the pull.
                mPresenter.getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks walletScroll rather than the content view passed in, so a pull starts
                // only while the scroll view is already at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, walletScroll, header);
            }
        });
    }

    @OnClick({R.id.item_wallet_recharge, R.id.item_wallet_withdraw, R.id.item_wallet_bank_card_manager,
            R.id.item_wallet_vouchers, R.id.item_wallet_red_package,R.id.item_wallet_ask_package, R.id.item_wallet_shop, R.id.item_wallet_record})
    public void onClickListener(View view) {
        // Every entry row shares this handler; the presenter picks the action from the view id
        // alone.
        mPresenter.onClick(view.getId());
    }


    /**
     * Created with the fragment, so the receiver already exists when onActivityCreated registers
     * it.
     */
    private BroadcastReceiver mRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A matching action triggers the same reload as pull-to-refresh.
            if (intent.getAction().equals("cn.evlarel.app.employee.wallet_ACTION_WALLET_INDEX_REFRESH")) {
                mPresenter.getData();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Teardown runs in reverse of setup: presenter, layout listener, view bindings, then the
        // refresh receiver, so later broadcasts no longer reach this fragment once its fields are
        // null.
        super.onDestroyView();
        mPresenter.destroy();
        if (getView() != null) {
            getView().getViewTreeObserver().removeGlobalOnLayoutListener(mHeadLayoutListener);
        }
        mUnbinder.unbind();
        LocalBroadcastManager.getInstance(getMyActivity()).unregisterReceiver(mRefreshReceiver);
    }

    @Override
    public void setWalletMondey(String mondey) {
        // Shows the given string unchanged; any formatting of the amount is left to the caller.
        walletMoneyLabel.setText(mondey);
    }

    @Override
    public void startNewActivity(Class tClass, Bundle bundle) {
        openActivity(tClass, bundle);
    }

    @Override
    public void refreshComplete() {
        // walletPtr is null once unbind has run, so a refresh that finishes after the view is
        // destroyed is ignored here.
        if (walletPtr != null) {
            walletPtr.refreshComplete();
        }
    }



    @Override
    public void showAS1Dialog(String message, String negativeLabel, String positiveLabel, AikaDialogInterface.OnClickListener negativeLis, AikaDialogInterface.OnClickListener positiveLis) {
        // Needs onActivityCreated to have run, since mAikaHintUtil is assigned there; the dialog
        // is shown on the fragment's activity.
        mAikaHintUtil.showAS1(getMyActivity(), message, negativeLabel, positiveLabel, negativeLis, positiveLis);
    }

    @Override
    public void showError(String message) {
        T.showShort(getMyActivity(),message);
    }
}
