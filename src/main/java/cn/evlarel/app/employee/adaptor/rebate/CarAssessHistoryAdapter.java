/*
 * Shows car valuation history rows with logo, name, price, status and add time. replaceData swaps
 * in a new list, and loadMoreData appends a further page to it. A null passed to replaceData
 * becomes an empty list, and a null page passed to loadMoreData adds nothing but still triggers a
 * redraw.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessList;
import cn.evlarel.app.employee.util.PicassoUtils;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆估价历史列表
 */
public class CarAssessHistoryAdapter extends BaseAdapter {
    private List<CarAssessList> mList = new ArrayList<>();

    public void replaceData(List<CarAssessList> list) {
        // Keeps the caller's list object itself, so loadMoreData later appends into that same
        // object.
        mList = list == null ? new ArrayList<CarAssessList>() : list;
        notifyDataSetChanged();
    }

    public void loadMoreData(List<CarAssessList> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CarAssessList getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_assess_history, parent, false);
        }
        // The name line joins brand, series and model with single spaces using positional format
        // arguments, and TimeUtil formats the add time.
        CarAssessList item = getItem(position);
        // The logo path is appended to the file root URL to form the image address.
        PicassoUtils.loadImg(parent.getContext(), Urls.FILE_ROOT_URL + item.getFLogoUrl(),
                (ImageView) convertView.findViewById(R.id.car_logo));
        ((TextView) convertView.findViewById(R.id.car_name_label)).setText(String.format("%1$s %2$s %3$s",
                item.getFBrandName(), item.getFSeriesName(), item.getFModelName()));
        ((TextView) convertView.findViewById(R.id.car_price)).setText(item.getFEvaluatePrice());
        ((TextView) convertView.findViewById(R.id.status_label)).setText(item.getFStatus());
        ((TextView) convertView.findViewById(R.id.add_time)).setText(TimeUtil.getTimeYMDMSStr(item.getFAddTime()));
        return convertView;
    }
}
