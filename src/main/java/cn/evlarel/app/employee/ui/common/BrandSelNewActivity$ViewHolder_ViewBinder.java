/*
 * Lets ButterKnife bind a brand-list ViewHolder by creating its binding over the row view passed
 * as source.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandSelNewActivity$ViewHolder_ViewBinder implements ViewBinder<BrandSelNewActivity.ViewHolder> {
	public BrandSelNewActivity$ViewHolder_ViewBinder() {
	}

	@Override
	public Unbinder bind(Finder finder, BrandSelNewActivity.ViewHolder target, Object source) {
		return new BrandSelNewActivity$ViewHolder_ViewBinding<>(target, finder, source);
	}
}
