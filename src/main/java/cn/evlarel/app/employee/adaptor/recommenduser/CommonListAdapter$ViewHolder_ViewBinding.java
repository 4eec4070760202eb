/*
 * Fills the thirteen view fields of a CommonListAdapter.ViewHolder (ten TextViews and three
 * LinearLayouts) by resource id when constructed, and nulls every one of them in unbind. The three
 * LinearLayouts are the rows that bindItem and setView show or hide; the TextViews carry labels
 * and values. target is held only between construction and unbind.
 */
package cn.evlarel.app.employee.adaptor.recommenduser;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class CommonListAdapter$ViewHolder_ViewBinding<T extends CommonListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CommonListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // Every lookup is required. A layout lacking one of these ids, or holding a different view
    // type there, fails here with the quoted field name instead of producing a null field.
    target.textTime = finder.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textShowTime = finder.findRequiredViewAsType(source, R.id.text_show_time, "field 'textShowTime'", TextView.class);
    target.textShowStatus = finder.findRequiredViewAsType(source, R.id.text_show_status, "field 'textShowStatus'", TextView.class);
    target.textShowRealName = finder.findRequiredViewAsType(source, R.id.text_show_real_name, "field 'textShowRealName'", TextView.class);
    target.textShowPhoneNum = finder.findRequiredViewAsType(source, R.id.text_show_phone_num, "field 'textShowPhoneNum'", TextView.class);
    target.textShowRecommendType = finder.findRequiredViewAsType(source, R.id.text_show_recommend_type, "field 'textShowRecommendType'", TextView.class);
    target.textShowLinkCust = finder.findRequiredViewAsType(source, R.id.text_show_link_cust, "field 'textShowLinkCust'", TextView.class);
    target.linLinkCust = finder.findRequiredViewAsType(source, R.id.lin_link_cust, "field 'linLinkCust'", LinearLayout.class);
    target.textShowCustPhone = finder.findRequiredViewAsType(source, R.id.text_show_cust_phone, "field 'textShowCustPhone'", TextView.class);
    target.linCustPhone = finder.findRequiredViewAsType(source, R.id.lin_cust_phone, "field 'linCustPhone'", LinearLayout.class);
    target.textRecommendTime = finder.findRequiredViewAsType(source, R.id.text_recommend_time, "field 'textRecommendTime'", TextView.class);
    target.textShowRecommendTime = finder.findRequiredViewAsType(source, R.id.text_show_recommend_time, "field 'textShowRecommendTime'", TextView.class);
    target.linRecommendTime = finder.findRequiredViewAsType(source, R.id.lin_recommend_time, "field 'linRecommendTime'", LinearLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call sees target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTime = null;
    target.textShowTime = null;
    target.textShowStatus = null;
    target.textShowRealName = null;
    target.textShowPhoneNum = null;
    target.textShowRecommendType = null;
    target.textShowLinkCust = null;
    target.linLinkCust = null;
    target.textShowCustPhone = null;
    target.linCustPhone = null;
    target.textRecommendTime = null;
    target.textShowRecommendTime = null;
    target.linRecommendTime = null;

    this.target = null;
  }
}
