/*
 * Lists NewCreditConnectPModel records. Each row shows the queried name, the applicant, the apply
 * time, and whether the status reads as replied by headquarters. getView reuses rows through a
 * ViewHolder stored in the tag, and reLoadData swaps the list and redraws.
 */
package cn.evlarel.app.employee.adaptor;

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

import com.dodola.rocoo.Hack;

import java.util.List;

public class ConnectAdapter  extends BaseAdapter{

    /**
     * May be null; getCount and getItem treat that as an empty list.
     */
    private List<NewCreditConnectPModel> connectPModels;

    public ConnectAdapter(List<NewCreditConnectPModel> connectPModels) {
        this.connectPModels = connectPModels;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Replaces the list reference and notifies the widget so that all rows are rebuilt.
     */
    public void reLoadData(List<NewCreditConnectPModel> connectPModels){
        this.connectPModels = connectPModels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return connectPModels == null ? 0 : connectPModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null instead of throwing when no list is set. An out-of-range position still
        // throws from the list itself.
        return connectPModels == null ? null : connectPModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHoler = null;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_credit_connect, null);
            viewHoler = new ViewHolder(convertView);
            convertView.setTag(viewHoler);
        }else{
            viewHoler = (ViewHolder)convertView.getTag();
        }

        viewHoler.userName.setText(connectPModels.get(position).getQuirerName());
        // The applicant name fills the first positional argument of a fixed label pattern.
        viewHoler.userId.setText(String.format("申请人:%1$s", connectPModels.get(position).getInquirerName()));
        viewHoler.time.setText(TimeUtil.getCreditTime(connectPModels.get(position).getApplyTime()));

        // Status 0 shows "headquarters not replied" in the contents_text color. Any other value
        // counts as replied and uses the aika_ff6600 color.
        if(connectPModels.get(position).getStatus() == 0){
            viewHoler.statusMsg.setText("总部未回复");
            viewHoler.statusMsg.setTextColor(parent.getContext().getResources().getColor(R.color.contents_text));
        }else {
            viewHoler.statusMsg.setText("总部已回复");
            viewHoler.statusMsg.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ff6600));
        }


        return convertView;
    }

    /**
     * Holds the four text views, which ButterKnife.bind fills from lv_item_credit_connect.
     */
    class ViewHolder{
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.user_id)
        TextView userId;
        @BindView(R.id.status_msg)
        TextView statusMsg;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
