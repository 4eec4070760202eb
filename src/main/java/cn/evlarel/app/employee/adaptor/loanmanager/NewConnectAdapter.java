/*
 * Lists NewCreditConnectPModel records as item_new_serach_loan rows for a ListView-style widget.
 * setListData replaces the list and triggers a redraw. getView reuses rows through the tagged
 * ViewHolder and hides the spacer under the last row only. bindItem then writes the applicant,
 * querier, date and a status label.
 */
package cn.evlarel.app.employee.adaptor.loanmanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class NewConnectAdapter extends BaseAdapter {
    private List<NewCreditConnectPModel> list;
    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // If no list has been set, this returns a null item, matching getCount's zero.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            // Passing the parent with attachToRoot false lets the row take its layout parameters
            // from the parent without being added to it; the list widget attaches the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_serach_loan, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The spacer separates rows, so it is dropped under the final one. With 3 records,
        // position 2 hides it and positions 0 and 1 show it. It is set on every call because rows
        // are recycled.
        if(position == list.size()-1){
            viewHolder.spaceView.setVisibility(View.GONE);
        }else{
            viewHolder.spaceView.setVisibility(View.VISIBLE);
        }

        NewCreditConnectPModel newCreditConnectPModel = list.get(position);
        viewHolder.bindItem(newCreditConnectPModel);
        return convertView;
    }

    public void setListData(List<NewCreditConnectPModel> list){
        this.list = list;
        notifyDataSetChanged();
    }

    static class ViewHolder{
        @BindView(R.id.applyer)
        TextView applyer;
        @BindView(R.id.querierName)
        TextView querierName;
        @BindView(R.id.querierPID)
        TextView querierPID;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.applyDate)
        TextView applyDate;
        @BindView(R.id.spaceView)
        View spaceView;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

        public void bindItem(NewCreditConnectPModel newCreditConnectPModel) {
            applyer.setText(newCreditConnectPModel.getAppleyer());
            querierName.setText(newCreditConnectPModel.getQuerierName());
            querierPID.setText(newCreditConnectPModel.getQuerierPID());
            applyDate.setText(TimeUtil.getCreditTime(newCreditConnectPModel.getApplyDate()));
            // Maps status codes 0 to 4 to fixed labels: 0 rejected by the salesperson, 1 awaiting
            // review, 2 awaiting handling, 3 rejected by headquarters, 4 handled.
            switch (newCreditConnectPModel.getStatus()){
                case 0:
                    status.setText("业务员驳回");
                    break;
                case 1:
                    status.setText("待审核");
                    break;
                case 2:
                    status.setText("待处理");
                    break;
                case 3:
                    status.setText("总部驳回");
                    break;
                case 4:
                    status.setText("已处理");
                    break;
                // Any other code clears the label so a recycled row shows no stale status.
                default:
                    status.setText("");
                    break;
            }
        }
    }
}
