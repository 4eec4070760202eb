/*
 * Lays out nine point views as a square 3x3 grid and owns the GestureDrawline that draws over it.
 * The points are numbered 1 to 9 row by row and shared with the line layer. The line layer
 * hit-tests against the points' laid-out bounds, so setParentView stacks both views at the same
 * origin of a FrameLayout.
 */
package cn.evlarel.app.employee.ui.gesture.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码的九宫格，上面叠一层 GestureDrawline 负责连线
 */
public class GestureContentView extends ViewGroup {

    private final List<GestureDrawline.GesturePoint> list = new ArrayList<>();
    private final GestureDrawline gestureDrawline;

    /**
     * @param isVerify true 校验 passWord，false 输入新密码
     */
    public GestureContentView(Context context, boolean isVerify, String passWord, GestureDrawline.GestureCallBack callBack) {
        super(context);
        // Child index i becomes point i + 1, so index 0 is the top-left point and index 8 the
        // bottom-right.
        for (int i = 0; i < 9; i++) {
            View point = new View(context);
            addView(point);
            list.add(new GestureDrawline.GesturePoint(point, i + 1));
        }
        gestureDrawline = new GestureDrawline(context, list, isVerify, passWord, callBack);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored: the view is width by width, and each point is a square one
        // sixth of the width.
        int size = MeasureSpec.makeMeasureSpec(width / 6, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(size, size);
        }
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each point is centred in its cell; with a width of 900 the cell is 300 and the point
        // 150, so index 4 sits at left 375, top 375.
        int block = (r - l) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % 3) * block + (block - child.getMeasuredWidth()) / 2;
            int top = (i / 3) * block + (block - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /**
     * 把九宫格和连线层加到 parent 中
     */
    public void setParentView(FrameLayout parent) {
        parent.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Added second, so it draws above the grid and receives touches first.
        parent.addView(gestureDrawline, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void clearDrawlineState(long delayTime) {
        gestureDrawline.clearDrawlineState(delayTime);
    }
}
