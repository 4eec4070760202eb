/*
 * Connects IndexFragment's layout to its fields and its single click handler. The constructor
 * looks up each view in source by resource id and assigns the typed views to the fragment's
 * fields. For fourteen clickable views it installs a debouncing click listener that passes the
 * clicked view to onClickButton. Each clickable view is also held in a private field of this
 * binding, so unbind can detach its listener. unbind may run only once after construction: it
 * nulls the fragment's view fields, removes every listener, then clears target.
 */
package cn.evlarel.app.employee.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.AutoScrollViewPager;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T may be IndexFragment or a subclass, so the same binding fills the inherited fields of a
 * subclass.
 */
public class IndexFragment_ViewBinding<T extends IndexFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as released.
   */
  protected T target;

  /**
   * Each of the fourteen View fields below keeps one clickable view, so its listener can be
   * removed in unbind. These fields are needed even for views the fragment holds no field for.
   */
  private View flSignInView;

  private View btnRecommDealerView;

  private View btnInsuredInfoView;

  private View btnInventoryView;

  private View btnLoanManagerView;

  private View btnTransferOwnerView;

  private View btnCcarselRecommView;

  private View btnLoanManagementView;

  private View btnPreloanManageView;

  private View btnReleaseCarView;

  private View flBtnMsgView;

  private View btnVoucherDeliverView;

  private View btnCreditMngView;

  private View btnLoanManagementNewView;

  /**
   * Every lookup here is a required one, so each id must exist in source with a view of the
   * expected type. The finder reports a missing or mistyped view as an error, and binding stops at
   * that point.
   */
  public IndexFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mPtrCustomFrameLayout = finder.findRequiredViewAsType(source, R.id.index_ptr, "field 'mPtrCustomFrameLayout'", PtrCustomFrameLayout.class);
    target.mAutoScrollViewPager = finder.findRequiredViewAsType(source, R.id.vp_headView, "field 'mAutoScrollViewPager'", AutoScrollViewPager.class);
    target.llIndexDot = finder.findRequiredViewAsType(source, R.id.ll_index_dot, "field 'llIndexDot'", LinearLayout.class);
    target.tvJobNumber = finder.findRequiredViewAsType(source, R.id.tv_job_number, "field 'tvJobNumber'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.tvSignDay = finder.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
    target.ivMsgNew = finder.findRequiredViewAsType(source, R.id.iv_msg_new, "field 'ivMsgNew'", ImageView.class);
    // Reused for each clickable view: it is stored in that view's private field before the next
    // lookup overwrites it.
    View view;
    // The description names both the field and the method, so an error for a missing view says
    // which binding needed it. The lookup and the cast are separate steps, so the raw View can be
    // kept and given a listener.
    view = finder.findRequiredView(source, R.id.fl_sign_in, "field 'flSignIn' and method 'onClickButton'");
    target.flSignIn = finder.castView(view, R.id.fl_sign_in, "field 'flSignIn'", LinearLayout.class);
    flSignInView = view;
    // Butter Knife's DebouncingOnClickListener turns off every debouncing listener after one click
    // until the main thread turns them back on. A quick double tap, even across two of these
    // buttons, therefore reaches onClickButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // All fourteen listeners call the same onClickButton with the clicked view. The fragment
        // has to tell the buttons apart from that view, for example by its id.
        target.onClickButton(p0);
      }
    });
    target.tvNumberLabel = finder.findRequiredViewAsType(source, R.id.tv_number_label, "field 'tvNumberLabel'", TextView.class);
    target.tvPositionLabel = finder.findRequiredViewAsType(source, R.id.tv_position_label, "field 'tvPositionLabel'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_recomm_dealer, "field 'btnRecommDealer' and method 'onClickButton'");
    target.btnRecommDealer = finder.castView(view, R.id.btn_recomm_dealer, "field 'btnRecommDealer'", Button.class);
    btnRecommDealerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_insured_info, "field 'btnInsuredInfo' and method 'onClickButton'");
    target.btnInsuredInfo = finder.castView(view, R.id.btn_insured_info, "field 'btnInsuredInfo'", Button.class);
    btnInsuredInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_inventory, "field 'btnInventory' and method 'onClickButton'");
    target.btnInventory = finder.castView(view, R.id.btn_inventory, "field 'btnInventory'", Button.class);
    btnInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_loan_manager, "field 'btnLoanManager' and method 'onClickButton'");
    target.btnLoanManager = finder.castView(view, R.id.btn_loan_manager, "field 'btnLoanManager'", Button.class);
    btnLoanManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_transfer_owner, "field 'btnTransferOwner' and method 'onClickButton'");
    target.btnTransferOwner = finder.castView(view, R.id.btn_transfer_owner, "field 'btnTransferOwner'", Button.class);
    btnTransferOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The table layout is only assigned; it gets no listener and so has no private View field.
    target.tablelayout = finder.findRequiredViewAsType(source, R.id.tablelayout, "field 'tablelayout'", TableLayout.class);
    // The resource id btn_carsel_recomm maps to the field btnCcarselRecomm. The constructor and
    // unbind both use the field's spelling, so renaming it means changing both places.
    view = finder.findRequiredView(source, R.id.btn_carsel_recomm, "field 'btnCcarselRecomm' and method 'onClickButton'");
    target.btnCcarselRecomm = finder.castView(view, R.id.btn_carsel_recomm, "field 'btnCcarselRecomm'", Button.class);
    btnCcarselRecommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_loan_management, "field 'btnLoanManagement' and method 'onClickButton'");
    target.btnLoanManagement = finder.castView(view, R.id.btn_loan_management, "field 'btnLoanManagement'", Button.class);
    btnLoanManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_preloan_manage, "field 'btnPreloanManage' and method 'onClickButton'");
    target.btnPreloanManage = finder.castView(view, R.id.btn_preloan_manage, "field 'btnPreloanManage'", Button.class);
    btnPreloanManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_release_car, "field 'btnReleaseCar' and method 'onClickButton'");
    target.btnReleaseCar = finder.castView(view, R.id.btn_release_car, "field 'btnReleaseCar'", Button.class);
    btnReleaseCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // From here on the views have no fragment field. They are reachable only through this
    // binding's private fields and as the view passed to onClickButton.
    view = finder.findRequiredView(source, R.id.fl_btn_msg, "method 'onClickButton'");
    flBtnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_voucher_deliver, "method 'onClickButton'");
    btnVoucherDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_credit_mng, "method 'onClickButton'");
    btnCreditMngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_loan_management_new, "method 'onClickButton'");
    btnLoanManagementNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Never runs; only keeps a reference to the hotfix Hack class in this class.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Must be called once, after construction. It releases the view references in two passes,
   * fragment fields first and then this binding's listeners and views.
   */
  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the twenty-two views that have fragment fields are cleared here. The message, voucher,
    // credit and new loan management buttons never had a field on the fragment.
    target.mPtrCustomFrameLayout = null;
    target.mAutoScrollViewPager = null;
    target.llIndexDot = null;
    target.tvJobNumber = null;
    target.tvName = null;
    target.tvPosition = null;
    target.sdvHead = null;
    target.tvSignDay = null;
    target.ivMsgNew = null;
    target.flSignIn = null;
    target.tvNumberLabel = null;
    target.tvPositionLabel = null;
    target.btnRecommDealer = null;
    target.btnInsuredInfo = null;
    target.btnInventory = null;
    target.btnLoanManager = null;
    target.btnTransferOwner = null;
    target.tablelayout = null;
    target.btnCcarselRecomm = null;
    target.btnLoanManagement = null;
    target.btnPreloanManage = null;
    target.btnReleaseCar = null;

    // Listeners are removed through this binding's own references, because the fragment fields
    // were already nulled above and four of these views never had one. Each view is detached
    // before its field is dropped, so no later click reaches onClickButton.
    flSignInView.setOnClickListener(null);
    flSignInView = null;
    btnRecommDealerView.setOnClickListener(null);
    btnRecommDealerView = null;
    btnInsuredInfoView.setOnClickListener(null);
    btnInsuredInfoView = null;
    btnInventoryView.setOnClickListener(null);
    btnInventoryView = null;
    btnLoanManagerView.setOnClickListener(null);
    btnLoanManagerView = null;
    btnTransferOwnerView.setOnClickListener(null);
    btnTransferOwnerView = null;
    btnCcarselRecommView.setOnClickListener(null);
    btnCcarselRecommView = null;
    btnLoanManagementView.setOnClickListener(null);
    btnLoanManagementView = null;
    btnPreloanManageView.setOnClickListener(null);
    btnPreloanManageView = null;
    btnReleaseCarView.setOnClickListener(null);
    btnReleaseCarView = null;
    flBtnMsgView.setOnClickListener(null);
    flBtnMsgView = null;
    btnVoucherDeliverView.setOnClickListener(null);
    btnVoucherDeliverView = null;
    btnCreditMngView.setOnClickListener(null);
    btnCreditMngView = null;
    btnLoanManagementNewView.setOnClickListener(null);
    btnLoanManagementNewView = null;

    // Cleared last, once every listener that captured the fragment has been removed from its view.
    // This also makes any further unbind call throw.
    this.target = null;
  }
}
