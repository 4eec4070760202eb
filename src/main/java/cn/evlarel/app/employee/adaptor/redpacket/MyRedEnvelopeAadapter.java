/*
 * Lists RedPacketHistoryVo records, one row per cash packet, with a divider style that depends on
 * the row's position. reflushData swaps in the list and redraws. getView reuses rows through the
 * tagged holder, chooses the divider, then fills the texts from the record. The row shows the
 * amount, the send date and a customer line built from a string resource.
 */
package cn.evlarel.app.employee.adaptor.redpacket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.redpacket.RedPacketHistoryVo;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

/**
 * description：现金红包的adapter
 */
public class MyRedEnvelopeAadapter extends BaseAdapter {
    private List<RedPacketHistoryVo> list;

    @Override
    public int getCount() {
        // Zero rows until reflushData supplies a list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Requires a list to be set and a position below its size.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view is inflated and tagged with its holder only when no recycled view is offered.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myredenvelope, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The last row shows splitLine1 instead of splitLine. With 4 records, position 3 gets
        // splitLine1 and positions 0 to 2 get splitLine. Both branches set both views, so a
        // recycled row never keeps the other style.
        if (position == list.size() - 1) {
            viewHolder.splitLine1.setVisibility(View.VISIBLE);
            viewHolder.splitLine.setVisibility(View.GONE);
        } else {
            viewHolder.splitLine1.setVisibility(View.GONE);
            viewHolder.splitLine.setVisibility(View.VISIBLE);
        }
        RedPacketHistoryVo myRedEnvelopeMode = list.get(position);
        viewHolder.bindItem(myRedEnvelopeMode, parent.getContext());
        return convertView;

    }

    /**
     * The list is stored as given, not copied, and all rows are redrawn.
     */
    public void reflushData(List<RedPacketHistoryVo> modes) {
        this.list = modes;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.redEnvelope_type)
        TextView redEnvelopeType;
        @BindView(R.id.redEnvelope_Count)
        TextView redEnvelopeCount;
        @BindView(R.id.tv_custinfo)
        TextView tvCustinfo;
        @BindView(R.id.split_line)
        View splitLine;
        @BindView(R.id.split_line1)
        View splitLine1;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The context is used only to read the format string for the customer line.
         */
        public void bindItem(RedPacketHistoryVo myRedEnvelopeMode, Context context) {

            long date = myRedEnvelopeMode.getSendDate();
            double moneyCount = myRedEnvelopeMode.getAmount();
            String phoneNum = myRedEnvelopeMode.getPhone();
            String targetName = myRedEnvelopeMode.getCustName();
            redEnvelopeType.setText("现金红包 : ");
            redEnvelopeCount.setText(BigDecimalUtil.Number2(moneyCount));
            tvDate.setText(TimeUtil.getTimerMDStr(date));
            // The resource string is filled with the name first and the phone second, so its
            // placeholders must take two arguments in that order.
            tvCustinfo.setText(String.format(context.getString(R.string.myredenvelope),targetName,phoneNum));
        }
    }

}
