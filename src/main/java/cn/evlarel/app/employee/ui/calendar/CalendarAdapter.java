/*
 * Lays out one month as a grid, which needs seven columns to line up: a row of weekday headers
 * starting Sunday, blank cells up to the first weekday, then days 1 to the month's length. The
 * chosen date lives in three shared static strings, so it survives across adapters and is read by
 * CalendarActivity. Cells whose year, month and day all match those strings are highlighted.
 */
package cn.evlarel.app.employee.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 月历表格：首行为星期，其后为当月日期；选中的日期保存在静态字段里
 */
public class CalendarAdapter extends BaseAdapter {
    private static final String WEEK = "日一二三四五六";

    /**
     * Empty strings mean nothing has been picked yet. They hold decimal numbers once select has
     * run.
     */
    public static String selYear = "";
    public static String selMonth = "";
    public static String selDay = "";

    private final Context mContext;
    private final int mYear;
    private final int mMonth;
    /**
     * Index of the cell showing day 1.
     */
    private final int mOffset;
    private final int mDays;

    /**
     * @param month 1-12
     */
    public CalendarAdapter(Context context, int year, int month) {
        mContext = context;
        mYear = year;
        mMonth = month;
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the time fields, so only the date set on the next line affects the
        // weekday lookup.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7. For a month starting on a Wednesday (4),
        // mOffset = 7 + 4 - 1 = 10: cells 0 to 6 are headers, 7 to 9 are blank, and cell 10 is day
        // 1.
        mOffset = WEEK.length() + calendar.get(Calendar.DAY_OF_WEEK) - 1;
        mDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** 该位置的日期，表头和空白格为 0 */
    public int getDay(int position) {
        // Example with mOffset 10: position 10 gives 1 and position 40 gives 31.
        return position < mOffset ? 0 : position - mOffset + 1;
    }

    /**
     * Should only be called for positions where getDay is above 0; CalendarActivity checks this
     * before calling.
     */
    public void select(int position) {
        selYear = String.valueOf(mYear);
        selMonth = String.valueOf(mMonth);
        selDay = String.valueOf(getDay(position));
    }

    @Override
    public int getCount() {
        // With mOffset 10 and a 31-day month, this gives 41 cells. No trailing blanks are added.
        return mOffset + mDays;
    }

    @Override
    public Object getItem(int position) {
        return getDay(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are always TextViews created below, so the cast holds.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 20, 0, 20);
        }
        int day = getDay(position);
        // All three parts must match, so the same day number in another month or year is not
        // highlighted.
        boolean selected = day > 0 && String.valueOf(mYear).equals(selYear)
                && String.valueOf(mMonth).equals(selMonth) && String.valueOf(day).equals(selDay);
        // The first seven cells show the weekday characters; the other cells with day 0 show
        // nothing.
        if (position < WEEK.length()) {
            textView.setText(String.valueOf(WEEK.charAt(position)));
        } else {
            textView.setText(day > 0 ? String.valueOf(day) : "");
        }
        // Colour and background are set on every call, so a recycled cell never keeps a previous
        // highlight.
        textView.setTextColor(selected ? Color.WHITE : Color.BLACK);
        textView.setBackgroundColor(selected ? Color.parseColor("#EF4836") : Color.TRANSPARENT);
        return textView;
    }
}
