/*
 * Defines the three int states a gesture-password point can take: normal, selected and wrong.
 */
package cn.evlarel.app.employee.ui.gesture.common;

public class Constants {
	/**
	 * 手势密码设置的三个界面常量
	 */
	public final static int POINT_STATE_NORMAL = 0;		// 正常
	public final static int POINT_STATE_SELECTED = 1; 	// 点中
	public final static int POINT_STATE_WRONG = 2; 		// 错
}
