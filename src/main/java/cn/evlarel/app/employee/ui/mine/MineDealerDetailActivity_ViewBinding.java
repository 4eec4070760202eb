/*
 * Connects the dealer detail activity to its layout by filling each annotated field from the
 * source view. The licence image, dial button, message button and client-manager row all send
 * clicks to the activity's single onClick, which switches on the view id. These four clicked views
 * are also held here, so unbind can detach their listeners after nulling the activity fields. All
 * binding happens in the constructor, and unbind works once after it.
 */
package cn.evlarel.app.employee.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class MineDealerDetailActivity_ViewBinding<T extends MineDealerDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked views are kept apart from the activity's fields so their listeners can still be
   * removed after those fields are nulled; the client-manager row has no field at all.
   */
  private View sdvBussinessLicenceView;

  private View btnDialView;

  private View btnSendMsgView;

  private View llClientManagerView;

  public MineDealerDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout mismatch shows up at bind time.
    target.mLvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    target.baseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'baseLoading'", BaseLoadingView.class);
    target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.tvDealerName = finder.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvDealerPhone = finder.findRequiredViewAsType(source, R.id.tv_dealer_phone, "field 'tvDealerPhone'", TextView.class);
    target.tvDealerCompany = finder.findRequiredViewAsType(source, R.id.tv_dealer_company, "field 'tvDealerCompany'", TextView.class);
    target.tvDealerCreditLine = finder.findRequiredViewAsType(source, R.id.tv_dealer_credit_line, "field 'tvDealerCreditLine'", TextView.class);
    target.tvDealerIdcard = finder.findRequiredViewAsType(source, R.id.tv_dealer_idcard, "field 'tvDealerIdcard'", TextView.class);
    target.tvDealerOpreatingTime = finder.findRequiredViewAsType(source, R.id.tv_dealer_opreating_time, "field 'tvDealerOpreatingTime'", TextView.class);
    target.tvDealerOperationAddress = finder.findRequiredViewAsType(source, R.id.tv_dealer_operation_address, "field 'tvDealerOperationAddress'", TextView.class);
    target.tvDealerMainBrand = finder.findRequiredViewAsType(source, R.id.tv_dealer_main_brand, "field 'tvDealerMainBrand'", TextView.class);
    // The view is looked up once, then cast into the field and given the listener; the description
    // names both uses, so a missing view reports both the field and the method.
    view = finder.findRequiredView(source, R.id.sdv_bussiness_licence, "field 'sdvBussinessLicence' and method 'onClick'");
    target.sdvBussinessLicence = finder.castView(view, R.id.sdv_bussiness_licence, "field 'sdvBussinessLicence'", SimpleDraweeView.class);
    sdvBussinessLicenceView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // processed, so a quick double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_dial, "field 'btnDial' and method 'onClick'");
    target.btnDial = finder.castView(view, R.id.btn_dial, "field 'btnDial'", FrameLayout.class);
    btnDialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = finder.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'", FrameLayout.class);
    btnSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llCommunication = finder.findRequiredViewAsType(source, R.id.ll_communication, "field 'llCommunication'", LinearLayout.class);
    // Only a listener is bound here, because the activity declares no field for this row; its id
    // must still exist in the layout.
    view = finder.findRequiredView(source, R.id.ll_client_manager, "method 'onClick'");
    llClientManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    if ( false ) System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvCommon = null;
    target.baseLoading = null;
    target.sdvHead = null;
    target.tvDealerName = null;
    target.tvDealerPhone = null;
    target.tvDealerCompany = null;
    target.tvDealerCreditLine = null;
    target.tvDealerIdcard = null;
    target.tvDealerOpreatingTime = null;
    target.tvDealerOperationAddress = null;
    target.tvDealerMainBrand = null;
    target.sdvBussinessLicence = null;
    target.btnDial = null;
    target.btnSendMsg = null;
    target.ctTitle = null;
    target.llCommunication = null;

    // Listeners are removed through the views held by this binding, which stay set even though the
    // matching activity fields were cleared above.
    sdvBussinessLicenceView.setOnClickListener(null);
    sdvBussinessLicenceView = null;
    btnDialView.setOnClickListener(null);
    btnDialView = null;
    btnSendMsgView.setOnClickListener(null);
    btnSendMsgView = null;
    llClientManagerView.setOnClickListener(null);
    llClientManagerView = null;

    this.target = null;
  }
}
