/*
 * Wires ApprovedFourthStepFragment's view fields and its OnClick handler. The constructor finds
 * each required view in the source, casts it to the field's type and assigns it. For five
 * clickable views it installs a debouncing listener that forwards to target.OnClick. Those five
 * views are kept so that unbind can detach their listeners. unbind then nulls every field and the
 * target, so a second unbind throws.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.SimpleListView;

public class ApprovedFourthStepFragment_ViewBinding<T extends ApprovedFourthStepFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View btnPreviousView;

  private View btnCommitView;

  private View homeVisitsLabelView;

  private View homeVisitsAccessLabelView;

  private View checkHistoryLabelView;

  public ApprovedFourthStepFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.btn_previous, "field 'mBtnPrevious' and method 'OnClick'");
    target.mBtnPrevious = finder.castView(view, R.id.btn_previous, "field 'mBtnPrevious'", Button.class);
    btnPreviousView = view;
    // Debounces taps here, and the fragment's OnClick adds its own double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'OnClick'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, and no reference to them is kept.
    target.mBtnLayout = finder.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.home_visits_label, "field 'mHomeVisitsLabel' and method 'OnClick'");
    target.mHomeVisitsLabel = finder.castView(view, R.id.home_visits_label, "field 'mHomeVisitsLabel'", TextView.class);
    homeVisitsLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_visits_access_label, "field 'mHomeVisitsAccessLabel' and method 'OnClick'");
    target.mHomeVisitsAccessLabel = finder.castView(view, R.id.home_visits_access_label, "field 'mHomeVisitsAccessLabel'", TextView.class);
    homeVisitsAccessLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mHomeVisitsSituationEdit = finder.findRequiredViewAsType(source, R.id.home_visits_situation_edit, "field 'mHomeVisitsSituationEdit'", EditText.class);
    target.mCheckHistory = finder.findRequiredViewAsType(source, R.id.check_history, "field 'mCheckHistory'", SimpleListView.class);
    view = finder.findRequiredView(source, R.id.check_history_label, "field 'mCheckHistoryLabel' and method 'OnClick'");
    target.mCheckHistoryLabel = finder.castView(view, R.id.check_history_label, "field 'mCheckHistoryLabel'", LinearLayout.class);
    checkHistoryLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mArrowImage = finder.findRequiredViewAsType(source, R.id.arrow_image, "field 'mArrowImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, such as onDestroyView running twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnPrevious = null;
    target.mBtnCommit = null;
    target.mBtnLayout = null;
    target.mHomeVisitsLabel = null;
    target.mHomeVisitsAccessLabel = null;
    target.mHomeVisitsSituationEdit = null;
    target.mCheckHistory = null;
    target.mCheckHistoryLabel = null;
    target.mArrowImage = null;

    // Detaching each listener drops its link to the fragment, so a view that outlives the fragment
    // does not keep it alive.
    btnPreviousView.setOnClickListener(null);
    btnPreviousView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    homeVisitsLabelView.setOnClickListener(null);
    homeVisitsLabelView = null;
    homeVisitsAccessLabelView.setOnClickListener(null);
    homeVisitsAccessLabelView = null;
    checkHistoryLabelView.setOnClickListener(null);
    checkHistoryLabelView = null;

    this.target = null;
  }
}
