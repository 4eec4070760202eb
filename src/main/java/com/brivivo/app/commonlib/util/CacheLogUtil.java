/*
 * Appends log lines to one file per day under a log folder in the JVM temp directory. The writes
 * run on a single background thread, so saveData returns at once and lines keep their call order.
 */
package com.brivivo.app.commonlib.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 把日志按天追加到缓存目录的 log 文件夹（后台单线程写入）
 */
public class CacheLogUtil {

    private static CacheLogUtil sInstance;

    /**
     * One thread serializes all writes, so lines from concurrent callers never interleave.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private final File mLogDir = new File(System.getProperty("java.io.tmpdir"), "log");

    private CacheLogUtil() {
    }

    public static synchronized CacheLogUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CacheLogUtil();
        }
        return sInstance;
    }

    public void saveData(final String data) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mLogDir.mkdirs();
                // The day is taken when the task runs, not when saveData is called, so a line
                // queued just before midnight lands in the next day's file.
                String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
                // true opens the file in append mode. On failure the stack trace is printed and
                // that line is lost.
                try (FileWriter writer = new FileWriter(new File(mLogDir, "log_" + day + ".txt"), true)) {
                    writer.write(data);
                    writer.write('\n');
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
