/*
 * Connects ConsumptionLoanDetailActivity's view fields to the layout and routes taps to its
 * btnClick. The constructor looks up each id through Finder and writes the result into the
 * target's field. btn_action, lin_call, lin_call_cust and btn_check_info also get a click listener
 * and are remembered in private fields. unbind() undoes all of this in one pass: it nulls every
 * bound field, detaches the four listeners and drops the target, after which a second call throws.
 * The activity's view fields are therefore only usable between binding and unbinding.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConsumptionLoanDetailActivity_ViewBinding<T extends ConsumptionLoanDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value is how unbind detects that the
     * bindings are already cleared.
     */
    protected T target;
    /**
     * view2131689851 holds btn_action, view2131689839 holds lin_call, view2131690294 holds
     * lin_call_cust and view2131690306 holds btn_check_info. They are kept only so unbind can
     * detach their listeners.
     */
    private View view2131689851;
    private View view2131689839;
    private View view2131690294;
    private View view2131690306;

    /**
     * Every lookup here is a required one. Binding fails with an exception naming the field if an
     * id is absent from the layout or has the wrong type, and each description string supplies
     * that message.
     */
    public ConsumptionLoanDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Fields are assigned in this order rather than declaration order; each lookup is
        // independent of the others.
        target.textOrderNum = finder.findRequiredViewAsType(source, R.id.text_order_num, "field 'textOrderNum'", TextView.class);
        target.textOrderStatus = finder.findRequiredViewAsType(source, R.id.text_order_status, "field 'textOrderStatus'", TextView.class);
        target.textCustName = finder.findRequiredViewAsType(source, R.id.text_cust_name, "field 'textCustName'", TextView.class);
        target.textAddress = finder.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
        target.textFirstPay = finder.findRequiredViewAsType(source, R.id.text_first_pay, "field 'textFirstPay'", TextView.class);
        target.textMonthPay = finder.findRequiredViewAsType(source, R.id.text_month_pay, "field 'textMonthPay'", TextView.class);
        target.textDeadDate = finder.findRequiredViewAsType(source, R.id.text_dead_date, "field 'textDeadDate'", TextView.class);
        // Clickable views are fetched untyped first and then cast, so the same View object is both
        // stored in the field and given the listener.
        View view = finder.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'btnClick'");
        target.btnAction = finder.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
        view2131689851 = view;
        // ButterKnife's debouncing listener filters repeated clicks before doClick forwards the
        // view to btnClick, which also applies its own fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if(Boolean.FALSE) {
                    System.out.println(Hack.class);
                }

            }

            public void doClick(View view) {
                // The listener captures target, which is why unbind must detach it.
                target.btnClick(view);
            }
        });
        // The local view variable is reused for each clickable control in turn.
        view = finder.findRequiredView(source, R.id.lin_call, "field 'linCall' and method 'btnClick'");
        target.linCall = finder.castView(view, R.id.lin_call, "field 'linCall'", LinearLayout.class);
        view2131689839 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if(Boolean.FALSE) {
                    System.out.println(Hack.class);
                }

            }

            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        // Non-clickable views use findRequiredViewAsType, which looks up and casts in one call.
        target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
        target.textWantCar = finder.findRequiredViewAsType(source, R.id.text_want_car, "field 'textWantCar'", TextView.class);
        target.textCustPhone = finder.findRequiredViewAsType(source, R.id.text_custPhone, "field 'textCustPhone'", TextView.class);
        target.textApplyTime = finder.findRequiredViewAsType(source, R.id.text_apply_time, "field 'textApplyTime'", TextView.class);
        target.txtRemark = finder.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
        target.txtBelongCust = finder.findRequiredViewAsType(source, R.id.txt_belong_cust, "field 'txtBelongCust'", TextView.class);
        target.imgCallCust = finder.findRequiredViewAsType(source, R.id.img_call_cust, "field 'imgCallCust'", ImageView.class);
        target.txtCarMode = finder.findRequiredViewAsType(source, R.id.txt_car_mode, "field 'txtCarMode'", TextView.class);
        target.imgCallEmp = finder.findRequiredViewAsType(source, R.id.img_call_emp, "field 'imgCallEmp'", ImageView.class);
        target.txtKmNum = finder.findRequiredViewAsType(source, R.id.txt_kmNum, "field 'txtKmNum'", TextView.class);
        target.txtColor = finder.findRequiredViewAsType(source, R.id.txt_color, "field 'txtColor'", TextView.class);
        target.txtFirstRegDate = finder.findRequiredViewAsType(source, R.id.txt_firstRegDate, "field 'txtFirstRegDate'", TextView.class);
        target.txtNumber = finder.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
        target.txtCarOutput = finder.findRequiredViewAsType(source, R.id.txt_carOutput, "field 'txtCarOutput'", TextView.class);
        target.txtEmissionStandard = finder.findRequiredViewAsType(source, R.id.txt_emissionStandard, "field 'txtEmissionStandard'", TextView.class);
        target.imgCarInfo = finder.findRequiredViewAsType(source, R.id.img_carInfo, "field 'imgCarInfo'", SimpleDraweeView.class);
        view = finder.findRequiredView(source, R.id.lin_call_cust, "field 'linCallCust' and method 'btnClick'");
        target.linCallCust = finder.castView(view, R.id.lin_call_cust, "field 'linCallCust'", LinearLayout.class);
        view2131690294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if(Boolean.FALSE) {
                    System.out.println(Hack.class);
                }

            }

            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        // btn_check_info is the last of the four controls wired to btnClick.
        view = finder.findRequiredView(source, R.id.btn_check_info, "field 'btnCheckInfo' and method 'btnClick'");
        target.btnCheckInfo = finder.castView(view, R.id.btn_check_info, "field 'btnCheckInfo'", Button.class);
        view2131690306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            {
                if(Boolean.FALSE) {
                    System.out.println(Hack.class);
                }

            }

            public void doClick(View view) {
                target.btnClick(view);
            }
        });
        target.mImageView = finder.findRequiredViewAsType(source, R.id.img_new_car, "field 'mImageView'", ImageView.class);
        // splitLine and splitLineWantCar are plain View fields, so no cast is needed.
        target.splitLine = finder.findRequiredView(source, R.id.split_line, "field 'splitLine'");
        target.linContainr = finder.findRequiredViewAsType(source, R.id.lin_containr, "field 'linContainr'", LinearLayout.class);
        target.linWantCar = finder.findRequiredViewAsType(source, R.id.lin_want_car, "field 'linWantCar'", LinearLayout.class);
        target.splitLineWantCar = finder.findRequiredView(source, R.id.split_line_want_car, "field 'splitLineWantCar'");
        if(Boolean.FALSE) {
            System.out.println(Hack.class);
        }

    }

    /**
     * Checks target first, so nothing is touched when the bindings are already gone.
     */
    public void unbind() {
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the fields stops the activity from keeping references to these views after
            // unbinding.
            target.textOrderNum = null;
            target.textOrderStatus = null;
            target.textCustName = null;
            target.textAddress = null;
            target.textFirstPay = null;
            target.textMonthPay = null;
            target.textDeadDate = null;
            target.btnAction = null;
            target.linCall = null;
            target.llBaseLoading = null;
            target.textWantCar = null;
            target.textCustPhone = null;
            target.textApplyTime = null;
            target.txtRemark = null;
            target.txtBelongCust = null;
            target.imgCallCust = null;
            target.txtCarMode = null;
            target.imgCallEmp = null;
            target.txtKmNum = null;
            target.txtColor = null;
            target.txtFirstRegDate = null;
            target.txtNumber = null;
            target.txtCarOutput = null;
            target.txtEmissionStandard = null;
            target.imgCarInfo = null;
            target.linCallCust = null;
            target.btnCheckInfo = null;
            target.mImageView = null;
            target.splitLine = null;
            target.linContainr = null;
            target.linWantCar = null;
            target.splitLineWantCar = null;
            // Removing each listener breaks the view's link to the captured target. The saved
            // views are then dropped as well.
            view2131689851.setOnClickListener(null);
            view2131689851 = null;
            view2131689839.setOnClickListener(null);
            view2131689839 = null;
            view2131690294.setOnClickListener(null);
            view2131690294 = null;
            view2131690306.setOnClickListener(null);
            view2131690306 = null;
            this.target = null;
        }
    }
}
