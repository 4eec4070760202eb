/*
 * Looks up the eleven views of a CadgeRecordAadapter row, stores them on the holder and clears
 * them on unbind. The four fields typed as plain View use findRequiredView with no cast. The rest
 * use findRequiredViewAsType with TextView, ImageView or RelativeLayout. A missing id or wrong
 * type fails inside the finder with the quoted field name. unbind nulls all eleven fields and the
 * target reference, so a second call throws IllegalStateException.
 */
package cn.evlarel.app.employee.adaptor.wallet;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class CadgeRecordAadapter$ViewHolder_ViewBinding<T extends CadgeRecordAadapter.ViewHolder> implements Unbinder {
  protected T target;

  public CadgeRecordAadapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.spiltLine0 = finder.findRequiredView(source, R.id.spilt_line0, "field 'spiltLine0'");
    target.redEnvelopeType = finder.findRequiredViewAsType(source, R.id.redEnvelope_type, "field 'redEnvelopeType'", TextView.class);
    target.redEnvelopeCount = finder.findRequiredViewAsType(source, R.id.redEnvelope_Count, "field 'redEnvelopeCount'", TextView.class);
    target.tvAction = finder.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
    target.tvCustinfo = finder.findRequiredViewAsType(source, R.id.tv_custinfo, "field 'tvCustinfo'", TextView.class);
    target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.splitLine = finder.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.splitLine1 = finder.findRequiredView(source, R.id.split_line1, "field 'splitLine1'");
    target.ivRightArrow = finder.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.checkDetail = finder.findRequiredViewAsType(source, R.id.check_detail, "field 'checkDetail'", RelativeLayout.class);
    target.spiltLine = finder.findRequiredView(source, R.id.spilt_line, "field 'spiltLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spiltLine0 = null;
    target.redEnvelopeType = null;
    target.redEnvelopeCount = null;
    target.tvAction = null;
    target.tvCustinfo = null;
    target.tvDate = null;
    target.splitLine = null;
    target.splitLine1 = null;
    target.ivRightArrow = null;
    target.checkDetail = null;
    target.spiltLine = null;

    this.target = null;
  }
}
