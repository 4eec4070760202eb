/*
 * Robolectric tests for custom views built in code rather than inflated. Each view is measured and
 * laid out at a fixed size by layout and fed synthetic touches by touch. They cover load-more
 * paging in LoadMoreListViewContainer, the clear icon of ClearEditText, the bounded counter
 * AddAndSubView, GestureContentView in verify and input modes, and how AikaHintUtil handles a
 * second hint while one is showing.
 */
package cn.evlarel.app.employee.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evlarel.app.employee.AppHost;
import cn.evlarel.app.employee.ui.gesture.widget.GestureContentView;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialog;
import cn.evlarel.app.employee.ui.gesture.widget.GestureDrawline;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Exact measure specs force the given size, so list positions and drawable bounds are computed
     * as on a real w-by-h screen.
     */
    private static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    /**
     * Down time and event time are both now, with no meta state. dispatchTouchEvent routes the
     * event as the framework would.
     */
    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void loadMoreAsksOnceAtListEndAndNotWhileLoading() throws Exception {
        LoadMoreListViewContainer container = new LoadMoreListViewContainer(ctx);
        ListView list = new ListView(ctx);
        container.addView(list);
        // onFinishInflate is protected and only called on inflation, so it is invoked by
        // reflection for this container built in code.
        java.lang.reflect.Method finish = View.class.getDeclaredMethod("onFinishInflate");
        finish.setAccessible(true);
        finish.invoke(container);
        container.useDefaultFooter();
        // Three rows fit in 800 px, so the list end is visible after every layout.
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        final int[] calls = {0};
        container.setLoadMoreHandler(c -> calls[0]++);

        layout(container, 480, 800);
        // Nothing is asked for until loadMoreFinish has been called with true as its second
        // argument.
        assertEquals("no page finished yet", 0, calls[0]);
        // With true as the second argument, the next layout at the list end triggers exactly one
        // request.
        container.loadMoreFinish(false, true);
        layout(container, 480, 800);
        assertEquals(1, calls[0]);
        // A request stays outstanding until the next loadMoreFinish, so further layouts do not ask
        // again.
        layout(container, 480, 800);
        assertEquals("still loading", 1, calls[0]);
        container.loadMoreFinish(false, true);
        layout(container, 480, 800);
        assertEquals(2, calls[0]);
        // False as the second argument stops all later requests.
        container.loadMoreFinish(false, false);
        layout(container, 480, 800);
        assertEquals("no more pages", 2, calls[0]);
    }

    @Test
    public void clearEditTextClearActionEmptiesIt() {
        ClearEditText edit = new ClearEditText(ctx);
        FrameLayout parent = new FrameLayout(ctx);
        parent.addView(edit);
        // Focus and text are set before layout, so the right compound drawable read below exists
        // with real bounds.
        edit.requestFocus();
        edit.setText("abc");
        layout(parent, 400, 100);
        // x is the horizontal centre of the right compound drawable, just inside the right
        // padding. The ACTION_UP lands on it at y 50, mid-height of the 100 px parent.
        float x = edit.getWidth() - edit.getPaddingRight() - edit.getCompoundDrawables()[2].getBounds().width() / 2f;
        touch(edit, MotionEvent.ACTION_UP, x, 50);
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void addAndSubViewKeepsNumberWithinBounds() {
        AddAndSubView view = new AddAndSubView(ctx);
        final List<Integer> changes = new ArrayList<>();
        view.setOnNumChangeListener((v, num) -> changes.add(num));
        // Children in order are the subtract button, the number field and the add button, as the
        // clicks below use them.
        EditText num = (EditText) view.getChildAt(1);
        view.setMaxNumber(2);
        // 5 is above the maximum of 2, so it is clamped to 2.
        view.setNum(5);
        assertEquals("2", num.getText().toString());
        // Adding at the maximum leaves 2 and reports no change.
        view.getChildAt(2).performClick();
        assertEquals("2", num.getText().toString());
        // Three subtracts from 2 give 1, 0, 0. Only real changes are reported, and the clamp from
        // 5 to 2 was not either, so the list is [1, 0].
        for (int i = 0; i < 3; i++) {
            view.getChildAt(0).performClick();
        }
        assertEquals("0", num.getText().toString());
        assertEquals("[1, 0]", changes.toString());
        // Typed text changes the count the buttons work from.
        num.setText("1");
        view.getChildAt(2).performClick();
        assertEquals("counts on from the typed number", "2", num.getText().toString());
    }

    /**
     * Builds a GestureContentView with stored code "123" inside a 300-by-300 parent and strokes
     * through the given points. Each callback appends its result in order, so the list shows
     * exactly what fired.
     */
    private List<String> drawGesture(boolean isVerify, int... points) {
        final List<String> result = new ArrayList<>();
        FrameLayout parent = new FrameLayout(ctx);
        new GestureContentView(ctx, isVerify, "123", new GestureDrawline.GestureCallBack() {
            @Override
            public void onGestureCodeInput(String inputCode) {
                result.add(inputCode);
            }

            @Override
            public void checkedSuccess() {
                result.add("success");
            }

            @Override
            public void checkedFail() {
                result.add("fail");
            }
        }).setParentView(parent);
        layout(parent, 300, 300);
        // The view at index 1 of the parent is the one that receives the strokes.
        View line = parent.getChildAt(1);
        for (int i = 0; i < points.length; i++) {
            // Points 1 to 9 map row by row onto a 3-by-3 grid of 100 px cells, touched at the cell
            // centre. For point 6, p is 5, x is 5 % 3 * 100 + 50 = 250, and y is 5 / 3 * 100 + 50
            // = 150.
            int p = points[i] - 1;
            touch(line, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, p % 3 * 100 + 50, p / 3 * 100 + 50);
        }
        // ACTION_UP ends the stroke and triggers the callback.
        touch(line, MotionEvent.ACTION_UP, 0, 0);
        return result;
    }

    @Test
    public void gestureDrawlineVerifiesPassword() {
        // In verify mode, 1, 2, 3 matches the stored "123" and 1, 4, 7 fails. In input mode, the
        // drawn digits are reported as the code.
        assertEquals("[success]", drawGesture(true, 1, 2, 3).toString());
        assertEquals("[fail]", drawGesture(true, 1, 4, 7).toString());
        assertEquals("[159]", drawGesture(false, 1, 5, 9).toString());
    }

    @Test
    public void aHintAskedForWhileOneShowsReplacesItAfterTheDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AikaHintUtil hints = AikaHintUtil.getInstance();
        hints.showAS1(activity, "first", "取消", "确定", null, null);
        AikaDialog first = hints.getAikaDialog();
        assertTrue(hints.isShowing());
        // The second request does not replace the showing dialog at once. The first one stays, and
        // only after the delay does a new dialog take its place; idleUntil waits for that with a
        // limit of 5.
        hints.showAS1(activity, "second", "取消", "确定", null, null);
        assertSame("the shown one stays for 2.5 s", first, hints.getAikaDialog());
        assertTrue(AppHost.idleUntil(() -> hints.getAikaDialog() != first, 5));
        assertNotSame(first, hints.getAikaDialog());
        assertTrue(hints.isShowing());
    }
}
