/*
 * A ListView that draws a copy of the section header covering the first visible row on top of its
 * rows, so the header stays at the top while its section scrolls. The adapter marks header rows by
 * view type through PinnedSectionListAdapter. On each dispatchDraw the list walks back from the
 * first visible position to the nearest header and renders it into a reused view. It shifts that
 * copy up as the next header approaches and can draw an optional shadow under it.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组标题吸顶的 ListView
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    /**
     * Passed back as convertView on every frame, so adapter.getView can rebind it instead of
     * inflating a new view.
     */
    private View mPinnedView;
    private boolean mShadowVisible = true;
    private final GradientDrawable mShadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0x40000000, 0x00000000});

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setShadowVisible(boolean visible) {
        mShadowVisible = visible;
        invalidate();
    }

    private boolean isPinned(ListAdapter adapter, int position) {
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            // List positions include header views, so they are subtracted here; positions inside
            // headers or footers then fall outside the wrapped adapter's range and count as not
            // pinned.
            position -= getHeaderViewsCount();
        }
        return adapter instanceof PinnedSectionListAdapter && position >= 0 && position < adapter.getCount()
                && ((PinnedSectionListAdapter) adapter).isItemViewTypePinned(adapter.getItemViewType(position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so the pinned copy is painted over them.
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        int first = getFirstVisiblePosition();
        if (adapter == null || getChildCount() == 0) {
            return;
        }
        int section = first;
        while (section >= 0 && !isPinned(adapter, section)) {
            section--;
        }
        // 第一个可见项本身就是完整显示的标题时不需要吸顶
        if (section < 0 || (section == first && getChildAt(0).getTop() >= 0)) {
            return;
        }
        mPinnedView = adapter.getView(section, mPinnedView, this);
        mPinnedView.measure(MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mPinnedView.layout(0, 0, mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight());
        int offset = 0;
        // 下一个标题顶上来时把当前标题推上去
        for (int i = 1; i < getChildCount(); i++) {
            if (isPinned(adapter, first + i)) {
                // Example: a 40px header with the next header's top at 30px gives min(0, 30 - 40)
                // = -10, drawing the copy 10px higher. Once that top is 40px or more, the offset
                // stays 0.
                offset = Math.min(0, getChildAt(i).getTop() - mPinnedView.getMeasuredHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop() + offset);
        mPinnedView.draw(canvas);
        if (mShadowVisible) {
            int h = (int) (8 * getResources().getDisplayMetrics().density);
            mShadowDrawable.setBounds(0, mPinnedView.getMeasuredHeight(), mPinnedView.getMeasuredWidth(), mPinnedView.getMeasuredHeight() + h);
            mShadowDrawable.draw(canvas);
        }
        canvas.restore();
    }
}
