/*
 * A grid adapter over a fixed string array. It draws each option as a centred TextView and
 * highlights one selected position. refreshSelState stores the position and redraws every cell, so
 * at most one cell is highlighted.
 */
package cn.evlarel.app.employee.adaptor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlarel.app.employee.R;

/**
 * 选择对话框中的格子选项，选中项高亮
 */
public class GirdViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final String[] mData;
    /**
     * -1 matches no position, so no cell is highlighted until refreshSelState is called.
     */
    private int mSelPosition = -1;

    public GirdViewAdapter(Context context, String[] data) {
        mContext = context;
        mData = data;
    }

    public void refreshSelState(int position) {
        mSelPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.length;
    }

    @Override
    public String getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are cast straight to TextView. This holds because this adapter only
        // creates TextViews.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 20, 0, 20);
        }
        textView.setText(getItem(position));
        boolean selected = position == mSelPosition;
        // Text and background colours are set on every bind, selected or not, so a recycled cell
        // never keeps an old highlight.
        textView.setTextColor(mContext.getResources().getColor(selected ? R.color.white : R.color.black));
        textView.setBackgroundResource(selected ? R.color.aika_ef4836 : R.color.white);
        return textView;
    }
}
