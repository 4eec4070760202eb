/*
 * Shows the review history of one approval as a list, one row per ApprovedCheckHistory, with its
 * time, reviewer name and advice. replaceData swaps or empties the list and triggers a redraw.
 * getView recycles rows through a ViewHolder kept in the view tag and hides the divider under the
 * last row.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class ApprovedCheckHistoryAdapter extends BaseAdapter {

	/**
	 * Row order follows this list, and the position passed to getView indexes straight into it.
	 */
	private List<ApprovedCheckHistory> mCheckHistories;

	public ApprovedCheckHistoryAdapter(List<ApprovedCheckHistory> checkHistories) {
		mCheckHistories = Preconditions.checkNotNull(checkHistories);
	}

	public void replaceData(List<ApprovedCheckHistory> checkHistories) {
		// Null empties the current list instead of replacing it, so the history shows no rows.
		if (checkHistories == null) {
			mCheckHistories.clear();
		} else {
			mCheckHistories = Preconditions.checkNotNull(checkHistories);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mCheckHistories.size();
	}

	@Override
	public ApprovedCheckHistory getItem(int position) {
		return mCheckHistories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// New rows are inflated and get a holder in their tag; recycled rows reuse that holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approved_check_history, parent, false);
			ViewHolder viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		// The last row hides its divider line
		viewHolder.setViews(getItem(position), position == getCount() - 1);
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.check_time_label)
		TextView mCheckTimeLabel;
		@BindView(R.id.check_name)
		TextView mCheckName;
		@BindView(R.id.check_advice_title)
		TextView mCheckAdviceTitle;
		@BindView(R.id.check_advice_label)
		TextView mCheckAdviceLabel;
		@BindView(R.id.item_line)
		View mItemLine;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		void setViews(ApprovedCheckHistory approvedCheckHistory, boolean hideLine) {
			mCheckTimeLabel.setText(TimeUtil.getTimeYMDMSStr(Long.valueOf(approvedCheckHistory.getFCheckDate())));
			mCheckName.setText(approvedCheckHistory.getFName());
			// Empty or null advice shows the 暂无 placeholder instead of a blank.
			mCheckAdviceLabel.setText(TextUtils.isEmpty(approvedCheckHistory.getFCheckInfo()) ? "暂无" : approvedCheckHistory.getFCheckInfo());
			// Visibility is set both ways on every bind because a recycled last row may later show
			// a middle item: with 3 items, only position 2 hides the line.
			mItemLine.setVisibility(hideLine ? View.GONE : View.VISIBLE);
		}
	}
}
