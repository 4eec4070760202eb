/*
 * Shows a bottom popup with cancel and confirm buttons above linked province, city and county
 * wheels. show() loads the region lists from StaticDataHelper and fills the wheels. A province
 * change refills the city wheel, and a province or city change refills the county wheel from the
 * current pair. Confirm passes the selected positions, not region objects, to the listener.
 */
package cn.evlarel.app.employee.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.util.StaticDataHelper;
import pickerview.lib.ArrayWheelAdapter;
import pickerview.lib.OnWheelChangedListener;
import pickerview.lib.WheelView;

/**
 * 省/市/区三级地址选择弹窗
 */
public class AddressPopupWindow extends PopupWindow {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    /**
     * Passed as the second argument to every ArrayWheelAdapter built here.
     */
    private static final int MAX_LENGTH = 8;

    private final WheelView wvProvince;
    private final WheelView wvCity;
    private final WheelView wvCounty;
    private final boolean showThreeItem;
    /**
     * City lists indexed by province position; assigned by show().
     */
    private ArrayList<ArrayList<TRegion>> mPro2City;
    /**
     * County lists indexed by province position, then city position; updateCounty reads it even
     * while the county wheel is hidden, so every province and city pair needs an entry.
     */
    private ArrayList<ArrayList<ArrayList<TRegion>>> mPro2City2County;
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public AddressPopupWindow(Context context, Boolean showThreeItem) {
        super(context);
        // A null Boolean counts as false, which hides the county wheel.
        this.showThreeItem = showThreeItem != null && showThreeItem;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.timepopwindow_anim_style);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView btnCancel = createButton(context, "取消");
        TextView btnSubmit = createButton(context, "确定");
        View space = new View(context);
        bar.addView(btnCancel);
        // The weight-1 spacer pushes Cancel to the left edge and Confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(btnSubmit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wvProvince = new WheelView(context);
        wvCity = new WheelView(context);
        wvCounty = new WheelView(context);
        wheels.addView(wvProvince, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wvCity, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(wvCounty, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wvCounty.setVisibility(this.showThreeItem ? View.VISIBLE : View.GONE);
        root.addView(wheels);
        setContentView(root);

        wvProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The new province's cities replace the old list and the selection returns to the
                // first city, keeping the city index inside the new list before updateCounty uses
                // it.
                wvCity.setAdapter(new ArrayWheelAdapter<>(mPro2City.get(newValue), MAX_LENGTH));
                wvCity.setCurrentItem(0);
                updateCounty();
            }
        });
        wvCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCounty();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOptionsSelectListener != null) {
                    // The third position is 0 whenever the county wheel is hidden.
                    mOnOptionsSelectListener.onOptionsSelect(wvProvince.getCurrentItem(), wvCity.getCurrentItem(),
                            AddressPopupWindow.this.showThreeItem ? wvCounty.getCurrentItem() : 0);
                }
                dismiss();
            }
        });
    }

    private static TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        button.setText(text);
        return button;
    }

    private void updateCounty() {
        // Both positions come from the wheels' current items, so the city wheel must already hold
        // the list for the current province.
        wvCounty.setAdapter(new ArrayWheelAdapter<>(mPro2City2County.get(wvProvince.getCurrentItem()).get(wvCity.getCurrentItem()), MAX_LENGTH));
        wvCounty.setCurrentItem(0);
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        mOnOptionsSelectListener = listener;
    }

    /**
     * @param showSelectCountyAll 区县列表是否带“全部”项
     */
    public void show(View parent, boolean showSelectCountyAll) {
        // Lists are fetched again on every call, with the showSelectCountyAll value of that call.
        StaticDataHelper helper = StaticDataHelper.getInstance();
        mPro2City = helper.getPro2City();
        mPro2City2County = helper.getPro2City2County(showSelectCountyAll);
        wvProvince.setAdapter(new ArrayWheelAdapter<>(helper.getProvinces(), MAX_LENGTH));
        // Indexes by the province wheel's current item, so mPro2City must be assigned first;
        // updateCounty indexes through both wheels, so it runs after the city adapter is set.
        wvCity.setAdapter(new ArrayWheelAdapter<>(mPro2City.get(wvProvince.getCurrentItem()), MAX_LENGTH));
        updateCounty();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
