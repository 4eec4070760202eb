/*
 * Opens a date picker seeded from a date string and reports the chosen date as text. The
 * constructor parses the seed into calendar once. Each dialog method stores the dialog and the
 * yearMonth flag, and getSelectTime later reads the picker back into that same calendar and
 * formats it. Because the calendar is updated on every read, a later dialog opens at the last
 * selected date.
 */
package cn.evlarel.app.employee.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期选择框，初始日期为构造时传入的日期文字（如 2017-05-01、2017年05月）
 */
public class DatePickUtil {

    private final Calendar calendar;
    private DatePickerDialog dialog;
    private boolean yearMonth;

    public DatePickUtil(String initDate) {
        calendar = parse(initDate);
    }

    /**
     * 依次取文字中的年、月、日、时、分，没有的用当前时间（日为 1 号）
     */
    static Calendar parse(String text) {
        // Defaults are the current year, month, hour and minute, with day 1.
        Calendar c = Calendar.getInstance();
        int[] fields = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, 1,
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        // Digit runs fill year, month, day, hour and minute in order: "2017-05-01" gives 2017/5/1
        // with the current time, and "2017年05月" gives day 1. Null or digit-free text keeps the
        // defaults, and a digit run too large for int throws NumberFormatException.
        Matcher m = Pattern.compile("\\d+").matcher(text == null ? "" : text);
        for (int i = 0; i < fields.length && m.find(); i++) {
            fields[i] = Integer.parseInt(m.group());
        }
        // Month goes back to zero-based and seconds are zeroed; out-of-range values roll over
        // because Calendar is lenient.
        c.set(fields[0], fields[1] - 1, fields[2], fields[3], fields[4], 0);
        return c;
    }

    /**
     * 选择后把 yyyy-MM-dd 写到 textView
     */
    public void dateTimePicKDialog(Activity activity, final TextView textView) {
        // Reset so that getSelectTime, called from the listener, formats yyyy-MM-dd even after an
        // earlier year-month dialog.
        yearMonth = false;
        dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The callback arguments are ignored; getSelectTime reads the same values back
                // from the stored dialog.
                textView.setText(getSelectTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /**
     * 确定按钮交给 onClickListener（由它 dismiss）；yearMonth 为 true 时只选年月
     */
    public void dateTimePickDialog(Activity activity, View.OnClickListener onClickListener, boolean yearMonth) {
        this.yearMonth = yearMonth;
        dialog = new DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, null,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        picker.setCalendarViewShown(false);
        if (yearMonth) {
            // The day spinner is found by the platform's "day" id. If the picker has none, the day
            // stays visible, but getSelectTime still uses day 1.
            View day = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        }
        dialog.show();
        // getButton works only after show, and this listener replaces the button's default
        // dismiss-on-click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(onClickListener);
    }

    /**
     * 当前选择的日期：只选年月时为 yyyy年MM月，否则 yyyy-MM-dd
     */
    public String getSelectTime() {
        if (dialog != null) {
            DatePicker picker = dialog.getDatePicker();
            // Writes the picker's date into the shared calendar. Before any dialog exists, the
            // parsed seed is formatted unchanged.
            calendar.set(picker.getYear(), picker.getMonth(), yearMonth ? 1 : picker.getDayOfMonth());
        }
        return new SimpleDateFormat(yearMonth ? "yyyy年MM月" : "yyyy-MM-dd").format(calendar.getTime());
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
