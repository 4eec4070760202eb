/*
 * Shows CadgeMode customers as rows with a single-choice checkbox, and uses the type given to the
 * constructor to decide how the dividers, checkbox and arrow image appear. The checked flag lives
 * on each item. A click clears all flags, sets the clicked one, redraws, and tells the listener
 * whether a customer is chosen and gives its name. refreshData must supply the list before rows
 * appear, and a listener must be set before any click.
 */
package cn.evlarel.app.employee.adaptor.redpacket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.CadgeMode;

import java.util.List;

/**
 * description：现金红包的adapter
 */
public class RedPacketAdapter extends BaseAdapter {

    private List<CadgeMode> packetBeanList;
    private OnCheckListener onCheckListener;
    //是否显示最后一项的分割线和箭头  0代表显示分割线,1代表隐藏分割线， 2   替换checkbox图标为箭头
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    /**
     * Fixed in the constructor and read on every getView. Values other than 0, 1 and 2 make no
     * visibility changes, so rows look as the layout defines them.
     */
    private int type;

    public RedPacketAdapter(int type) {
        this.type = type;
    }

    /**
     * A null argument is ignored, so an earlier listener stays in place.
     */
    public void setOnCheckListener(OnCheckListener onCheckListener) {
        if (null != onCheckListener) {
            this.onCheckListener = onCheckListener;
        }
    }

    @Override
    public int getCount() {
        // Zero rows until refreshData gives a list.
        return packetBeanList == null ? 0 : packetBeanList.size();
    }

    @Override
    public CadgeMode getItem(int position) {
        return packetBeanList == null ? null : packetBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and carry no item identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row view is inflated and tagged with its holder only when nothing is offered for
        // reuse.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reapacket, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The checkbox is reset from the item on every bind, because a recycled row can still show
        // another item's state.
        viewHolder.checkbox.setChecked(getItem(position).isChecked());
        viewHolder.bindItem(getItem(position));

        final ViewHolder holder = viewHolder;
        // The listener is replaced on each bind, so it always refers to the position this row now
        // shows.
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking reports false with an empty name; checking reports true with the
                // clicked item's name.
                if (getItem(position).isChecked()) {
                    getItem(position).setChecked(false);
                    holder.checkbox.setChecked(false);
                    notifyDataSetChanged();
                    onCheckListener.isCanDoNext(false, "");
                } else {
                    // Clearing every flag first keeps the choice single. With A checked, a click
                    // on B clears A, sets B and sends true with B's name.
                    resetCheck();
                    getItem(position).setChecked(true);
                    notifyDataSetChanged();
                    onCheckListener.isCanDoNext(true, getItem(position).getCustName());
                }
            }
        });
        // Visibility is set again on every bind because rows are recycled. With 3 items under type
        // 0, positions 0 and 1 show splitList and position 2 hides it.
        switch (type) {
            case 0:
                if (position == packetBeanList.size() - 1) {
                    viewHolder.splitList.setVisibility(View.GONE);
                } else {
                    viewHolder.splitList.setVisibility(View.VISIBLE);
                }
                break;

            case 1:
                viewHolder.splitList.setVisibility(View.GONE);
                viewHolder.listLine.setVisibility(View.GONE);
                break;

            case 2:
                // With the checkbox hidden in type 2, no row can be selected through it, and the
                // arrow image takes its place.
                viewHolder.checkbox.setVisibility(View.GONE);
                viewHolder.imgArraw.setVisibility(View.VISIBLE);
                viewHolder.listLine.setVisibility(View.GONE);
                if (position == packetBeanList.size() - 1) {
                    viewHolder.splitList.setVisibility(View.GONE);
                } else {
                    viewHolder.splitList.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * Sets the checked flag to false on every item, if a list is set.
     */
    private void resetCheck() {
        if (null != packetBeanList) {
            for (int i = 0; i < packetBeanList.size(); i++) {
                getItem(i).setChecked(false);
            }
        }
    }

    /**
     * The list is stored as given, so the item flags changed by clicks are the caller's own
     * objects.
     */
    public void refreshData(List<CadgeMode> packetBeanList) {
        this.packetBeanList = packetBeanList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_custname)
        TextView tvCustname;
        @BindView(R.id.tv_custphone)
        TextView tvCustphone;
        @BindView(R.id.custname)
        TextView custname;
        @BindView(R.id.custphone)
        TextView custphone;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.list_line)
        View listLine;
        @BindView(R.id.split_list)
        View splitList;
        @BindView(R.id.img_arraw)
        ImageView imgArraw;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

        public void bindItem(CadgeMode redPacketMode) {
            // The name label is chosen by customer type 0 to 3; any other value leaves the label
            // text unchanged.
            switch (redPacketMode.getCustType()) {
                case 0:
                    tvCustname.setText("用户姓名: ");
                    break;
                case 1:
                    tvCustname.setText(" 经纪人姓名: ");
                    break;
                case 2:
                    tvCustname.setText("车商姓名: ");
                    break;
                case 3:
                    tvCustname.setText("客户经理姓名: ");
                    break;
            }
            tvCustphone.setText("手机号: ");
            // A null name or phone is shown as empty text.
            custname.setText(redPacketMode.getCustName() == null ? "" : redPacketMode.getCustName());
            custphone.setText(redPacketMode.getPhone() == null ? "" : redPacketMode.getPhone());
        }
    }

    /**
     * isCan is true when a customer is now chosen; custName is that customer's name, or an empty
     * string after unchecking.
     */
    public interface OnCheckListener {
        void isCanDoNext(boolean isCan, String custName);
    }

}
