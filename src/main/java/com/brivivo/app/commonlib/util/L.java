/*
 * Wraps android.util.Log behind a single isDebug switch. The one-argument methods take the tag
 * from the calling class found on the stack and also hand a time-stamped, caller-annotated copy of
 * each message to CacheLogUtil, while the two-argument methods only write to Logcat with the given
 * tag. Null or empty messages are replaced by ERROR_MSG and are not cached.
 */
package com.brivivo.app.commonlib.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具类
 */
public class L {

    public static final String VERBOSE = "v";
    public static final String DEBUG = "d";
    public static final String INFO = "i";
    public static final String WARN = "w";
    public static final String ERROR = "e";
    public static final String ASSERT = "a";

    /**
     * 23 characters is the tag length limit Logcat enforced on older Android versions; makeLogTag
     * keeps prefixed tags below it.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;

    private static final String LOG_PREFIX = "BTJF_";

    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();

    private static final String ERROR_MSG = "println needs a message,message is null";

    /**
     * Gates every logging method here; when false nothing is written to Logcat or cached.
     */
    public static boolean isDebug = true;

    private static String filePath;

    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static String makeLogTag(String str) {
        // Names longer than 18 characters (23 minus the 5-character prefix) are cut to 17, so the
        // tag is at most 22 characters: "ImageChooseDialogUtil" (21) becomes
        // "BTJF_ImageChooseDialog".
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0,
                    MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }
        return LOG_PREFIX + str;
    }

    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void init(String path) {
        filePath = path;
    }

    /**
     * Stack index 4 assumes the call came through one of the one-argument logging methods, so the
     * frame it reads is the class that called L.i, L.d and so on; calling getTag at any other
     * depth returns a different frame.
     */
    public static String getTag() {
        return Thread.currentThread().getStackTrace()[4]
                .getClassName();
    }

    public static void i(String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.i(getTag(), ERROR_MSG);
            } else {
                Log.i(getTag(), msg);
                // getFileMessageInfo is called directly from the logging method so that its own
                // fixed stack index lands on the same caller frame as getTag.
                CacheLogUtil.getInstance().saveData(getFileMessageInfo("i") + msg);
            }
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.d(getTag(), ERROR_MSG);
            } else {
                Log.d(getTag(), msg);
                CacheLogUtil.getInstance().saveData(getFileMessageInfo("d") + msg);
            }
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.e(getTag(), ERROR_MSG);
            } else {
                Log.e(getTag(), msg);
                CacheLogUtil.getInstance().saveData(getFileMessageInfo("e") + msg);
            }
        }
    }

    public static void v(String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.v(getTag(), ERROR_MSG);
            } else {
                Log.v(getTag(), msg);
                CacheLogUtil.getInstance().saveData(getFileMessageInfo("v") + msg);
            }
        }
    }

    public static void w(String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.w(getTag(), ERROR_MSG);
            } else {
                Log.w(getTag(), msg);
                CacheLogUtil.getInstance().saveData(getFileMessageInfo("w") + msg);
            }
        }
    }

    /**
     * Builds "thread[class.method  (File.java:line) ]:" from stack frame 4, so like getTag it only
     * names the right caller when reached at the same depth as the logging methods.
     */
    public static String getLogMessageInfo() {
        StackTraceElement trace = Thread.currentThread().getStackTrace()[4];
        String threadName = Thread.currentThread().getName();
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(threadName).append("[")
                .append(trace.getClassName()).append(".")
                .append(trace.getMethodName()).append(" ").append(" (").append
                (trace.getFileName())
                .append(":").append(trace.getLineNumber()).append(") ]:");
        return messageBuilder.toString();
    }

    public static String getFileMessageInfo(String level) {
        // For level "d" on the main thread the prefix looks like "MM-dd HH:mm:ss:main d[Foo.bar
        // (Foo.java:42) ]:" with the time filled in; a new SimpleDateFormat per call avoids
        // sharing that non-thread-safe class across threads.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String logTime = formatter.format(curDate);
        StackTraceElement trace = Thread.currentThread().getStackTrace()[4];
        String threadName = Thread.currentThread().getName();
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(logTime).append(":").append(threadName).append(" ").append
                (level).append("[")
                .append(trace.getClassName()).append(".")
                .append(trace.getMethodName()).append(" ").append(" (").append
                (trace.getFileName())
                .append(":").append(trace.getLineNumber()).append(") ]:");
        return messageBuilder.toString();
    }

    /**
     * Two-argument forms use the tag as given and never write to CacheLogUtil.
     */
    public static void i(String tag, String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.i(tag, ERROR_MSG);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.d(tag, ERROR_MSG);
            } else {
                Log.d(tag, msg);
            }
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.e(tag, ERROR_MSG);
            } else {
                Log.e(tag, msg);
            }
        }
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            if (TextUtils.isEmpty(msg)) {
                Log.v(tag, ERROR_MSG);
            } else {
                Log.v(tag, msg);
            }
        }
    }
}
