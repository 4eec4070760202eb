/*
 * Binds the views of one layout onto fields of a CreditWaitCheckActivity and routes clicks on five
 * of them to the activity's ClickListener method, then undoes all of it in unbind. The constructor
 * looks up each view through the ButterKnife Finder against the given source and casts it to the
 * field's widget type. The five clickable views are also kept in private fields of this binder, so
 * unbind can detach their listeners. Construct once, then call unbind at most once: a second call
 * throws, because target is cleared at the end of the first.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

/**
 * T may be any CreditWaitCheckActivity subtype, since only the fields and ClickListener declared
 * on that class are touched.
 */
public class CreditWaitCheckActivity_ViewBinding<T extends CreditWaitCheckActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; null is the marker that unbind checks to
     * reject a second call.
     */
    protected T target;
    /**
     * These five fields keep the views that received a click listener, so unbind can remove
     * exactly those listeners; views without listeners are not kept here.
     */
    private View view2131689981;
    private View view2131689985;
    private View view2131689989;
    private View view2131689993;
    private View view2131689855;

    /**
     * Each lookup is a required one: in ButterKnife a missing view or a view of the wrong type
     * fails during construction, and the quoted description names the field and method in that
     * error.
     */
    public CreditWaitCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtApplyUser = finder.findRequiredViewAsType(source, R.id.txt_apply_user, "field 'txtApplyUser'", TextView.class);
        target.txtApplyTime = finder.findRequiredViewAsType(source, R.id.txt_apply_time, "field 'txtApplyTime'", TextView.class);
        target.txtSendDate = finder.findRequiredViewAsType(source, R.id.txt_send_date, "field 'txtSendDate'", TextView.class);
        target.txtBackDate = finder.findRequiredViewAsType(source, R.id.txt_back_date, "field 'txtBackDate'", TextView.class);
        target.txtCreditUser = finder.findRequiredViewAsType(source, R.id.txt_credit_user, "field 'txtCreditUser'", TextView.class);
        target.txtCreditIddcard = finder.findRequiredViewAsType(source, R.id.txt_credit_iddcard, "field 'txtCreditIddcard'", TextView.class);
        // Lookup and cast are split here so the untyped View can be stored for unbind and given a
        // listener, while the field gets the cast type.
        View view = finder.findRequiredView(source, R.id.btn_check_ope_all, "field 'btnCheckOpeAll' and method 'ClickListener'");
        // Although named like a button, this field is bound as a TextView; the cast must match the
        // type declared on the activity.
        target.btnCheckOpeAll = finder.castView(view, R.id.btn_check_ope_all, "field 'btnCheckOpeAll'", TextView.class);
        view2131689981 = view;
        // ButterKnife's debouncing listener drops a repeated click posted in the same frame before
        // doClick runs, so rapid double taps reach ClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                // Never runs; keeps a reference to the hotfix Hack class in this class
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                // The listener captures target, which is why unbind must detach it; all five
                // listeners call the same method and pass the clicked view, so the activity tells
                // them apart by that view.
                target.ClickListener(p0);
            }
        });
        // Same lookup, store and listener pattern as above, for the bank check view.
        view = finder.findRequiredView(source, R.id.btn_check_bank_all, "field 'btnCheckBankAll' and method 'ClickListener'");
        target.btnCheckBankAll = finder.castView(view, R.id.btn_check_bank_all, "field 'btnCheckBankAll'", TextView.class);
        view2131689985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.ClickListener(p0);
            }
        });
        // Same pattern, for the law check view.
        view = finder.findRequiredView(source, R.id.btn_check_law_all, "field 'btnCheckLawAll' and method 'ClickListener'");
        target.btnCheckLawAll = finder.castView(view, R.id.btn_check_law_all, "field 'btnCheckLawAll'", TextView.class);
        view2131689989 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.ClickListener(p0);
            }
        });
        // Same pattern, for the police check view.
        view = finder.findRequiredView(source, R.id.btn_check_police_all, "field 'btnCheckPoliceAll' and method 'ClickListener'");
        target.btnCheckPoliceAll = finder.castView(view, R.id.btn_check_police_all, "field 'btnCheckPoliceAll'", TextView.class);
        view2131689993 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.ClickListener(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_msg_cust, "field 'btnMsgCust' and method 'ClickListener'");
        // Unlike the four check views bound as TextView, this one is bound as a Button.
        target.btnMsgCust = finder.castView(view, R.id.btn_msg_cust, "field 'btnMsgCust'", Button.class);
        view2131689855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View p0) {
                target.ClickListener(p0);
            }
        });
        // The remaining views only need field assignment, so they are looked up and cast in one
        // call and not stored on the binder.
        target.waitCheckLayout = finder.findRequiredViewAsType(source, R.id.layout_wait_check, "field 'waitCheckLayout'", LinearLayout.class);
        target.backLayout = finder.findRequiredViewAsType(source, R.id.layout_back, "field 'backLayout'", LinearLayout.class);
        target.txtBackContent = finder.findRequiredViewAsType(source, R.id.txt_back_content, "field 'txtBackContent'", TextView.class);
        target.txtOpeContent = finder.findRequiredViewAsType(source, R.id.txt_ope_content, "field 'txtOpeContent'", TextView.class);
        target.txtBankContent = finder.findRequiredViewAsType(source, R.id.txt_bank_content, "field 'txtBankContent'", TextView.class);
        target.txtLawContent = finder.findRequiredViewAsType(source, R.id.txt_law_content, "field 'txtLawContent'", TextView.class);
        target.txtPoliceContent = finder.findRequiredViewAsType(source, R.id.txt_police_content, "field 'txtPoliceContent'", TextView.class);
        target.layoutOpe = finder.findRequiredViewAsType(source, R.id.layout_ope, "field 'layoutOpe'", RelativeLayout.class);
        target.layoutBank = finder.findRequiredViewAsType(source, R.id.layout_bank, "field 'layoutBank'", RelativeLayout.class);
        target.layoutLaw = finder.findRequiredViewAsType(source, R.id.layout_law, "field 'layoutLaw'", RelativeLayout.class);
        target.layoutPolice = finder.findRequiredViewAsType(source, R.id.layout_police, "field 'layoutPolice'", RelativeLayout.class);
        target.txtOpeStatus = finder.findRequiredViewAsType(source, R.id.txt_ope_status, "field 'txtOpeStatus'", TextView.class);
        target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
        target.imgOpe = finder.findRequiredViewAsType(source, R.id.img_ope, "field 'imgOpe'", ImageView.class);
        target.icOpe = finder.findRequiredViewAsType(source, R.id.ic_ope, "field 'icOpe'", ImageView.class);
        target.icBank = finder.findRequiredViewAsType(source, R.id.ic_bank, "field 'icBank'", ImageView.class);
        target.icLaw = finder.findRequiredViewAsType(source, R.id.ic_law, "field 'icLaw'", ImageView.class);
        target.icPolice = finder.findRequiredViewAsType(source, R.id.ic_police, "field 'icPolice'", ImageView.class);
        target.creditBank = finder.findRequiredViewAsType(source, R.id.txt_credit_bank, "field 'creditBank'", TextView.class);
        // BaseLoadingView comes from the shared common library; the cast fails if the layout holds
        // a different view class under this id.
        target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against double unbind: target is nulled at the end of the first call, so any
        // later call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling every bound field lets the activity stop holding view references once the views
        // go away; the list mirrors the constructor's assignments, so a field added there must
        // also be cleared here.
        target.txtApplyUser = null;
        target.txtApplyTime = null;
        target.txtSendDate = null;
        target.txtBackDate = null;
        target.txtCreditUser = null;
        target.txtCreditIddcard = null;
        target.btnCheckOpeAll = null;
        target.btnCheckBankAll = null;
        target.btnCheckLawAll = null;
        target.btnCheckPoliceAll = null;
        target.btnMsgCust = null;
        target.waitCheckLayout = null;
        target.backLayout = null;
        target.txtBackContent = null;
        target.txtOpeContent = null;
        target.txtBankContent = null;
        target.txtLawContent = null;
        target.txtPoliceContent = null;
        target.layoutOpe = null;
        target.layoutBank = null;
        target.layoutLaw = null;
        target.layoutPolice = null;
        target.txtOpeStatus = null;
        target.ctTitle = null;
        target.imgOpe = null;
        target.icOpe = null;
        target.icBank = null;
        target.icLaw = null;
        target.icPolice = null;
        target.creditBank = null;
        target.llBaseLoading = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the captured target; the field is then nulled so the binder drops the view too.
        view2131689981.setOnClickListener(null);
        view2131689981 = null;
        view2131689985.setOnClickListener(null);
        view2131689985 = null;
        view2131689989.setOnClickListener(null);
        view2131689989 = null;
        view2131689993.setOnClickListener(null);
        view2131689993 = null;
        view2131689855.setOnClickListener(null);
        view2131689855 = null;

        // Cleared last, after all fields are released, so the guard above rejects any later
        // unbind.
        this.target = null;
    }
}
