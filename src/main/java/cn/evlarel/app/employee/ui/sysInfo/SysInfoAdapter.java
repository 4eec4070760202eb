/*
 * Supplies list rows for a list of info items, each row showing only the item's title; the
 * constructor keeps the given list reference as it is.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;

import java.util.List;

public class SysInfoAdapter extends BaseAdapter {

    public List<SysInfoMode> mInfoItems;

    public SysInfoAdapter(List<SysInfoMode> infoItems) {
        mInfoItems = infoItems;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows at all.
        return mInfoItems == null ? 0 : mInfoItems.size();
    }

    @Override
    public SysInfoMode getItem(int position) {
        return mInfoItems == null ? null : mInfoItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id stays tied to an item only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated and bound on every call, with convertView ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sysinfo, null);
        ViewHolder holder = new ViewHolder(view);

        // No null check is needed here, because getCount reports zero rows for a null list and the
        // list view then never asks for a row.
        holder.txtTitle.setText(mInfoItems.get(position).getTitle());
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.txt_title) TextView txtTitle;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
