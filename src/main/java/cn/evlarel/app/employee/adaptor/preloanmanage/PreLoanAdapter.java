/*
 * Lists pre-loan customers in a two-line row: the name, then the ID card and mobile joined by two
 * spaces. setSrcData replaces the list by reference and redraws. Before the first call, or after a
 * null one, the list is empty.
 */
package cn.evlarel.app.employee.adaptor.preloanmanage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlarel.app.employee.ui.index.preloanmanage.UserMode;

import java.util.List;

/**
 * 贷前查询客户列表
 */
public class PreLoanAdapter extends BaseAdapter {
    private List<UserMode> mSrcData;

    public void setSrcData(List<UserMode> srcData) {
        mSrcData = srcData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mSrcData == null ? 0 : mSrcData.size();
    }

    @Override
    public UserMode getItem(int position) {
        return mSrcData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // A null ID card or mobile is shown as empty text. For example, a missing ID card makes
        // the second line start with the two spaces before the mobile.
        UserMode userMode = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(userMode.getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(
                (userMode.getIdCard() == null ? "" : userMode.getIdCard()) + "  " + (userMode.getMobile() == null ? "" : userMode.getMobile()));
        return convertView;
    }
}
