/*
 * Debounces edits in an EditText: each text change records the new text, cancels any pending task
 * and schedules a fresh one 300 ms later on the watcher's own Timer, so the ChangeStopListener
 * hears the text only once typing pauses. addListener builds a watcher and attaches it to a field
 * in one call; beforeTextChanged and afterTextChanged do nothing.
 */
package cn.evlarel.app.employee.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 延时一段时间后开始监听[edittext]输入
 */
public class TextChangeTimerWatcher implements TextWatcher {

    /**
     * One Timer per watcher, created in the constructor; cancelling a task leaves the Timer usable
     * for the next schedule.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Latest text seen; the scheduled task reads it when it fires, not when it was scheduled.
     */
    private String currentStr;
    private ChangeStopListener changeStopListener;

    public interface ChangeStopListener {
        public void doChange(String text);
    }

    public TextChangeTimerWatcher() {
        currentStr = "";
        timer = new Timer();
    }

    public void setChangeStopListener(ChangeStopListener changeStopListener) {
        this.changeStopListener = changeStopListener;
    }

    public static void addListener(EditText edittext, ChangeStopListener onCompleteListener) {
        TextChangeTimerWatcher timerWatcher = new TextChangeTimerWatcher();
        timerWatcher.setChangeStopListener(onCompleteListener);
        edittext.addTextChangedListener(timerWatcher);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (currentStr.equals(s)) {
            return;
        } else {
            currentStr = s.toString();
        }
        if (timer != null && timerTask != null)
            timerTask.cancel();
        // Cancelling the old task before scheduling the new one means a burst of edits 100 ms
        // apart yields a single doChange call, 300 ms after the last edit.
        timerTask = makeTimerTask();
        timer.schedule(timerTask, 300);
    }

    private TimerTask makeTimerTask() {
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so doChange is not called on the UI
                // thread.
                LogUtil.e("TextChangeTimerWatcher", currentStr);
                if (changeStopListener != null) {
                    changeStopListener.doChange(currentStr);
                }
            }
        };
        return timerTask;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
