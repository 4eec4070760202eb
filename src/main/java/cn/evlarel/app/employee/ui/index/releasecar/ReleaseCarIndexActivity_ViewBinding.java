/*
 * Connects ReleaseCarIndexActivity's annotated fields to views in its layout and routes five
 * clickable views to the activity's OnClickListener method. The constructor looks up each view by
 * id, casts it to the field's type and stores it on the target. It also keeps each clickable view
 * in a private field so that unbind can later detach its listener. unbind reverses all of this: it
 * clears every target field, removes the five listeners and drops the target, and it works only
 * once after construction.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

/**
 * target holds the bound activity until unbind, and null afterwards marks the binding as spent.
 */
public class ReleaseCarIndexActivity_ViewBinding<T extends ReleaseCarIndexActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field here holds a clickable view, kept only so unbind can remove its
   * listener.
   */
  private View itemAuditView;

  private View itemAuditNotPassView;

  private View itemDraftView;

  private View itemReleaseHistoryView;

  private View btnNewReleaseView;

  public ReleaseCarIndexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent under source or the
    // view has the wrong type. The quoted text names the field and method in that error.
    target.mItemAuditCount = finder.findRequiredViewAsType(source, R.id.item_audit_count, "field 'mItemAuditCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_audit, "field 'mItemAudit' and method 'OnClickListener'");
    target.mItemAudit = finder.castView(view, R.id.item_audit, "field 'mItemAudit'", RelativeLayout.class);
    itemAuditView = view;
    // The debouncing listener filters rapid repeat clicks and passes each click to
    // target.OnClickListener. That method tells the five views apart by the id of the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.mItemAuditNotPassCount = finder.findRequiredViewAsType(source, R.id.item_audit_not_pass_count, "field 'mItemAuditNotPassCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_audit_not_pass, "field 'mItemAuditNotPass' and method 'OnClickListener'");
    target.mItemAuditNotPass = finder.castView(view, R.id.item_audit_not_pass, "field 'mItemAuditNotPass'", RelativeLayout.class);
    itemAuditNotPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.mItemDraftCount = finder.findRequiredViewAsType(source, R.id.item_draft_count, "field 'mItemDraftCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_draft, "field 'mItemDraft' and method 'OnClickListener'");
    target.mItemDraft = finder.castView(view, R.id.item_draft, "field 'mItemDraft'", RelativeLayout.class);
    itemDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_release_history, "field 'mItemReleaseHistory' and method 'OnClickListener'");
    target.mItemReleaseHistory = finder.castView(view, R.id.item_release_history, "field 'mItemReleaseHistory'", RelativeLayout.class);
    itemReleaseHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // mCreditIndexPtr, mCustomTitle and mLayoutContent are bound only as fields and get no
    // listener.
    target.mCreditIndexPtr = finder.findRequiredViewAsType(source, R.id.credit_index_ptr, "field 'mCreditIndexPtr'", PtrCustomFrameLayout.class);
    view = finder.findRequiredView(source, R.id.btn_new_release, "field 'mBtnNewRelease' and method 'OnClickListener'");
    target.mBtnNewRelease = finder.castView(view, R.id.btn_new_release, "field 'mBtnNewRelease'", Button.class);
    btnNewReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
    target.mLayoutContent = finder.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails at once rather than touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemAuditCount = null;
    target.mItemAudit = null;
    target.mItemAuditNotPassCount = null;
    target.mItemAuditNotPass = null;
    target.mItemDraftCount = null;
    target.mItemDraft = null;
    target.mItemReleaseHistory = null;
    target.mCreditIndexPtr = null;
    target.mBtnNewRelease = null;
    target.mCustomTitle = null;
    target.mLayoutContent = null;

    // Each anonymous listener holds the activity as target, so leaving the listeners attached
    // would keep the activity reachable through its views.
    itemAuditView.setOnClickListener(null);
    itemAuditView = null;
    itemAuditNotPassView.setOnClickListener(null);
    itemAuditNotPassView = null;
    itemDraftView.setOnClickListener(null);
    itemDraftView = null;
    itemReleaseHistoryView.setOnClickListener(null);
    itemReleaseHistoryView = null;
    btnNewReleaseView.setOnClickListener(null);
    btnNewReleaseView = null;

    this.target = null;
  }
}
