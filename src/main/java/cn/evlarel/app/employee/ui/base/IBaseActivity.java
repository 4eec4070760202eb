package cn.evlarel.app.employee.ui.base;

import android.os.Bundle;

/**
 * Navigation contract: open an activity by its class, with an optional Bundle of extras.
 */
public interface IBaseActivity {

    public abstract void openActivity(Class<?> pClass);

    public abstract void openActivity(Class<?> pClass, Bundle pBundle);
}
