/*
 * Stand-in for the Android-PickerView library's TimePopupWindow: a bottom popup with year/month/day
 * wheels (as its Type asks) within the set year range; the confirm button reports the picked date.
 */
package pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import pickerview.lib.ArrayWheelAdapter;
import pickerview.lib.WheelView;

public class TimePopupWindow extends PopupWindow {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH, YEAR
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Type type;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private int startYear;
    private OnTimeSelectListener onTimeSelectListener;

    public TimePopupWindow(Context context, Type type) {
        super(context);
        this.type = type;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button(context, "取消", v -> dismiss()));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(button(context, "确定", v -> confirm()));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        yearWheel = wheel(context, wheels);
        monthWheel = wheel(context, type == Type.YEAR ? null : wheels);
        dayWheel = wheel(context, type == Type.YEAR_MONTH_DAY ? wheels : null);
        monthWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12, "月"), 3));
        yearWheel.addChangingListener((wheel, oldValue, newValue) -> updateDays());
        monthWheel.addChangingListener((wheel, oldValue, newValue) -> updateDays());
        root.addView(wheels);
        setContentView(root);
        setRange(1990, 2100);
        setTime(new Date());
    }

    private static TextView button(Context context, String text, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(listener);
        return button;
    }

    private static WheelView wheel(Context context, LinearLayout parent) {
        WheelView wheel = new WheelView(context);
        if (parent != null) {
            parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return wheel;
    }

    private static ArrayList<String> numbers(int from, int to, String unit) {
        ArrayList<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(i + unit);
        }
        return items;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"), 3));
    }

    public void setRange(int startYear, int endYear) {
        Date selected = getDate();
        this.startYear = startYear;
        yearWheel.setAdapter(new ArrayWheelAdapter<>(numbers(startYear, endYear, "年"), 5));
        setTime(selected);
    }

    public void setTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        yearWheel.setCurrentItem(c.get(Calendar.YEAR) - startYear);
        monthWheel.setCurrentItem(c.get(Calendar.MONTH));
        updateDays();
        dayWheel.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
        setTime(date);
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        onTimeSelectListener = listener;
    }

    private Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + yearWheel.getCurrentItem(),
                type == Type.YEAR ? 0 : monthWheel.getCurrentItem(),
                type == Type.YEAR_MONTH_DAY ? dayWheel.getCurrentItem() + 1 : 1);
        return c.getTime();
    }

    private void confirm() {
        if (onTimeSelectListener != null) {
            onTimeSelectListener.onTimeSelect(getDate());
        }
        dismiss();
    }
}
