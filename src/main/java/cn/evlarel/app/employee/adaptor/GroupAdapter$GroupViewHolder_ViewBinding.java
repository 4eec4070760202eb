/*
 * Fills a group row holder with its split line, name text and department icon, looked up by id,
 * and nulls them on unbind. One binding serves one holder and unbinds once.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class GroupAdapter$GroupViewHolder_ViewBinding<T extends GroupAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public GroupAdapter$GroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The split line is taken as a plain View, so no type check is made on it.
    target.viewSplitForGroup = finder.findRequiredView(source, R.id.split_for_group, "field 'viewSplitForGroup'");
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.ivDepartmentFlag = finder.findRequiredViewAsType(source, R.id.iv_department_flag, "field 'ivDepartmentFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSplitForGroup = null;
    target.tvGroupName = null;
    target.ivDepartmentFlag = null;

    this.target = null;
  }
}
