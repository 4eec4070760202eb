/*
 * Wires ReferrerActivity's views and click handling to a layout source, and undoes that wiring.
 * The constructor looks up each required view by id, checks it against the expected type, stores
 * it in the matching field of the activity, and attaches listeners to the passed and not-passed
 * buttons that forward to onClickButton. The two button views are kept here so unbind can detach
 * their listeners. unbind nulls every field it set and then the target, so it may run only once.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomProgressView;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReferrerActivity_ViewBinding<T extends ReferrerActivity> implements Unbinder {
    /**
     * The activity being bound; it becomes null at the end of unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;
    private View btnNotPassed;
    private View btnPassed;

    public ReferrerActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent from source
        // or the view is not of the given class, so the layout and the field types must stay in
        // step.
        target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
        target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
        target.tvCreditLine = finder.findRequiredViewAsType(source, R.id.tv_credit_line, "field 'tvCreditLine'", TextView.class);
        target.tvDealerName = finder.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
        target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvDealerIdcard = finder.findRequiredViewAsType(source, R.id.tv_dealer_idcard, "field 'tvDealerIdcard'", TextView.class);
        target.tvOperateTime = finder.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
        target.tvOperateAddress = finder.findRequiredViewAsType(source, R.id.tv_operate_address, "field 'tvOperateAddress'", TextView.class);
        target.tvBrands = finder.findRequiredViewAsType(source, R.id.tv_brands, "field 'tvBrands'", TextView.class);
        target.sdvBussinessLicence = finder.findRequiredViewAsType(source, R.id.sdv_bussiness_licence, "field 'sdvBussinessLicence'", SimpleDraweeView.class);
        target.llOpreate = finder.findRequiredViewAsType(source, R.id.ll_opreate, "field 'llOpreate'", LinearLayout.class);
        target.tvHintValue = finder.findRequiredViewAsType(source, R.id.tv_hint_value, "field 'tvHintValue'", TextView.class);
        target.moneyEdit = finder.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
        target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CustomProgressView.class);
        target.tvAdjustHint = finder.findRequiredViewAsType(source, R.id.tv_adjust_hint, "field 'tvAdjustHint'", TextView.class);
        View view;
        // Both buttons call the same onClickButton, which tells them apart by view id; this
        // listener type drops rapid repeat clicks before forwarding.
        view = finder.findRequiredView(source, R.id.btn_not_passed, "method 'onClickButton'");
        btnNotPassed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_passed, "method 'onClickButton'");
        btnPassed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButton(p0);
            }
        });
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the first one sets this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ctTitle = null;
        target.llBaseLoading = null;
        target.tvCreditLine = null;
        target.tvDealerName = null;
        target.tvMobile = null;
        target.tvDealerIdcard = null;
        target.tvOperateTime = null;
        target.tvOperateAddress = null;
        target.tvBrands = null;
        target.sdvBussinessLicence = null;
        target.llOpreate = null;
        target.tvHintValue = null;
        target.moneyEdit = null;
        target.tvScore = null;
        target.cpv = null;
        target.tvAdjustHint = null;

        // Clearing the listeners stops the buttons from holding the anonymous listeners, which
        // reference the activity.
        btnNotPassed.setOnClickListener(null);
        btnNotPassed = null;
        btnPassed.setOnClickListener(null);
        btnPassed = null;

        this.target = null;
    }
}
