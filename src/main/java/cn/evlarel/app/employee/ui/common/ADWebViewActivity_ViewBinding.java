/*
 * Fills the activity's webContainer and ctTitle fields from the source by id and type, and clears
 * them again on unbind.
 */
package cn.evlarel.app.employee.ui.common;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class ADWebViewActivity_ViewBinding<T extends ADWebViewActivity> implements Unbinder {
	protected T target;

	public ADWebViewActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		target.webContainer = finder.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
		target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbind works once; because target is set to null at the end, a second call throws
		// instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.webContainer = null;
		target.ctTitle = null;

		this.target = null;
	}
}
