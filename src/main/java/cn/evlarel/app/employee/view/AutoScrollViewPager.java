/*
 * Pages a ViewPager automatically using a main-thread Handler: each MSG_SCROLL advances one page,
 * wrapping from the last page to the first, and posts itself again INTERVAL ms later while
 * auto-scroll is on. A touch pauses paging, and releasing it restarts the full delay. A
 * replacement for ViewPager's private scroller, installed by reflection, stretches scroll
 * animations by mDurationFactor.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * 定时自动翻页的 ViewPager，最后一页之后回到第一页；手指按住时暂停
 */
public class AutoScrollViewPager extends ViewPager {

    private static final int MSG_SCROLL = 0;
    private static final long INTERVAL = 3000;

    private boolean mAutoScroll;
    /**
     * Set only when a touch paused scrolling, so lifting the finger restarts paging only in that
     * case and not after an explicit stopAutoScroll().
     */
    private boolean mStopByTouch;
    private double mDurationFactor = 1.0;
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            PagerAdapter adapter = getAdapter();
            // With no adapter or a single page nothing moves, but the loop keeps rescheduling
            // itself.
            if (adapter != null && adapter.getCount() > 1) {
                // The modulo wraps, e.g. with 4 pages index 3 goes to 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            sendScrollMessage();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
        setScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScroller();
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        sendScrollMessage();
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeMessages(MSG_SCROLL);
    }

    /**
     * 自动翻页动画时长的倍数
     */
    public void setAutoScrollDurationFactor(double factor) {
        mDurationFactor = factor;
    }

    private void sendScrollMessage() {
        // Clearing pending messages first keeps at most one queued, so repeated startAutoScroll
        // calls do not speed up paging.
        mHandler.removeMessages(MSG_SCROLL);
        if (mAutoScroll) {
            mHandler.sendEmptyMessageDelayed(MSG_SCROLL, INTERVAL);
        }
    }

    private void setScroller() {
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            // The replacement keeps ViewPager's own interpolator and multiplies every duration,
            // e.g. 250 ms with factor 2 runs for 500 ms; if reflection fails, the exception is
            // printed and the default timing stays.
            scrollerField.set(this, new Scroller(getContext(), (Interpolator) interpolatorField.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * mDurationFactor));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && mAutoScroll) {
            mStopByTouch = true;
            stopAutoScroll();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mStopByTouch) {
            mStopByTouch = false;
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }
}
