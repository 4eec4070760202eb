package cn.evlarel.app.employee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.model.AppConfigModel;
import cn.evlarel.app.employee.util.AppConfigHelper;

import com.brivivo.app.commonlib.hint.T;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * The host's part, which Android does on a device: it starts the server stand-in, points the app's config at it,
 * and starts the activities that the app asks for.
 */
public class AppHost {

    /**
     * Static and shared across tests. startServer stops the previous server before starting a new
     * one.
     */
    public static StubServer server;

    /** Starts a fresh stand-in (its seed data) and points the app's config setting at it. */
    public static StubServer startServer() throws Exception {
        if (server != null) server.stop();
        // The URLs below are read from the started server, so the port is not fixed here.
        server = StubServer.start(0, StubServer.DATA_FILE);
        AppConfigModel config = new AppConfigModel();
        // Every base URL points at the stub server. The file URLs end in a slash so that file
        // names can be appended.
        config.setBuildType(AppConfigHelper.AppBuildType.RELEASE);
        config.setBaseUrl(server.baseUrl());
        config.setNetBaseUrl(server.baseUrl());
        config.setBaseWebUrl(server.baseUrl());
        config.setPublicFileUrl(server.baseUrl() + "/file/public/");
        config.setPrivateFileUrl(server.baseUrl() + "/file/private/");
        // Saved before any launch, so the app reads this config at start; startServer must run
        // before launchApp.
        AppConfigHelper.getInstance().saveAppBuildConfig(config);
        return server;
    }

    /** Launches an activity as Android would for this intent. */
    public static Activity launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            // The intent must name its component. An implicit intent has none and fails here.
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Lets the previous screen's animations finish before the new activity is built.
        settle();
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The home screen is recognised by this view, and the refresh it starts by itself is
        // awaited.
        View home = activity.findViewById(R.id.index_ptr);
        if (home != null) awaitRefresh((PtrFrameLayout) home, null);
        return activity;
    }

    /**
     * Pulls the frame down as a finger does (or, with no pull, waits for the refresh the home starts itself 200 ms after
     * it opens) and waits until the refresh is back at the top: the looper cannot be idled while its scroll re-posts
     * itself at a still clock.
     */
    public static boolean awaitRefresh(PtrFrameLayout frame, int[] pull) {
        // An array, so the handler and the condition can share the flag.
        boolean[] reset = new boolean[1];
        frame.addPtrUIHandler(new PtrUIHandler() {
            public void onUIReset(PtrFrameLayout f) { reset[0] = true; }
            public void onUIRefreshPrepare(PtrFrameLayout f) { }
            public void onUIRefreshBegin(PtrFrameLayout f) { }
            public void onUIRefreshComplete(PtrFrameLayout f) { }
            public void onUIPositionChange(PtrFrameLayout f, boolean touch, byte status, PtrIndicator indicator) { }
        });
        if (pull != null) {
            long now = SystemClock.uptimeMillis();
            for (int i = 0; i < pull.length; i++) {
                // The first point is DOWN, the last UP, and the rest MOVE, 20 ms apart: three
                // points run at now, now+20 and now+40. A single point sends only DOWN.
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == pull.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                // Each pull value is a y coordinate, taken at the frame's horizontal centre.
                frame.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, frame.getWidth() / 2f, pull[i], 0));
            }
        }
        // Needs both the reset and an idle looper, within 10 s.
        return idleUntil(() -> reset[0] && shadowOf(Looper.getMainLooper()).isIdle(), 10);
    }

    /**
     * Runs the main looper until the condition holds, up to the given seconds: the due tasks (a bounded number, as a
     * pull-to-refresh animation re-posts itself), then its clock 50 ms on.
     */
    public static boolean idleUntil(BooleanSupplier condition, int seconds) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The deadline uses wall time, because the looper's clock only moves when advanced below.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            // At most 200 tasks per round, so an animation that re-posts itself cannot keep the
            // loop here forever.
            for (int i = 0; i < 200 && !looper.isIdle(); i++) looper.runOneTask();
            // Each round moves the clock 50 ms so delayed tasks become due. The home refresh at
            // 200 ms takes 4 rounds.
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                // Gives work on other threads, such as requests to the server, wall time to
                // finish.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        // One last check at the deadline.
        return condition.getAsBoolean();
    }

    /** Lets running animations (a pull-to-refresh scroll re-posts itself) end, so the looper can be idled. */
    public static void settle() {
        idleUntil(() -> shadowOf(Looper.getMainLooper()).isIdle(), 5);
    }

    /** Waits for the next activity the app starts and launches it; null when none is started in time. */
    public static Activity next(int seconds) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in started.
        idleUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, seconds);
        return started[0] == null ? null : launch(started[0]);
    }

    /** Launches the app from its launcher, as Android does. */
    public static Activity launchApp() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return launch(launcher);
    }

    /** Starts a fresh stand-in, launches the app and signs in with the seeded staff: the MainActivity it reaches. */
    public static Activity toMain() throws Exception {
        startServer();
        launchApp();
        // The first activity started after the launcher screen is taken as the login.
        Activity login = next(20);
        signIn(login, "zhangsan", "123456");
        return next(20);
    }

    /** Types the account and password into the login screen and taps the login button. */
    public static void signIn(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The click runs synchronously; the screen it opens is picked up by next.
        login.findViewById(R.id.btn_login).performClick();
    }

    /** The last hint the app showed through commonlib's T (its own toast view). */
    public static String hint() {
        // Null when no hint has been shown.
        if (T.mToast == null) return null;
        try {
            // Reads the private mToastText field. If that field is renamed, this throws
            // IllegalStateException.
            Field text = T.mToast.getClass().getDeclaredField("mToastText");
            text.setAccessible(true);
            return ((TextView) text.get(T.mToast)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts shown on the screen, in order. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        // Texts are joined with " | ". Two texts give "a | b |" after the trim.
        return sb.toString().trim();
    }

    /** The host's part of a camera screen: its preview surface appears. */
    public static void showSurface(SurfaceView preview) {
        // Robolectric's holder never creates the surface by itself, so each registered callback is
        // told directly.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
    }

    /** draws through the points numbered 1-9 (row by row) on the gesture pad */
    public static void draw(FrameLayout container, int... points) {
        // Assumes child 0 is the grid of points and child 1 is the line view that takes the
        // touches.
        ViewGroup grid = (ViewGroup) container.getChildAt(0);
        View line = container.getChildAt(1);
        long now = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < points.length; i++) {
            // Point n is child n - 1. On the 3-by-3 pad, 1, 5, 9 is the diagonal from the top
            // left.
            View p = grid.getChildAt(points[i] - 1);
            x = (p.getLeft() + p.getRight()) / 2f;
            y = (p.getTop() + p.getBottom()) / 2f;
            // All events share one time and hit the centre of each point.
            line.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifts at the last point.
        line.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View v, StringBuilder sb) {
        // Skips invisible and gone subtrees; empty texts are skipped below.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
