/*
 * Stand-in for the Android-PickerView library's ScreenInfo: the screen size of an Activity.
 */
package pickerview.lib;

import android.app.Activity;

public class ScreenInfo {

    private final Activity activity;

    public ScreenInfo(Activity activity) {
        this.activity = activity;
    }

    public int getHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
