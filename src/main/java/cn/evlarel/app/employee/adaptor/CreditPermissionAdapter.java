/*
 * Feeds a list of credit permission records into a ListView. Each row shows the customer name, the
 * employee with the department in parentheses, and a status label styled by whether the status is
 * 0. reloadData swaps the list and triggers a redraw, and getView reuses rows through a ViewHolder
 * stored in the view's tag.
 */
package cn.evlarel.app.employee.adaptor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.CreditPermissionModel;

import java.util.List;

public class CreditPermissionAdapter extends BaseAdapter {

    private List<CreditPermissionModel> creditPermissionModels;

    public CreditPermissionAdapter(List<CreditPermissionModel> creditPermissionModels) {
        this.creditPermissionModels = creditPermissionModels;
    }

    public void reloadData(List<CreditPermissionModel> creditPermissionModels) {
        this.creditPermissionModels = creditPermissionModels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows and getView never reads it.
        return creditPermissionModels == null ? 0 : creditPermissionModels.size();
    }

    @Override
    public Object getItem(int position) {
        return creditPermissionModels == null ? null : creditPermissionModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            // Inflating without a parent drops the layout root's own layout parameters. The holder
            // is stored as the tag so recycled rows skip the view lookup.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_credit_permisson_main, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.creditName.setText(creditPermissionModels.get(position).getCustName());
        // For employee "Ann" in department "Sales" the line reads "Ann(Sales)".
        viewHolder.creditManager.setText(String.format("%1$s(%2$s)",
                creditPermissionModels.get(position).getEmpName(),
                creditPermissionModels.get(position).getDeptName()));
        // Status 0 shows "已关闭" (closed) on the aika_e6e6e6 background with deep_black text; any
        // other value shows "可查询" (queryable) on aika_ef4836 with white text. Both branches set
        // all three properties, so a recycled row never keeps the previous row's styling.
        if(creditPermissionModels.get(position).getStatus()==0){
            viewHolder.creditStatus.setText("已关闭");
            viewHolder.creditStatus.setBackgroundColor(parent.getContext().getResources().getColor(R.color.aika_e6e6e6));
            viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
        }else{
            viewHolder.creditStatus.setText("可查询");
            viewHolder.creditStatus.setBackgroundColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
            viewHolder.creditStatus.setTextColor(parent.getContext().getResources().getColor(R.color.white));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.credit_name)
        TextView creditName;
        @BindView(R.id.credit_status)
        TextView creditStatus;
        @BindView(R.id.cust_layout)
        LinearLayout custLayout;
        @BindView(R.id.credit_manager)
        TextView creditManager;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
