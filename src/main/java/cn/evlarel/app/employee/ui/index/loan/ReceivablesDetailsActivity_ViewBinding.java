/*
 * Wires a ReceivablesDetailsActivity to its layout. The constructor looks up each view by resource
 * id in source, stores it in the matching field of target and attaches click handling, and unbind
 * reverses all of that. Three views (btn_select_loan, txt_not_allowed and txt_allowed) send their
 * clicks to the single target.btnClick. That method receives the clicked view, so it must tell the
 * three apart itself. The list sends only the tapped row's position to target.onItemClick. The
 * constructor must run before those fields are used, and unbind may run only once.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.SimpleListView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class ReceivablesDetailsActivity_ViewBinding<T extends ReceivablesDetailsActivity> implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind sets this to null, which is how a second
     * unbind is detected.
     */
    protected T target;

    /**
     * Views that carry a listener are remembered here so unbind can still detach the listener
     * after the target's own fields have been nulled.
     */
    private View btnSelectLoanView;
    private View txtNotAllowedView;
    private View txtAllowedView;
    private View simpleListWidgetView;

    /**
     * Every lookup is required: if source lacks an id, or the view has another type, Butter Knife
     * fails with an error quoting the given field description. The layout must therefore contain
     * every id listed here.
     */
    public ReceivablesDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
        target.warningLoanStatus = finder.findRequiredViewAsType(source, R.id.warning_loan_status, "field 'warningLoanStatus'", TextView.class);
        target.stateLoan = finder.findRequiredViewAsType(source, R.id.state_loan, "field 'stateLoan'", LinearLayout.class);
        target.txtDealerName = finder.findRequiredViewAsType(source, R.id.txt_dealer_name, "field 'txtDealerName'", TextView.class);
        target.txtPhoneNumber = finder.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
        target.txtSite = finder.findRequiredViewAsType(source, R.id.txt_site, "field 'txtSite'", TextView.class);
        target.txtLoanType = finder.findRequiredViewAsType(source, R.id.txt_loan_type, "field 'txtLoanType'", TextView.class);
        target.txtLoanAmount = finder.findRequiredViewAsType(source, R.id.txt_loan_amount, "field 'txtLoanAmount'", TextView.class);
        target.txtLeaningRate = finder.findRequiredViewAsType(source, R.id.txt_leaning_rate, "field 'txtLeaningRate'", TextView.class);
        target.txtApplyDate = finder.findRequiredViewAsType(source, R.id.txt_apply_date, "field 'txtApplyDate'", TextView.class);
        target.titleRecovercarBrand = finder.findRequiredViewAsType(source, R.id.title_recovercar_brand, "field 'titleRecovercarBrand'", TextView.class);
        target.txtRecovercarBrand = finder.findRequiredViewAsType(source, R.id.txt_recovercar_brand, "field 'txtRecovercarBrand'", TextView.class);
        target.layDepositLoan = finder.findRequiredViewAsType(source, R.id.lay_deposit_loan, "field 'layDepositLoan'", LinearLayout.class);
        target.txtLongestDate = finder.findRequiredViewAsType(source, R.id.txt_longest_date, "field 'txtLongestDate'", TextView.class);
        target.txtSellCartype = finder.findRequiredViewAsType(source, R.id.txt_sell_cartype, "field 'txtSellCartype'", TextView.class);
        target.txtSellAmountEmployee = finder.findRequiredViewAsType(source, R.id.txt_sell_amount_employee, "field 'txtSellAmountEmployee'", TextView.class);
        target.editSellName = finder.findRequiredViewAsType(source, R.id.edit_sell_name, "field 'editSellName'", EditText.class);
        // Shared scratch variable: it holds the raw view for each listener-bearing id just long
        // enough to cast it, remember it and attach its listener.
        View view;
        view = finder.findRequiredView(source, R.id.btn_select_loan, "field 'btnSelectLoan' and method 'btnClick'");
        target.btnSelectLoan = finder.castView(view, R.id.btn_select_loan, "field 'btnSelectLoan'", Button.class);
        btnSelectLoanView = view;
        // The debouncing listener drops repeated clicks that arrive before the main thread has
        // finished handling the current one, so a fast double tap calls btnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View clickedView) {
                // The same handler serves all three clickable views, and the view passed in is the
                // only way target can tell which one was tapped.
                target.btnClick(clickedView);
            }
        });
        target.editIdCard = finder.findRequiredViewAsType(source, R.id.edit_Id_Card, "field 'editIdCard'", EditText.class);
        target.txtSellCartypeNotEmplee = finder.findRequiredViewAsType(source, R.id.txt_sell_cartype_not_emplee, "field 'txtSellCartypeNotEmplee'", TextView.class);
        target.txtSellAmount = finder.findRequiredViewAsType(source, R.id.txt_sell_amount, "field 'txtSellAmount'", TextView.class);
        target.textSellNameNotEmplee = finder.findRequiredViewAsType(source, R.id.text_sell_name_not_emplee, "field 'textSellNameNotEmplee'", TextView.class);
        target.textIdCardNotEmplee = finder.findRequiredViewAsType(source, R.id.text_id_card_not_emplee, "field 'textIdCardNotEmplee'", TextView.class);
        view = finder.findRequiredView(source, R.id.txt_not_allowed, "field 'txtNotAllowed' and method 'btnClick'");
        target.txtNotAllowed = finder.castView(view, R.id.txt_not_allowed, "field 'txtNotAllowed'", TextView.class);
        txtNotAllowedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_allowed, "field 'txtAllowed' and method 'btnClick'");
        target.txtAllowed = finder.castView(view, R.id.txt_allowed, "field 'txtAllowed'", TextView.class);
        txtAllowedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void doClick(View clickedView) {
                target.btnClick(clickedView);
            }
        });
        // The list is found as a plain view and later cast to AdapterView to attach an item
        // listener, so SimpleListView must be an AdapterView subclass or binding fails with a
        // ClassCastException.
        view = finder.findRequiredView(source, R.id.simpleListView, "field 'simpleListView' and method 'onItemClick'");
        target.simpleListView = finder.castView(view, R.id.simpleListView, "field 'simpleListView'", SimpleListView.class);
        simpleListWidgetView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the row position is forwarded; parent, row view and row id are dropped.
                // target.onItemClick must map the position to its own data, e.g. position 0 is the
                // first row.
                target.onItemClick(position);
            }
        });
        target.formLoanInfEmployee = finder.findRequiredViewAsType(source, R.id.form_loan_inf_employee, "field 'formLoanInfEmployee'", LinearLayout.class);
        target.linBtnContainr = finder.findRequiredViewAsType(source, R.id.lin_btn_containr, "field 'linBtnContainr'", LinearLayout.class);
        target.txtChecker = finder.findRequiredViewAsType(source, R.id.txt_checker, "field 'txtChecker'", TextView.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields drops the activity's references to its views; any target code that
        // touches these fields afterwards gets null.
        target.llBaseLoading = null;
        target.warningLoanStatus = null;
        target.stateLoan = null;
        target.txtDealerName = null;
        target.txtPhoneNumber = null;
        target.txtSite = null;
        target.txtLoanType = null;
        target.txtLoanAmount = null;
        target.txtLeaningRate = null;
        target.txtApplyDate = null;
        target.titleRecovercarBrand = null;
        target.txtRecovercarBrand = null;
        target.layDepositLoan = null;
        target.txtLongestDate = null;
        target.txtSellCartype = null;
        target.txtSellAmountEmployee = null;
        target.editSellName = null;
        target.btnSelectLoan = null;
        target.editIdCard = null;
        target.txtSellCartypeNotEmplee = null;
        target.txtSellAmount = null;
        target.textSellNameNotEmplee = null;
        target.textIdCardNotEmplee = null;
        target.txtNotAllowed = null;
        target.txtAllowed = null;
        target.simpleListView = null;
        target.formLoanInfEmployee = null;
        target.linBtnContainr = null;
        target.txtChecker = null;

        // The anonymous listeners capture target, so they are removed from the remembered views
        // before those references are dropped; otherwise the view tree would still reach the
        // activity.
        btnSelectLoanView.setOnClickListener(null);
        btnSelectLoanView = null;
        txtNotAllowedView.setOnClickListener(null);
        txtNotAllowedView = null;
        txtAllowedView.setOnClickListener(null);
        txtAllowedView = null;
        ((AdapterView<?>) simpleListWidgetView).setOnItemClickListener(null);
        simpleListWidgetView = null;

        // Cleared last so the null check at the top rejects any later call.
        this.target = null;
    }
}
