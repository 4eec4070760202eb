/*
 * A ScrollView that takes vertical drags away from its children once the finger has moved farther
 * than the system touch slop. Through Pullable it reports whether it is scrolled to the top or to
 * the bottom of its content.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * 实现 Pullable 接口，判断当前可以下拉或者上拉时返回 true，否则 false
 */
public class PullableCustomScrollView extends ScrollView implements Pullable {

    private boolean canScroll;
    //记录用户按下位置
    private int downX;
    private int downY;
    //手指滑动大于这个值，才认为是滚动
    private int mTouchSlop;

    public PullableCustomScrollView(Context context) {
        super(context);
        init(context);
    }

    public PullableCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PullableCustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Density-scaled distance a touch must move before it counts as a scroll.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        canScroll = true;
    }

    /**
     * 手指纵向滑动超过 mTouchSlop 时拦截子控件事件，交由 ScrollView 滚动
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Screen position of the press; downY is the origin for the distance checked on
                // ACTION_MOVE.
                downX = (int) e.getRawX();
                downY = (int) e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) e.getRawY();
                // Only vertical distance counts: with a slop of 24 px, a press at y 100 and a move
                // to 130 gives 30 > 24, so the gesture is taken from the child; horizontal
                // movement alone never takes it.
                if (Math.abs(moveY - downY) > mTouchSlop) {
                    //手指滑动大于TouchSlop值，算是滑动ScrollView，拦截它的子空间事件
                    Log.v("CustomScrollView", "action_move Math.abs(moveY - downY) > mTouchSlop");
                    return true;
                }
                Log.v("CustomScrollView", "action_move <");
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * 判断是否滚到顶部
     */
    @Override
    public boolean canPullDown() {
        // True only when no content is scrolled off above.
        if (getScrollY() == 0)
            return true;
        else
            return false;
    }

    /**
     * 判断是否滚到底部
     */
    @Override
    public boolean canPullUp() {
        // The bottom is reached once the scroll offset covers the part of the first child that is
        // taller than this view: a 1500 px child in a 1000 px view needs scrollY of at least 500.
        // A child shorter than the view makes the right side negative, so the result is then
        // always true. A child must exist at index 0.
        if (getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight()))
            return true;
        else
            return false;
    }

}
