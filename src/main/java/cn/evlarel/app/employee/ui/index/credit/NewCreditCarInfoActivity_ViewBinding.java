/*
 * Binds the views of a car-info screen to fields of the given activity and later releases them.
 * The constructor looks up each required view by resource ID, casts it to the field's type and
 * stores it on the target. Four of these views (car model, commit button, car time and clear info)
 * also get a debounced click listener that forwards to the target's single onClick, and each of
 * them is kept here so unbind can detach its listener. unbind must follow the constructor and may
 * run only once: it nulls every bound target field, removes the four listeners and drops the
 * target.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class NewCreditCarInfoActivity_ViewBinding<T extends NewCreditCarInfoActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared, so a second unbind
     * throws.
     */
    protected T target;

    /**
     * The four clickable views are kept only so unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View carModelView;
    private View btnCommitView;
    private View carTimeView;
    private View cleanCarInfoView;

    public NewCreditCarInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
        // findRequiredView fails with the quoted description if the ID is absent from source, so a
        // layout missing this view stops binding here; the same holds for each required lookup
        // below.
        View view = finder.findRequiredView(source, R.id.car_model, "field 'carModel' and method 'onClick'");
        target.carModel = finder.castView(view, R.id.car_model, "field 'carModel'", TextView.class);
        carModelView = view;
        // All four clickable views route to the same target.onClick, which must tell them apart by
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carMiles = finder.findRequiredViewAsType(source, R.id.car_miles, "field 'carMiles'", EditText.class);
        target.systemPrice = finder.findRequiredViewAsType(source, R.id.system_price, "field 'systemPrice'", TextView.class);
        target.dealPrice = finder.findRequiredViewAsType(source, R.id.deal_price, "field 'dealPrice'", EditText.class);
        target.loanPrice = finder.findRequiredViewAsType(source, R.id.loan_price, "field 'loanPrice'", EditText.class);
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.car_time, "field 'carTime' and method 'onClick'");
        target.carTime = finder.castView(view, R.id.car_time, "field 'carTime'", TextView.class);
        carTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clean_car_info, "field 'cleanCarInfo' and method 'onClick'");
        target.cleanCarInfo = finder.castView(view, R.id.clean_car_info, "field 'cleanCarInfo'", TextView.class);
        cleanCarInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ctTitle = null;
        target.carModel = null;
        target.carMiles = null;
        target.systemPrice = null;
        target.dealPrice = null;
        target.loanPrice = null;
        target.btnCommit = null;
        target.carTime = null;
        target.cleanCarInfo = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        carModelView.setOnClickListener(null);
        carModelView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
        carTimeView.setOnClickListener(null);
        carTimeView = null;
        cleanCarInfoView.setOnClickListener(null);
        cleanCarInfoView = null;

        this.target = null;
    }
}
