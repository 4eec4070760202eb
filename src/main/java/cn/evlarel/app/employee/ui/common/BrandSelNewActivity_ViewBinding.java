/*
 * Assigns each of the activity's seven view fields from the source by id and expected type. Unbind
 * sets all of them back to null, so the activity must not touch those views after unbinding. Each
 * lookup is required, so the layout has to contain every one of these ids with a matching view
 * type.
 */
package cn.evlarel.app.employee.ui.common;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.MyLetterView;
import cn.evlarel.app.employee.view.PinnedSectionListView;

public class BrandSelNewActivity_ViewBinding<T extends BrandSelNewActivity> implements Unbinder {
	protected T target;

	public BrandSelNewActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
		target.plvBrand = finder.findRequiredViewAsType(source, R.id.plv_brand, "field 'plvBrand'", PinnedSectionListView.class);
		target.dialog = finder.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
		target.rightLetter = finder.findRequiredViewAsType(source, R.id.right_letter, "field 'rightLetter'", MyLetterView.class);
		target.lvCarModel = finder.findRequiredViewAsType(source, R.id.lv_car_model, "field 'lvCarModel'", ListView.class);
		target.lvCarStyle = finder.findRequiredViewAsType(source, R.id.lv_car_style, "field 'lvCarStyle'", ListView.class);
		target.layoutList = finder.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbind can run only once: target is cleared at the end, so a repeat call throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ctTitle = null;
		target.plvBrand = null;
		target.dialog = null;
		target.rightLetter = null;
		target.lvCarModel = null;
		target.lvCarStyle = null;
		target.layoutList = null;

		// Dropping the reference keeps the binding from holding the activity after unbinding.
		this.target = null;
	}
}
