/*
 * Lets the user pick a day from a month grid. The picked date is passed back through
 * CalendarAdapter's static selYear, selMonth and selDay, and the activity finishes with RESULT_OK
 * and no intent data. It opens on the last picked month if there is one, else the current month.
 * The arrows rebuild the adapter for the neighbouring month.
 */
package cn.evlarel.app.employee.ui.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;

import java.util.Calendar;

/**
 * 日历选择日期，结果写入 CalendarAdapter.selYear/selMonth/selDay
 */
public class CalendarActivity extends BaseActivity {
    private GridView gvCalendar;
    private TextView tvMonth;
    private CalendarAdapter mAdapter;
    /**
     * year and month hold the month on screen; month is 1-based, 1 to 12.
     */
    private int year;
    private int month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        gvCalendar = (GridView) findViewById(R.id.gv_calendar);
        tvMonth = (TextView) findViewById(R.id.tv_month);
        Calendar now = Calendar.getInstance();
        // The statics are only written from ints by CalendarAdapter.select, so they parse back
        // cleanly once set. Calendar.MONTH is 0-based, hence the +1 on the fallback.
        year = TextUtils.isEmpty(CalendarAdapter.selYear) ? now.get(Calendar.YEAR) : Integer.parseInt(CalendarAdapter.selYear);
        month = TextUtils.isEmpty(CalendarAdapter.selMonth) ? now.get(Calendar.MONTH) + 1 : Integer.parseInt(CalendarAdapter.selMonth);
        findViewById(R.id.iv_calendar_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        findViewById(R.id.iv_calendar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        gvCalendar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getDay is 0 for header and blank cells, so taps on them are ignored and the
                // screen stays open.
                if (mAdapter.getDay(position) > 0) {
                    mAdapter.select(position);
                    // No data intent is sent; the caller reads the picked date from
                    // CalendarAdapter's statics.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        showMonth();
    }

    /**
     * Wraps across years. For example, January with delta -1 gives month 0, which becomes December
     * of the previous year.
     */
    private void changeMonth(int delta) {
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        showMonth();
    }

    private void showMonth() {
        tvMonth.setText(year + "年" + month + "月");
        // The adapter's year and month are final, so each shown month needs a new adapter.
        mAdapter = new CalendarAdapter(this, year, month);
        gvCalendar.setAdapter(mAdapter);
    }
}
