package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

/**
 * Each bind call builds a new binding, and every binding may be unbound only once.
 */
public final class CreditHistoryFragment_ViewBinder implements ViewBinder<CreditHistoryFragment> {
  public CreditHistoryFragment_ViewBinder() {
    // Never runs; only keeps a reference to the hotfix Hack class in this class.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Keep the returned Unbinder and call unbind exactly once, because a second call throws.
   */
  @Override public Unbinder bind(Finder finder, CreditHistoryFragment target, Object source) {
    return new CreditHistoryFragment_ViewBinding<>(target, finder, source);
  }
}
