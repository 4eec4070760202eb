/*
 * Stand-in for the android-wheel library's WheelView: the same minimal wheel as pickerview.lib.WheelView.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;

public class WheelView extends pickerview.lib.WheelView {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
