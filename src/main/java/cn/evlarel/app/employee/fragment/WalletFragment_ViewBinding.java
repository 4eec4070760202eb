/*
 * Binds WalletFragment's views from the source into its fields and wires eight entry rows so each
 * click reaches onClickListener with the clicked view, from which the fragment reads the id. Plain
 * views are fetched already cast; clickable rows are fetched as View first, cast into the field,
 * kept in a private field and given a listener. unbind reverses this: it nulls the fragment's
 * fields, detaches each kept row's listener, then drops the target so a second call throws.
 */
package cn.evlarel.app.employee.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  protected T target;

  /**
   * Rows that received a click listener, held here because unbind detaches the listeners after the
   * fragment's own fields are already null.
   */
  private View itemWalletRechargeView;
  private View itemWalletWithdrawView;
  private View itemWalletBankCardManagerView;
  private View itemWalletVouchersView;
  private View itemWalletRedPackageView;
  private View itemWalletShopView;
  private View itemWalletRecordView;
  private View itemWalletAskPackageView;

  /**
   * Any required id missing from source, or a view of another class, makes the lookup throw here,
   * so a layout change that drops one of these ids shows up at bind time.
   */
  public WalletFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.walletMoneyLabel = finder.findRequiredViewAsType(source, R.id.wallet_money_label, "field 'walletMoneyLabel'", TextView.class);
    target.walletHeadLayout = finder.findRequiredViewAsType(source, R.id.wallet_head_layout, "field 'walletHeadLayout'", RelativeLayout.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports which member
    // needed this view.
    view = finder.findRequiredView(source, R.id.item_wallet_recharge, "field 'itemWalletRecharge' and method 'onClickListener'");
    target.itemWalletRecharge = finder.castView(view, R.id.item_wallet_recharge, "field 'itemWalletRecharge'", LinearLayout.class);
    itemWalletRechargeView = view;
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click is
    // still pending in the same main-thread pass, so a quick double tap, even across two rows,
    // yields one onClickListener call.
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
    view = finder.findRequiredView(source, R.id.item_wallet_withdraw, "field 'itemWalletWithdraw' and method 'onClickListener'");
    target.itemWalletWithdraw = finder.castView(view, R.id.item_wallet_withdraw, "field 'itemWalletWithdraw'", LinearLayout.class);
    itemWalletWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
    view = finder.findRequiredView(source, R.id.item_wallet_bank_card_manager, "field 'itemWalletBankCardManager' and method 'onClickListener'");
    target.itemWalletBankCardManager = finder.castView(view, R.id.item_wallet_bank_card_manager, "field 'itemWalletBankCardManager'", LinearLayout.class);
    itemWalletBankCardManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
    view = finder.findRequiredView(source, R.id.item_wallet_vouchers, "field 'itemWalletVouchers' and method 'onClickListener'");
    target.itemWalletVouchers = finder.castView(view, R.id.item_wallet_vouchers, "field 'itemWalletVouchers'", LinearLayout.class);
    itemWalletVouchersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
    view = finder.findRequiredView(source, R.id.item_wallet_red_package, "field 'itemWalletRedPackage' and method 'onClickListener'");
    target.itemWalletRedPackage = finder.castView(view, R.id.item_wallet_red_package, "field 'itemWalletRedPackage'", LinearLayout.class);
    itemWalletRedPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
    view = finder.findRequiredView(source, R.id.item_wallet_shop, "field 'itemWalletShop' and method 'onClickListener'");
    target.itemWalletShop = finder.castView(view, R.id.item_wallet_shop, "field 'itemWalletShop'", LinearLayout.class);
    itemWalletShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
    view = finder.findRequiredView(source, R.id.item_wallet_record, "field 'itemWalletRecord' and method 'onClickListener'");
    target.itemWalletRecord = finder.castView(view, R.id.item_wallet_record, "field 'itemWalletRecord'", LinearLayout.class);
    itemWalletRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
    // Views without a click handler are looked up and cast in one step and need no kept reference.
    target.walletPtr = finder.findRequiredViewAsType(source, R.id.wallet_ptr, "field 'walletPtr'", PtrCustomFrameLayout.class);
    target.walletScroll = finder.findRequiredViewAsType(source, R.id.wallet_scroll, "field 'walletScroll'", ScrollView.class);
    target.walletShopLabel = finder.findRequiredViewAsType(source, R.id.wallet_shop_label, "field 'walletShopLabel'", TextView.class);
    // Each id is found on its own, so binding this row last, unlike its place in the @OnClick
    // list, changes nothing.
    view = finder.findRequiredView(source, R.id.item_wallet_ask_package, "field 'itemWalletAskPackage' and method 'onClickListener'");
    target.itemWalletAskPackage = finder.castView(view, R.id.item_wallet_ask_package, "field 'itemWalletAskPackage'", LinearLayout.class);
    itemWalletAskPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() { public void doClick(View p0) { target.onClickListener(p0); }});
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: non-null from construction until the end of the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields releases its hold on the inflated views and is what makes
    // WalletFragment.refreshComplete skip its call after the view is gone.
    target.walletMoneyLabel = null;
    target.walletHeadLayout = null;
    target.itemWalletRecharge = null;
    target.itemWalletWithdraw = null;
    target.itemWalletBankCardManager = null;
    target.itemWalletVouchers = null;
    target.itemWalletRedPackage = null;
    target.itemWalletShop = null;
    target.itemWalletRecord = null;
    target.walletPtr = null;
    target.walletScroll = null;
    target.walletShopLabel = null;
    target.itemWalletAskPackage = null;

    // Listeners are removed through the kept row views because the fragment's fields were just
    // nulled; each listener holds target, so leaving them would keep the fragment reachable from
    // the views.
    itemWalletRechargeView.setOnClickListener(null);
    itemWalletRechargeView = null;
    itemWalletWithdrawView.setOnClickListener(null);
    itemWalletWithdrawView = null;
    itemWalletBankCardManagerView.setOnClickListener(null);
    itemWalletBankCardManagerView = null;
    itemWalletVouchersView.setOnClickListener(null);
    itemWalletVouchersView = null;
    itemWalletRedPackageView.setOnClickListener(null);
    itemWalletRedPackageView = null;
    itemWalletShopView.setOnClickListener(null);
    itemWalletShopView = null;
    itemWalletRecordView.setOnClickListener(null);
    itemWalletRecordView = null;
    itemWalletAskPackageView.setOnClickListener(null);
    itemWalletAskPackageView = null;

    // Clearing target last marks this binding as spent for the check at the top.
    this.target = null;
  }
}
