/*
 * Assigns the fragment's four view fields from a view tree at construction and clears them again
 * on unbind.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.MyLetterView;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class ChooseBrandFragment_ViewBinding<T extends ChooseBrandFragment> implements Unbinder {
  protected T target;

  public ChooseBrandFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is absent or its view is not of the given type; the quoted
    // field name goes into that error message.
    target.mPlvBrand = finder.findRequiredViewAsType(source, R.id.plv_brand, "field 'mPlvBrand'", PinnedSectionListView.class);
    target.mDialog = finder.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mRightLetter = finder.findRequiredViewAsType(source, R.id.right_letter, "field 'mRightLetter'", MyLetterView.class);
    target.mLlBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'mLlBaseLoading'", BaseLoadingView.class);
    // Boolean.FALSE unboxes to false, so the print never runs.
    if (Boolean.FALSE)
      System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPlvBrand = null;
    target.mDialog = null;
    target.mRightLetter = null;
    target.mLlBaseLoading = null;

    // Dropping the target means this binding no longer holds the fragment.
    this.target = null;
  }
}
