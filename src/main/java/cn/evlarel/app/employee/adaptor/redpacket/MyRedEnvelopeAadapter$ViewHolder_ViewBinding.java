/*
 * Fills the six fields of a cash packet row holder by looking up each id in the given source, and
 * nulls them again on unbind. The constructor needs every view to be present. unbind may run only
 * once, because the dropped target makes a second call throw.
 */
package cn.evlarel.app.employee.adaptor.redpacket;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class MyRedEnvelopeAadapter$ViewHolder_ViewBinding<T extends MyRedEnvelopeAadapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public MyRedEnvelopeAadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    
    target.redEnvelopeType = finder.findRequiredViewAsType(source, R.id.redEnvelope_type, "field 'redEnvelopeType'", TextView.class);
    target.redEnvelopeCount = finder.findRequiredViewAsType(source, R.id.redEnvelope_Count, "field 'redEnvelopeCount'", TextView.class);
    target.tvCustinfo = finder.findRequiredViewAsType(source, R.id.tv_custinfo, "field 'tvCustinfo'", TextView.class);
    // The two split lines are looked up as plain views with no type check, since only their
    // visibility is changed.
    target.splitLine = finder.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.splitLine1 = finder.findRequiredView(source, R.id.split_line1, "field 'splitLine1'");
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }
  
  public void unbind()
  {
    T target = this.target;
    // The target is null here only after an earlier unbind has cleared it.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.redEnvelopeType = null;
    target.redEnvelopeCount = null;
    target.tvCustinfo = null;
    target.splitLine = null;
    target.splitLine1 = null;
    target.tvDate = null;
    
    this.target = null;
  }
}
