/*
 * Stand-in for the Android-PickerView library's ArrayWheelAdapter: the items of a WheelView and their maximum text length.
 */
package pickerview.lib;

import java.util.ArrayList;

public class ArrayWheelAdapter<T> {

    private final ArrayList<T> items;
    private final int length;

    public ArrayWheelAdapter(ArrayList<T> items, int length) {
        this.items = items;
        this.length = length;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        return String.valueOf(items.get(index));
    }

    public int getMaximumLength() {
        return length;
    }
}
