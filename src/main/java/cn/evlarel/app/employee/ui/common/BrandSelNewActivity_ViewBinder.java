/*
 * Lets ButterKnife bind a BrandSelNewActivity by creating a binding that looks up the activity's
 * views in the given source.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandSelNewActivity_ViewBinder implements ViewBinder<BrandSelNewActivity> {
	public BrandSelNewActivity_ViewBinder() {
	}

	@Override
	public Unbinder bind(Finder finder, BrandSelNewActivity target, Object source) {
		return new BrandSelNewActivity_ViewBinding<>(target, finder, source);
	}
}
