/*
 * Lets ButterKnife bind an ADWebViewActivity by creating a binding that looks up the activity's
 * views in the given source.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ADWebViewActivity_ViewBinder implements ViewBinder<ADWebViewActivity> {
	public ADWebViewActivity_ViewBinder() {
	}

	@Override
	public Unbinder bind(Finder finder, ADWebViewActivity target, Object source) {
		return new ADWebViewActivity_ViewBinding<>(target, finder, source);
	}
}
