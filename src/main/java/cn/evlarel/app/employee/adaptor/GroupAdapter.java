/*
 * Lists departments for a grouping screen, marking top-level ones (parent id 0) with one icon and
 * sub-departments with another. Each row's split line depends on the next item in the list, so
 * getView reads both the current and the following Department. refreshData swaps in a new list and
 * redraws. Rows are reused through a GroupViewHolder kept in the view tag.
 */
package cn.evlarel.app.employee.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.Department;

import java.util.List;

/**
 * Description:分组中的机构适配器
 */
public class GroupAdapter extends BaseAdapter {
    private final Context mContext;

    private LayoutInflater mInflater;//布局填充器

    /**
     * 存储机构数据
     */
    private List<Department> groupDatas;

    public GroupAdapter(final Context context, List<Department> datas) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.groupDatas = datas;
    }

    public void refreshData(List<Department> datas) {
        groupDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groupDatas == null ? 0 : groupDatas.size();
    }

    /**
     * Returns the Department directly, so getView can read parent ids without a cast.
     */
    @Override
    public Department getItem(int position) {
        return groupDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent with attachToRoot false keeps the layout's own layout
            // parameters without adding the row to the list yet.
            convertView = mInflater.inflate(R.layout.group_item_view, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        Department department = getItem(position);
        holder.tvGroupName.setText(department.getFName());
        if (department.getFParentID() == 0) { // 一级机构
            // The split line is visible when this is the last row or the next row is top-level. It
            // is invisible when the next row is a sub-department, so a group and its children read
            // as one block. For parent ids [0, 5, 5, 0] the lines are invisible, invisible,
            // visible, visible.
            if (position < (getCount() - 1)) {
                if (getItem(position + 1).getFParentID() != 0) {
                    holder.viewSplitForGroup.setVisibility(View.INVISIBLE);
                } else {
                    holder.viewSplitForGroup.setVisibility(View.VISIBLE);
                }
            } else {
                holder.viewSplitForGroup.setVisibility(View.VISIBLE);
            }
            holder.ivDepartmentFlag.setImageResource(R.drawable.icon_group);
        } else { //二级机构
            if (position < (getCount() - 1)) {
                if (getItem(position + 1).getFParentID() != 0) {
                    holder.viewSplitForGroup.setVisibility(View.INVISIBLE);
                } else {
                    holder.viewSplitForGroup.setVisibility(View.VISIBLE);
                }
            } else {
                holder.viewSplitForGroup.setVisibility(View.VISIBLE);
            }
            holder.ivDepartmentFlag.setImageResource(R.drawable.icon_sub_group);
        }
        return convertView;
    }

    class GroupViewHolder {
        @BindView(R.id.split_for_group)
        View viewSplitForGroup;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.iv_department_flag)
        ImageView ivDepartmentFlag;


        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
