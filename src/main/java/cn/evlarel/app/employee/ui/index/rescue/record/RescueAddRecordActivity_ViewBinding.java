/*
 * Assigns the three annotated view fields of a RescueAddRecordActivity by id, and nulls them again
 * in unbind. The binding holds the target from construction until unbind, which may run only once.
 */
package cn.evlarel.app.employee.ui.index.rescue.record;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public class RescueAddRecordActivity_ViewBinding<T extends RescueAddRecordActivity> implements Unbinder {
  protected T target;

  public RescueAddRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws when the id is missing or has another view type, and the quoted
    // text names the field in that error.
    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mContentFrame = finder.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", FrameLayout.class);
    target.mActivityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'mActivityLayout'", LinearLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mContentFrame = null;
    target.mActivityLayout = null;

    // Dropping the target here both releases the activity and arms the check above.
    this.target = null;
  }
}
