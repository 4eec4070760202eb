/*
 * Shows phone contacts in the platform two-line row, with the user name on the first line and the
 * phone number on the second. The list is kept by reference. A null list shows as empty, and there
 * is no method to replace the list later.
 */
package cn.evlarel.app.employee.adaptor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlarel.app.employee.model.ContectModel;

import java.util.List;

/**
 * 手机通讯录联系人列表
 */
public class ContactsAdapter extends BaseAdapter {
    private final Activity mActivity;
    private final List<ContectModel> mContacts;

    public ContactsAdapter(Activity activity, List<ContectModel> contacts) {
        mActivity = activity;
        mContacts = contacts;
    }

    @Override
    public int getCount() {
        return mContacts == null ? 0 : mContacts.size();
    }

    @Override
    public ContectModel getItem(int position) {
        return mContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled view is passed in; recycled rows are simply filled
            // again.
            convertView = mActivity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position).getUserName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(getItem(position).getPhoneNumber());
        return convertView;
    }
}
