/*
 * Stand-in for the Android-PickerView library's OnWheelChangedListener: told when a wheel's current item changes.
 */
package pickerview.lib;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
