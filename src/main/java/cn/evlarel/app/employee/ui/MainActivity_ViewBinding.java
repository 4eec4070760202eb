/*
 * Connects MainActivity's five tab buttons: the constructor looks up each view, stores it in the
 * activity field and attaches a click listener that forwards to onTabClick. unbind undoes all of
 * this and may only run once per binding.
 */
package cn.evlarel.app.employee.ui;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Each stored view keeps a handle for unbind, so the listener can be removed even after the
   * activity field is nulled.
   */
  private View rbIndexView;

  private View rbWalletView;

  private View rbMineView;

  private View rbCommunicationView;

  private View rbWorkflowView;

  /**
   * Each lookup is required, so a layout missing one of the five ids fails here rather than on
   * first use. The description strings name the field and method for that error message.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rb_index, "field 'rbIndex' and method 'onTabClick'");
    // The cast fails if the view with this id is not a RadioButton.
    target.rbIndex = finder.castView(view, R.id.rb_index, "field 'rbIndex'", RadioButton.class);
    rbIndexView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling onTabClick with
    // the clicked view, whose id onTabClick switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_wallet, "field 'rbWallet' and method 'onTabClick'");
    target.rbWallet = finder.castView(view, R.id.rb_wallet, "field 'rbWallet'", RadioButton.class);
    rbWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onTabClick'");
    target.rbMine = finder.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_communication, "field 'rbCommunication' and method 'onTabClick'");
    target.rbCommunication = finder.castView(view, R.id.rb_communication, "field 'rbCommunication'", RadioButton.class);
    rbCommunicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_workflow, "field 'rbWorkflow' and method 'onTabClick'");
    target.rbWorkflow = finder.castView(view, R.id.rb_workflow, "field 'rbWorkflow'", RadioButton.class);
    rbWorkflowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  /**
   * Fields are cleared first, then listeners are detached from the stored views, then the target
   * is dropped, so neither side keeps the other alive.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbIndex = null;
    target.rbWallet = null;
    target.rbMine = null;
    target.rbCommunication = null;
    target.rbWorkflow = null;

    rbIndexView.setOnClickListener(null);
    rbIndexView = null;
    rbWalletView.setOnClickListener(null);
    rbWalletView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
    rbCommunicationView.setOnClickListener(null);
    rbCommunicationView = null;
    rbWorkflowView.setOnClickListener(null);
    rbWorkflowView = null;

    this.target = null;
  }
}
