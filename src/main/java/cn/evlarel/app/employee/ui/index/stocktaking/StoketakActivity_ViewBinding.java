/*
 * Fills the view fields of a StoketakActivity from the source by resource id, and clears them
 * again on unbind. The constructor needs the layout already in place, since every lookup is a
 * required one. The returned Unbinder is what nulls the fields, and it can do so only once.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class StoketakActivity_ViewBinding<T extends StoketakActivity> implements Unbinder {
  protected T target;

  public StoketakActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which fails if the id is missing or the view is not
    // of the given class; the quoted field name goes into that failure message.
    target.photoList = finder.findRequiredViewAsType(source, R.id.photo_list, "field 'photoList'", RecyclerView.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.alertContent = finder.findRequiredViewAsType(source, R.id.alert_content, "field 'alertContent'", TextView.class);
    target.imgArraw = finder.findRequiredViewAsType(source, R.id.img_arraw, "field 'imgArraw'", ImageView.class);
    target.rlContainer = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
    target.alertSubmit = finder.findRequiredViewAsType(source, R.id.alert_submit, "field 'alertSubmit'", TextView.class);
    target.stokeCarNum = finder.findRequiredViewAsType(source, R.id.stoke_car_num, "field 'stokeCarNum'", TextView.class);
    target.uploadSubmit = finder.findRequiredViewAsType(source, R.id.upload_submit, "field 'uploadSubmit'", Button.class);
    target.quryDetail = finder.findRequiredViewAsType(source, R.id.qury_detail, "field 'quryDetail'", TextView.class);
    target.msgContainr = finder.findRequiredViewAsType(source, R.id.msg_containr, "field 'msgContainr'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoList = null;
    target.ctTitle = null;
    target.alertContent = null;
    target.imgArraw = null;
    target.rlContainer = null;
    target.alertSubmit = null;
    target.stokeCarNum = null;
    target.uploadSubmit = null;
    target.quryDetail = null;
    target.msgContainr = null;

    // Dropping target releases the activity from this binding and marks the binding as spent for
    // the check above.
    this.target = null;
  }
}
