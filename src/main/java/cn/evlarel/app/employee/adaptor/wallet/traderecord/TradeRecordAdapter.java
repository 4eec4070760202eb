/*
 * Shows wallet transactions in two-line rows: the trade name and the amount formatted by
 * BigDecimalUtil with the 元 suffix, then the trade time. refreshData replaces the list by
 * reference, and a null list shows nothing.
 */
package cn.evlarel.app.employee.adaptor.wallet.traderecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlarel.app.employee.model.traderecord.WalletDetailMode;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

/**
 * 钱包交易记录列表
 */
public class TradeRecordAdapter extends BaseAdapter {
    private List<WalletDetailMode> mList;

    public void refreshData(List<WalletDetailMode> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public WalletDetailMode getItem(int position) {
        return mList.get(position);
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
        // A null trade name becomes empty text, so the first line then starts with two spaces
        // before the amount.
        WalletDetailMode mode = getItem(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(
                (mode.getTradeName() == null ? "" : mode.getTradeName()) + "  " + BigDecimalUtil.formatCommaAnd2Point(mode.getAmount()) + "元");
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(TimeUtil.getTimeYMDMSStr(mode.getTradeTime()));
        return convertView;
    }
}
