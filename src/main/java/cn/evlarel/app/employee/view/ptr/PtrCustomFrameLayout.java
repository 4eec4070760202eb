/*
 * A pull-to-refresh frame whose header is a centred TextView that spells out the refresh state.
 * Each constructor installs that view both as the header view and as a UI handler, so the frame's
 * state callbacks rewrite its text. The pull prompt shows on reset and prepare, the refreshing
 * text on begin, and the done text on complete.
 */
package cn.evlarel.app.employee.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 下拉刷新布局，头部用文字显示下拉状态
 */
public class PtrCustomFrameLayout extends PtrFrameLayout {

    public PtrCustomFrameLayout(Context context) {
        super(context);
        initHeader();
    }

    public PtrCustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public PtrCustomFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    private void initHeader() {
        HeaderView header = new HeaderView(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * Implementing PtrUIHandler lets the same view fill the header slot and also receive the
     * frame's status callbacks.
     */
    private static class HeaderView extends TextView implements PtrUIHandler {

        HeaderView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
            setPadding(0, padding, 0, padding);
            setText("下拉刷新");
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
            setText("下拉刷新");
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            setText("下拉刷新");
        }

        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
            setText("正在刷新...");
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            setText("刷新完成");
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
            // Only while the finger is down in the prepare state does the text switch: to the
            // release prompt once the pull passes the refresh offset, otherwise back to the pull
            // prompt.
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                setText(indicator.isOverOffsetToRefresh() ? "释放立即刷新" : "下拉刷新");
            }
        }
    }
}
