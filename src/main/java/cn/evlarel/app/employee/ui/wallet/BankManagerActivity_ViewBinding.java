/*
 * Assigns BankManagerActivity's title, list, pull-to-refresh frame and loading view from the
 * source, and routes list item clicks to onItemClickListener with only the position. The list view
 * is also kept here so unbind can detach the item-click listener. unbind works once and throws on
 * a second call.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class BankManagerActivity_ViewBinding<T extends BankManagerActivity> implements Unbinder {
  protected T target;

  private View bankListView;

  public BankManagerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
    view = finder.findRequiredView(source, R.id.bank_list, "field 'bankList' and method 'onItemClickListener'");
    target.bankList = finder.castView(view, R.id.bank_list, "field 'bankList'", ListView.class);
    bankListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; it counts the footer row too, which is why the activity
        // checks it against the adapter count.
        target.onItemClickListener(p2);
      }
    });
    target.walletPtr = finder.findRequiredViewAsType(source, R.id.wallet_ptr, "field 'walletPtr'", PtrCustomFrameLayout.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.bankList = null;
    target.walletPtr = null;
    target.llBaseLoading = null;

    ((AdapterView<?>) bankListView).setOnItemClickListener(null);
    // Dropped after its listener is removed so this binding keeps no reference to the list.
    bankListView = null;

    this.target = null;
  }
}
