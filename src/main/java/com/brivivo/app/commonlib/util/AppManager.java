/*
 * Process-wide registry of open activities, held in a static Stack behind a lazily created
 * singleton. Activities join through addActivity and leave through removeFromStack or the
 * finishActivity variants, which remove an activity and then finish it. The last activity added
 * counts as current. Bulk finishes loop over a copy of the stack, because finishActivity removes
 * entries during the loop.
 */
package com.brivivo.app.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {

    /**
     * Static, so every caller shares this stack. Stack methods are synchronized individually, and
     * the blocks below lock on it to make their compound reads atomic.
     */
    private static final Stack<Activity> activityStack = new Stack<>();

    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeFromStack(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前（最后压入）的 Activity，栈空时为 null
     */
    public Activity currentActivity() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.lastElement();
        }
    }

    public Activity getActivity(Class<?> cls) {
        synchronized (activityStack) {
            // Returns the first match in insertion order, so the oldest open instance of cls wins.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    return activity;
                }
            }
        }
        return null;
    }

    public void finishActivity() {
        finishActivity(currentActivity());
    }

    /**
     * A null argument is ignored, which covers finishActivity() on an empty stack. The activity is
     * removed before finish so the stack never lists a finishing activity.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        // Loops over a copy because finishActivity removes from activityStack; every instance of
        // cls is finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束指定的 Activity，并把 data 作为它的返回结果（RESULT_OK）
     */
    public void finishActivity(Class<?> cls, Intent data) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                // setResult is called before finish, so data becomes the result the finished
                // activity returns.
                activity.setResult(Activity.RESULT_OK, data);
                finishActivity(activity);
            }
        }
    }

    /**
     * 结束全部页面，在新任务中重新打开 cls
     */
    public void appReboot(Class<?> cls) {
        Activity current = currentActivity();
        // With no registered activity there is no context to start from, so the call does nothing.
        if (current == null) {
            return;
        }
        Context context = current.getApplicationContext();
        Intent intent = new Intent(context, cls);
        // An application context needs NEW_TASK to start an activity, and CLEAR_TASK removes the
        // old task's activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Each registered activity is then finished and removed, looping over a copy.
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }
}
