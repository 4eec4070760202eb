/*
 * An expandable list of query results. Group i shows mTitles[i], and its children come from
 * mSrcLists.get(i), each shown as title over info. The group count comes from the titles array
 * alone, so the outer list needs at least as many entries as there are titles. Subclasses change
 * only the title colour, through getGroupColor, and no child row can be selected.
 */
package cn.evlarel.app.employee.adaptor.preloanmanage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.proloanmanage.PreLoanQueryPresenter.QueryInfoModel;

import java.util.List;

/**
 * 贷前查询重要结果：分组标题 + 每组的查询信息
 */
public class QueryListAdapter extends BaseExpandableListAdapter {
    private String[] mTitles;
    private List<List<QueryInfoModel>> mSrcLists;

    /**
     * Titles and lists are kept by reference and set together, and a single notify redraws every
     * group.
     */
    public void setSrcList(String[] titles, List<List<QueryInfoModel>> srcLists) {
        mTitles = titles;
        mSrcLists = srcLists;
        notifyDataSetChanged();
    }

    /** 分组标题颜色，重要结果标红 */
    protected int getGroupColor() {
        return R.color.aika_ef4836;
    }

    @Override
    public int getGroupCount() {
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null outer list or a null inner list both give zero children.
        return mSrcLists == null || mSrcLists.get(groupPosition) == null ? 0 : mSrcLists.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return mTitles[groupPosition];
    }

    @Override
    public QueryInfoModel getChild(int groupPosition, int childPosition) {
        return mSrcLists.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(android.R.id.text1);
        title.setText(getGroup(groupPosition));
        // The colour resource is resolved on every bind from the overridable getGroupColor.
        title.setTextColor(parent.getContext().getResources().getColor(getGroupColor()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        QueryInfoModel info = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(info.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(info.getInfo());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
