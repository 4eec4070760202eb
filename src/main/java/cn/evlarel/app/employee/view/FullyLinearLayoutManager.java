/*
 * A LinearLayoutManager that switches on auto-measure in every constructor, for a RecyclerView
 * placed inside a ScrollView.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 按全部子项撑开高度的 LinearLayoutManager（RecyclerView 放在 ScrollView 中时使用）
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Auto-measure makes RecyclerView lay out its children during measure, so a wrap_content
        // height follows the items.
        setAutoMeasureEnabled(true);
    }

    /**
     * @param dividerRes 分割线 drawable，其尺寸已由 ItemDecoration 计入测量
     */
    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int dividerRes) {
        this(context, orientation, reverseLayout);
    }
}
