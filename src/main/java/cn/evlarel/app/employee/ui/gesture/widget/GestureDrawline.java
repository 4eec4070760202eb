/*
 * Draws the lines of a gesture pattern over the point grid and turns the touched points into a
 * code. Each newly entered point goes into lineList, and its number is appended to passWordSb. On
 * finger lift the code goes to GestureCallBack, either as new input or as a verify result against
 * passWord. Drawing then stays disabled until clearDrawlineState resets the points, the code and
 * the colour after a delay, so callers must call it before the next attempt.
 */
package cn.evlarel.app.employee.ui.gesture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.evlarel.app.employee.ui.gesture.common.Constants;

/**
 * 手势密码的连线层：跟随手指连接九宫格中的点，抬起时输出或校验密码
 */
public class GestureDrawline extends View {

    public interface GestureCallBack {
        /** 非校验模式下，输入完成的手势密码（依次经过的点的编号 1-9） */
        void onGestureCodeInput(String inputCode);

        void checkedSuccess();

        void checkedFail();
    }

    private static final int COLOR_NORMAL = Color.parseColor("#3399ff");
    private static final int COLOR_WRONG = Color.parseColor("#c70c1e");

    /**
     * Points shared with GestureContentView. Their bounds are in the grid's coordinates, which
     * match this view's because both views are squares of the same width placed at the same
     * origin.
     */
    private final List<GesturePoint> list;
    /**
     * Points hit so far, in order; each point is added at most once, so the code never repeats a
     * digit.
     */
    private final List<GesturePoint> lineList = new ArrayList<>();
    private final StringBuilder passWordSb = new StringBuilder();
    private final boolean isVerify;
    private final String passWord;
    private final GestureCallBack callBack;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Latest finger position, used as the end of the trailing line.
     */
    private float moveX, moveY;
    /**
     * False from finger lift until a pending clear completes; touches in that time are swallowed.
     */
    private boolean isDrawEnable = true;

    public GestureDrawline(Context context, List<GesturePoint> list, boolean isVerify, String passWord, GestureCallBack callBack) {
        super(context);
        this.list = list;
        this.isVerify = isVerify;
        this.passWord = passWord;
        this.callBack = callBack;
        paint.setStyle(Paint.Style.STROKE);
        // A stroke of 3 density-independent pixels.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setColor(COLOR_NORMAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 与九宫格同样大小的正方形
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDrawEnable) {
            // Still returns true, so the touch stream is consumed while input is locked.
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                GesturePoint point = getPointAt((int) moveX, (int) moveY);
                // Only points the finger actually enters are added; passing through 1, 5 and 9
                // yields "159", while sliding over the gaps adds nothing.
                if (point != null && !lineList.contains(point)) {
                    point.setPointState(Constants.POINT_STATE_SELECTED);
                    lineList.add(point);
                    passWordSb.append(point.num);
                }
                // Redraws on every move so the trailing line follows the finger.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A tap or drag that touched no point is ignored, and drawing stays enabled.
                if (lineList.isEmpty()) {
                    break;
                }
                isDrawEnable = false;
                if (!isVerify) {
                    callBack.onGestureCodeInput(passWordSb.toString());
                } else if (passWordSb.toString().equals(passWord)) {
                    callBack.checkedSuccess();
                } else {
                    for (GesturePoint p : lineList) {
                        p.setPointState(Constants.POINT_STATE_WRONG);
                    }
                    paint.setColor(COLOR_WRONG);
                    callBack.checkedFail();
                }
                invalidate();
                break;
        }
        return true;
    }

    private GesturePoint getPointAt(int x, int y) {
        for (GesturePoint point : list) {
            View v = point.view;
            // The right and bottom edges are exclusive; the method returns null for a position in
            // the gaps between points.
            if (x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()) {
                return point;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws one segment between each consecutive pair of selected points.
        for (int i = 1; i < lineList.size(); i++) {
            canvas.drawLine(lineList.get(i - 1).centerX(), lineList.get(i - 1).centerY(),
                    lineList.get(i).centerX(), lineList.get(i).centerY(), paint);
        }
        // The trailing line to the finger is drawn only while drawing is enabled, so it disappears
        // on lift.
        if (isDrawEnable && !lineList.isEmpty()) {
            GesturePoint last = lineList.get(lineList.size() - 1);
            canvas.drawLine(last.centerX(), last.centerY(), moveX, moveY, paint);
        }
    }

    /**
     * 延时 delayTime 毫秒后清除连线和点的状态，期间不能再画
     */
    public void clearDrawlineState(long delayTime) {
        // Blocks input at once; even with a delay of 0, the reset runs on a later pass of the
        // message loop.
        isDrawEnable = false;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                for (GesturePoint p : lineList) {
                    p.setPointState(Constants.POINT_STATE_NORMAL);
                }
                lineList.clear();
                passWordSb.setLength(0);
                paint.setColor(COLOR_NORMAL);
                isDrawEnable = true;
                invalidate();
            }
        }, delayTime);
    }

    /**
     * 九宫格中的一个点，编号 1-9
     */
    static class GesturePoint {
        final View view;
        final int num;

        GesturePoint(View view, int num) {
            this.view = view;
            this.num = num;
            setPointState(Constants.POINT_STATE_NORMAL);
        }

        int centerX() {
            return (view.getLeft() + view.getRight()) / 2;
        }

        int centerY() {
            return (view.getTop() + view.getBottom()) / 2;
        }

        void setPointState(int state) {
            // Builds a new drawable on every call: a grey outline for the normal state, a coloured
            // outline for selected or wrong.
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            int color = state == Constants.POINT_STATE_WRONG ? COLOR_WRONG
                    : state == Constants.POINT_STATE_SELECTED ? COLOR_NORMAL : Color.LTGRAY;
            circle.setStroke((int) (2 * view.getResources().getDisplayMetrics().density), color);
            if (state != Constants.POINT_STATE_NORMAL) {
                // Keeps the stroke colour's RGB and sets its alpha to 0x33, giving a light fill.
                circle.setColor((color & 0x00ffffff) | 0x33000000);
            }
            view.setBackground(circle);
        }
    }
}
