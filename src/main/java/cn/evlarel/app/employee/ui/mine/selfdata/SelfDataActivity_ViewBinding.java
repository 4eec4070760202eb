/*
 * Binds SelfDataActivity's list, avatar image, title and avatar frame, and routes their taps back
 * into the activity. The constructor finds each required view, stores it in the activity field and
 * keeps the clickable views, so unbind can later remove their listeners. unbind then nulls the
 * fields and the target, so it can run only once.
 */
package cn.evlarel.app.employee.ui.mine.selfdata;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelfDataActivity_ViewBinding<T extends SelfDataActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listeners set on these views.
   */
  private View lvCommonView;

  private View sdvHeadView;

  private View flAvatarView;

  public SelfDataActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; this text names the field and method that
    // need the view.
    view = finder.findRequiredView(source, R.id.lv_common, "field 'mLvCommon' and method 'onItemClick'");
    target.mLvCommon = finder.castView(view, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    lvCommonView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }


      }

      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the activity finds the row's label from it.
        target.onItemClick(p2);

      }
    });
    view = finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHead' and method 'onClick'");
    target.sdvHead = finder.castView(view, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    sdvHeadView = view;
    // Debounced: a click is dropped while an earlier one is still pending. This view and fl_avatar
    // both call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }


      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);

      }
    });
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    // The frame has no field, so it is looked up only to attach its click listener.
    view = finder.findRequiredView(source, R.id.fl_avatar, "method 'onClick'");
    flAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }


      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);

      }
    });
    if(Boolean.FALSE){System.out.println(Hack.class);}
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvCommon = null;
    target.sdvHead = null;
    target.ctTitle = null;

    ((AdapterView<?>) lvCommonView).setOnItemClickListener(null);
    lvCommonView = null;
    sdvHeadView.setOnClickListener(null);
    sdvHeadView = null;
    flAvatarView.setOnClickListener(null);
    flAvatarView = null;

    this.target = null;
  }
}
