/*
 * Sets a ListView's layout height to the summed heights of its first items plus dividers, so those
 * items show without the list scrolling.
 */
package cn.evlarel.app.employee.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 按子项计算 ListView 高度（嵌在 ScrollView 中时使用）
 */
public class ListHeightUtil {

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        setListViewHeightBasedOnChildrenWithinMaxHeight(listView, Integer.MAX_VALUE);
    }

    /**
     * 高度最多为 maxCount 个子项
     */
    public static void setListViewHeightBasedOnChildrenWithinMaxHeight(ListView listView, int maxCount) {
        ListAdapter adapter = listView.getAdapter();
        // With no adapter, the height is left unchanged.
        if (adapter == null) {
            return;
        }
        int count = Math.min(adapter.getCount(), maxCount);
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, listView);
            // Unspecified measure specs let each item report its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items: three 100px items with a 2px divider give 304px. A
        // maxCount of zero or less gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(count - 1, 0);
        listView.setLayoutParams(params);
    }
}
