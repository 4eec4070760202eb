/*
 * LinearLayout that, while its flag is set, requests another layout pass after every size change.
 */
package com.brivivo.app.commonlib.view.baseloading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 尺寸变化时（如无数据提示所在区域被压缩或展开）重新布局
 */
public class SizeChangeLinearLayout extends LinearLayout {

    private boolean needRelayout;

    public SizeChangeLinearLayout(Context context) {
        super(context);
    }

    public SizeChangeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedRelayout(boolean needRelayout) {
        this.needRelayout = needRelayout;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The request is posted so it runs after the layout pass in which onSizeChanged is called.
        // With the flag off, the view behaves as a plain LinearLayout.
        if (needRelayout) {
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
        }
    }
}
