/*
 * Connects SearchApprovedActivity's annotated fields and click handlers to views found in a
 * source. The constructor assigns each required view to its field and attaches listeners that call
 * the activity's OnItemClick and OnClick. unbind undoes all of it once: it nulls the fields,
 * detaches both listeners and drops the target.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.dodola.rocoo.Hack;

public class SearchApprovedActivity_ViewBinding<T extends SearchApprovedActivity>
  implements Unbinder
{
  protected T target;
  /**
   * The list and the right-action button are kept here so unbind can remove their listeners. The
   * right-action button has no field on the activity.
   */
  private View lvCommonView;
  private View btnRightActionView;

  public SearchApprovedActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    target.mBtnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    // Looked up once as a plain View because the same view serves both the mLvCommon field and the
    // item-click hookup.
    View view = finder.findRequiredView(source, R.id.lv_common, "field 'mLvCommon' and method 'OnItemClick'");
    target.mLvCommon = finder.castView(view, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    this.lvCommonView = view;
    ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      {
        if (Boolean.FALSE)
          System.out.println(Hack.class);
      }

      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        // Only the position is passed on, and the activity reads the row from its own adapter.
        target.OnItemClick(position);
      }
    });
    target.mChooseCustomerContent = finder.findRequiredViewAsType(source, R.id.choose_customer_content, "field 'mChooseCustomerContent'", RelativeLayout.class);
    target.mSearchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearEditText.class);
    target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mNoDataLayout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
    View rightActionView = finder.findRequiredView(source, R.id.btn_right_action, "method 'OnClick'");
    this.btnRightActionView = rightActionView;
    // Clicks go through the debouncing listener, which calls doClick rather than onClick.
    rightActionView.setOnClickListener(new DebouncingOnClickListener()
    {
      {
        if (Boolean.FALSE)
          System.out.println(Hack.class);
      }

      public void doClick(View clickedView)
      {
        target.OnClick(clickedView);
      }
    });
    if (Boolean.FALSE)
      System.out.println(Hack.class);
  }

  public void unbind()
  {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mBtnNext = null;
    target.mLvCommon = null;
    target.mChooseCustomerContent = null;
    target.mSearchEdit = null;
    target.mLoadMoreListViewContainer = null;
    target.mNoDataLayout = null;
    ((AdapterView)this.lvCommonView).setOnItemClickListener(null);
    this.lvCommonView = null;
    this.btnRightActionView.setOnClickListener(null);
    this.btnRightActionView = null;
    this.target = null;
  }
}
