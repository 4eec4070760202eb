/*
 * Fills a DealerViewHolder's five row views from the inflated item view. It also keeps the holder
 * so that unbind can set those fields back to null, and unbind works only once per binding.
 */
package cn.evlarel.app.employee.ui.communication;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class GroupBookActivity$DealerViewHolder_ViewBinding<T extends GroupBookActivity.DealerViewHolder> implements Unbinder {
  protected T target;

  public GroupBookActivity$DealerViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has another type, and the quoted
    // field name appears in the message. So once construction finishes, every holder field is set.
    target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.tvDealerName = finder.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvDealerCompany = finder.findRequiredViewAsType(source, R.id.tv_dealer_company, "field 'tvDealerCompany'", TextView.class);
    target.ivDial = finder.findRequiredViewAsType(source, R.id.iv_dial, "field 'ivDial'", ImageView.class);
    target.ivChat = finder.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);;
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvHead = null;
    target.tvDealerName = null;
    target.tvDealerCompany = null;
    target.ivDial = null;
    target.ivChat = null;

    // Clearing target makes any later unbind call throw at the null check above.
    this.target = null;
  }
}
