/*
 * Shows a list of RecommendSearchMode items, one row per item, each with a checkbox that acts as a
 * single choice. The items carry the checked flag, so the adapter keeps no selection of its own. A
 * click changes flags on the shared list, redraws every row and reports the new state and the
 * position to the listener. refreshData must supply the list before rows show data, and a listener
 * must be set before the first click.
 */
package cn.evlarel.app.employee.adaptor.recommenduser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.RecommendSearchMode;

import java.util.List;

public class LinkCustAdapter extends BaseAdapter {

    private List<RecommendSearchMode> packetBeanList;
    private OnCheckListener onCheckListener;

    /**
     * A null argument is ignored, so this method cannot clear a listener once it is set.
     */
    public void setOnCheckListener(OnCheckListener onCheckListener) {
        if (null != onCheckListener) {
            this.onCheckListener = onCheckListener;
        }
    }

    @Override
    public int getCount() {
        // Until refreshData is called the list is null and no rows are shown.
        return packetBeanList == null ? 0 : packetBeanList.size();
    }

    @Override
    public RecommendSearchMode getItem(int position) {
        return packetBeanList == null ? null : packetBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change meaning when the list is replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled: a view is inflated and tagged with a new holder only when none is
        // offered; otherwise the holder stored in the tag is reused.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_cust, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The checkbox is reset from the item on every bind, because a recycled row may still show
        // the previous item's state.
        viewHolder.checkbox.setChecked(getItem(position).isChecked());
        viewHolder.bindItem(getItem(position));

        final ViewHolder holder = viewHolder;
        // A new listener is attached on each bind, so the captured position matches the item this
        // row now shows.
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItem(position).isChecked()) {
                    getItem(position).setChecked(false);
                    holder.checkbox.setChecked(false);
                    // Redrawing all rows makes every checkbox follow the item flags again.
                    notifyDataSetChanged();
                    onCheckListener.isCanDoNext(false, position);
                } else {
                    // Clearing all flags first keeps at most one item checked. For example, with
                    // item 1 checked, a click on item 3 unchecks 1, checks 3 and reports true with
                    // position 3.
                    resetCheck();
                    getItem(position).setChecked(true);
                    notifyDataSetChanged();
                    onCheckListener.isCanDoNext(true, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Sets the checked flag to false on every item in the list.
     */
    private void resetCheck() {
        if (null != packetBeanList) {
            for (int i = 0; i < packetBeanList.size(); i++) {
                getItem(i).setChecked(false);
            }
        }
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it appear on the next
     * redraw.
     */
    public void refreshData(List<RecommendSearchMode> packetBeanList) {
        this.packetBeanList = packetBeanList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_custname)
        TextView tvCustname;
        @BindView(R.id.custname)
        TextView custname;
        @BindView(R.id.tv_custphone)
        TextView tvCustphone;
        @BindView(R.id.custphone)
        TextView custphone;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * A null name or phone is shown as empty text.
         */
        public void bindItem(RecommendSearchMode packetBean) {
            tvCustname.setText("车商姓名: ");
            tvCustphone.setText("手机号码: ");
            custname.setText(packetBean.getCustName() == null ? "" : packetBean.getCustName());
            custphone.setText(packetBean.getMobile() == null ? "" : packetBean.getMobile());
        }
    }

    /**
     * Called after each checkbox click with whether an item is now selected and the position that
     * was clicked.
     */
    public interface OnCheckListener {
        void isCanDoNext(boolean isCan, int position);
    }

}
