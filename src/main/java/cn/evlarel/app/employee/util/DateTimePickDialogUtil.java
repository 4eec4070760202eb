/*
 * Chains a date picker into a 24-hour time picker, both seeded from a parsed date-time string, and
 * writes the combined result to an EditText.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期 + 时间选择框，初始值为构造时传入的时间文字，结果为 yyyy年MM月dd日 HH:mm
 */
public class DateTimePickDialogUtil {

    private final Calendar calendar;

    public DateTimePickDialogUtil(String initDateTime) {
        calendar = DatePickUtil.parse(initDateTime);
    }

    public void dateTimePicKDialog(final Activity activity, final EditText inputDate) {
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Stored before the time dialog opens. Cancelling the time dialog keeps the new
                // date in calendar but leaves the text unchanged, so reopening starts from that
                // date.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // For 2017-05-01 14:05, the text is 2017年05月01日 14:05.
                        inputDate.setText(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
