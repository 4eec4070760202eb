/*
 * Creates a GridLayoutManager with auto-measure enabled, so a wrap_content RecyclerView sizes
 * itself to its content.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 按全部子项撑开高度的 GridLayoutManager（RecyclerView 放在 ScrollView 中时使用）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
