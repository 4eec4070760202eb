/*
 * Assigns the three annotated view fields of MyRedEnvelopeActivity by resource id from the given
 * source and nulls them again on unbind. findRequiredViewAsType fails if an id is missing or the
 * view has another type, so the layout must contain all three. unbind may be called only once,
 * because it clears target and a second call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class MyRedEnvelopeActivity_ViewBinding<T extends MyRedEnvelopeActivity> implements Unbinder {
  protected T target;

  public MyRedEnvelopeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mListView = finder.findRequiredViewAsType(source, R.id.simpleListView, "field 'mListView'", ListView.class);
    target.loadMoreContainer = finder.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.loadMoreContainer = null;
    target.llBaseLoading = null;

    this.target = null;
  }
}
