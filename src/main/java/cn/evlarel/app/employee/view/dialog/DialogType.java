package cn.evlarel.app.employee.view.dialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface DialogType {

	/**
	 * Marker only, with no value check. Any int can be passed, and getLayoutId maps unknown values
	 * to the base layout.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@interface RequestMethod{}

	/**
	 * layout without icon
	 */
	int AS_BASE = 0;

	/**
	 * icon layout with a cancel button
	 */
	int AS7 = 1;

	/**
	 * icon layout without a cancel button
	 */
	int AS8 = 2;
}
