/*
 * Lists employees as rows of name and optional phone, one SelectEmpModel per row, each inflated
 * from the lv_item_credit_employee layout. reLoadData replaces the list and triggers a redraw.
 * getView reuses row views through the ViewHolder kept in each row's tag.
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
import cn.evlarel.app.employee.model.SelectEmpModel;

import java.util.List;

public class SelectEmployeeAdapter extends BaseAdapter{

    /**
     * The list may be null, in which case getCount reports no rows and getItem returns null.
     */
    private List<SelectEmpModel> empModelList;

    public SelectEmployeeAdapter(List<SelectEmpModel> empModels){
        this.empModelList = empModels;
    }

    public void reLoadData(List<SelectEmpModel> empModels){
        this.empModelList = empModels;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return empModelList == null ? 0 : empModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return empModelList == null ? null : empModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so the third row has id 2.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to reuse. The tag keeps its holder for
        // later reuse.
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_credit_employee,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The list is read without a null check, which relies on getCount returning zero for a
        // null list.
        viewHolder.employeeName.setText(empModelList.get(position).getName());
        // A null phone hides the phone view, and a non-null phone shows it again, so a recycled
        // row that hid it recovers. An empty but non-null phone leaves a visible empty view.
        if(empModelList.get(position).getPhone() != null){
            viewHolder.employeePhone.setVisibility(View.VISIBLE);
            viewHolder.employeePhone.setText(empModelList.get(position).getPhone());
        }else {
            viewHolder.employeePhone.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.employee_name)
        TextView employeeName;
        @BindView(R.id.employee_phone_number)
        TextView employeePhone;

        /**
         * Every binding is required, so the view passed in must come from the row layout.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
