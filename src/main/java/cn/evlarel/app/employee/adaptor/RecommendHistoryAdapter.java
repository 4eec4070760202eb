/*
 * Shows a list of recommended customers, with a name, a mobile number, a date and a status on each
 * row. The mode passed as credit decides which date and which status appear. reLoadData replaces
 * the list and redraws the rows. getView reuses row views through ViewHolder and sets the fields
 * for the current entry, because a reused row still holds the previous entry's text and color.
 */
package cn.evlarel.app.employee.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.RecommendHistoyMode;
import cn.evlarel.app.employee.util.DateUtil;

import java.util.List;

public class RecommendHistoryAdapter extends BaseAdapter {

    private List<RecommendHistoyMode> historyModels;
    private Context context;
    /**
     * Display mode fixed at construction. getView handles modes 0, 1, 3 and 4; with any other
     * value the date and status views keep whatever the reused row last showed.
     */
    private int mCredit;

    public RecommendHistoryAdapter(List<RecommendHistoyMode> historyModels, Context context, int credit) {
        this.historyModels = historyModels;
        this.context = context;
        this.mCredit = credit;
    }

    public void reLoadData(List<RecommendHistoyMode> historyModels) {
        this.historyModels = historyModels;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return historyModels == null ? 0 : historyModels.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when no list is set.
        return historyModels == null ? null : historyModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent view. The holder is stored as the view's tag, so later
            // calls that pass this convertView skip the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.carauti_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RecommendHistoyMode creditHistoryModel = historyModels.get(position);
        // A null name or mobile is shown as an empty string, so a reused row does not keep the
        // previous customer's text.
        viewHolder.mCustMobile.setText(creditHistoryModel.getCustMobile() == null ? "" : creditHistoryModel.getCustMobile());
        viewHolder.mCustName.setText(creditHistoryModel.getCustName() == null ? "" : creditHistoryModel.getCustName());


        // Mode 0: the date is the recommend time, and the status comes from isActivated. A value
        // of 0 gives the not-activated label in the title color, and 1 gives the activated label
        // in deep black. A null isActivated blanks the status, and any other value leaves the
        // status as the reused row had it.
        if (mCredit == 0) {
            viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(creditHistoryModel.getRecommendTime()));
            if (creditHistoryModel.getIsActivated() != null) {
                if (creditHistoryModel.getIsActivated() != null && creditHistoryModel.getIsActivated() == 0) {
                    viewHolder.mStatus.setText("未激活");
                    viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.common_title_bg_color));
                } else if (creditHistoryModel.getIsActivated() != null && 1 == creditHistoryModel.getIsActivated()) {
                    viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.deep_black));
                    viewHolder.mStatus.setText("已激活");
                }
            } else {
                viewHolder.mStatus.setText("");
            }
        } else if (mCredit == 1) {
            viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(creditHistoryModel.getAuditTime()));
            if (creditHistoryModel.getStatusDesc() != null) {
                viewHolder.mStatus.setText(creditHistoryModel.getStatusDesc() == null ? "" : creditHistoryModel.getStatusDesc());
                viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.common_title_bg_color));
            } else {
                viewHolder.mStatus.setText("");
            }
        } else if (mCredit == 3) {
            if (creditHistoryModel.getStatus() != null && creditHistoryModel.getStatus() == 2) {
                viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(creditHistoryModel.getRecommendTime()));
                if (creditHistoryModel.getIsActivated() != null && creditHistoryModel.getIsActivated() == 0) {
                    viewHolder.mStatus.setText("未激活");
                    viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.common_title_bg_color));
                } else if (creditHistoryModel.getIsActivated() != null && creditHistoryModel.getIsActivated() == 1) {
                    viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.deep_black));
                    viewHolder.mStatus.setText("已激活");
                } else {
                    viewHolder.mStatus.setText("");
                }
            } else {
                viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(creditHistoryModel.getAuditTime()));
                viewHolder.mStatus.setText(creditHistoryModel.getStatusDesc() == null ? "" : creditHistoryModel.getStatusDesc());
                viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.common_title_bg_color));
            }
        } else if (mCredit == 4) {
            if (creditHistoryModel.getStatus() != null && creditHistoryModel.getStatus() == 2) {
                viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(creditHistoryModel.getRecommendTime()));
                if (creditHistoryModel.getIsActivated() != null && creditHistoryModel.getIsActivated() == 0) {
                    viewHolder.mStatus.setText("未激活");
                    viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.common_title_bg_color));
                } else if (creditHistoryModel.getIsActivated() != null && creditHistoryModel.getIsActivated() == 1) {
                    viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.deep_black));
                    viewHolder.mStatus.setText("已激活");
                } else {
                    viewHolder.mStatus.setText("");
                }
            } else if (creditHistoryModel.getStatus() != null && creditHistoryModel.getStatus() == 3) {
                viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(creditHistoryModel.getAuditTime()));
                viewHolder.mStatus.setText(creditHistoryModel.getStatusDesc() == null ? "" : creditHistoryModel.getStatusDesc());
                viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.common_title_bg_color));
            } else if (creditHistoryModel.getStatus() != null && creditHistoryModel.getStatus() == 1) {//审核中
                viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(creditHistoryModel.getRecommendTime()));
                viewHolder.mStatus.setText("审核中");
                viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.common_title_bg_color));
            } else {
                viewHolder.mRecommendTime.setText("");
                viewHolder.mStatus.setText("");
            }
        }
        return convertView;
    }

    /**
     * Holds the four text views of one row, found once when the row is inflated and kept as the
     * row view's tag.
     */
    class ViewHolder {
        private TextView mCustName;
        private TextView mCustMobile;
        private TextView mStatus;
        private TextView mRecommendTime;

        public ViewHolder(View contentView) {
            mCustName = (TextView) contentView.findViewById(R.id.custName);
            mCustMobile = (TextView) contentView.findViewById(R.id.custMobile);
            mStatus = (TextView) contentView.findViewById(R.id.status);
            mRecommendTime = (TextView) contentView.findViewById(R.id.recommendTime);
        }

    }

}
