/*
 * Feeds an AdapterView list of approval records, drawing each row from one layout and choosing per
 * page which parts show. The constructor takes the starting list and a page flag that stays fixed
 * for the adapter's life. replaceDate and loadMoreData swap or extend the list, then ask attached
 * views to redraw. getView recycles rows through a ViewHolder kept in the view's tag: setViews
 * writes the fields shared by every flag, then a switch on the flag sets visibility, labels and
 * button handlers. Button taps reach the caller only through the listener given to
 * setOnCheckItemClick.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.approvedlist.ApprovedListEntity;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ApprovedAdapter extends BaseAdapter {

	/**
	 * Rows in display order; getCount, getItem and row positions all index into it, so it must not
	 * change without a following notifyDataSetChanged.
	 */
	private List<ApprovedListEntity> mListData;
	// Selects which set of views and labels each row shows
	private int mPageFlag;
	/**
	 * Receives row positions from the check button (flag 4) and the delete button (flag 5); while
	 * it is null, taps do nothing.
	 */
	private OnCheckItemClick mOnCheckItemClick;
	public interface OnCheckItemClick {
		void onCheckClick(int position);
	}

	/**
	 * The page flag is set only here, so one adapter instance serves one kind of page.
	 */
	public ApprovedAdapter(List<ApprovedListEntity> listEntities, int pageFlag) {
		super();
		mListData = Preconditions.checkNotNull(listEntities);
		mPageFlag = pageFlag;
	}

	/**
	 * A null argument empties the list currently held instead of replacing it, so every row
	 * disappears; a non-null one becomes the new backing list. Either way the redraw is requested
	 * afterwards.
	 */
	public void replaceDate(List<ApprovedListEntity> listEntities) {
		if (listEntities == null) {
			mListData.clear();
		} else {
			mListData = Preconditions.checkNotNull(listEntities);
		}
		notifyDataSetChanged();
	}

	public void loadMoreData(List<ApprovedListEntity> listEntities) {
		// Null is treated as an empty page: nothing is appended, but the redraw still runs.
		listEntities = listEntities == null ? new ArrayList<ApprovedListEntity>() : listEntities;
		mListData.addAll(listEntities);
		notifyDataSetChanged();
	}

	public void setOnCheckItemClick(OnCheckItemClick listener) {
		// Only one listener is held; a later call replaces the earlier one.
		mOnCheckItemClick = Preconditions.checkNotNull(listener);
	}

	@Override
	public int getCount() {
		return mListData.size();
	}

	@Override
	public ApprovedListEntity getItem(int position) {
		return mListData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the index, so a record gets a different id once replaceDate moves it.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means there is nothing to recycle, so the row is inflated and a new
		// holder goes in its tag; recycled rows reuse the holder already stored there.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_approved, parent, false);
			ViewHolder viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		// Shared fields are written first for every flag; the switch below covers only what
		// differs per page.
		viewHolder.setViews(getItem(position));
		// Rows are recycled across positions, so each case sets visibility for the views it
		// toggles instead of relying on layout defaults. A flag outside 0 to 6 matches no case,
		// which leaves visibility as the inflated layout or the previous row left it.
		switch (mPageFlag) {
			case 0: {      //审核中
				// First dynamic row holds getFCurrentName(); the detail block shows the add time;
				// the read status and both buttons are hidden.
				viewHolder.mDyLayout1.setVisibility(View.VISIBLE);
				viewHolder.mDyLayout2.setVisibility(View.GONE);
				viewHolder.mReadStatusLabel.setVisibility(View.GONE);
				viewHolder.mCheckBtn.setVisibility(View.GONE);
				viewHolder.mBtnDelete.setVisibility(View.GONE);
				viewHolder.mDetailLayout.setVisibility(View.VISIBLE);

				viewHolder.mDyLayout1TitleLabel.setText("当前审核：");
				viewHolder.mDyLayout1NameLabel.setText(getItem(position).getFCurrentName());
				viewHolder.mSubmitTimeLabel.setText(String.format("提交时间: %1$s", TimeUtil.getTimeYMDMSStr(getItem(position).getFAddTime())));
			}
			break;
			case 1: {
				// Flag 1: the detail block is hidden, and the first dynamic row carries the add
				// time beside the read status.
				viewHolder.mDyLayout1.setVisibility(View.VISIBLE);
				viewHolder.mDyLayout2.setVisibility(View.GONE);
				viewHolder.mCheckBtn.setVisibility(View.GONE);
				viewHolder.mBtnDelete.setVisibility(View.GONE);
				viewHolder.mDetailLayout.setVisibility(View.GONE);
				viewHolder.mReadStatusLabel.setVisibility(View.VISIBLE);

				// Unread (getFIsRead() == 0) shows 未读 in aika_ef4836; any other value, not just 1,
				// counts as read and uses deep_black.
				viewHolder.mReadStatusLabel.setText(getItem(position).getFIsRead() == 0 ? "未读" : "已读");
				if (getItem(position).getFIsRead() == 0) {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
				} else {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
				}
				viewHolder.mDyLayout1TitleLabel.setText("提出时间: ");
				viewHolder.mDyLayout1NameLabel.setText(TimeUtil.getTimeYMDMSStr(getItem(position).getFAddTime()));
			}
			break;
			case 2: {
				// Flag 2: the first dynamic row names getFSelCreditEmpName(), and the detail time
				// is the checked date rather than the add time.
				viewHolder.mDyLayout1.setVisibility(View.VISIBLE);
				viewHolder.mDyLayout2.setVisibility(View.GONE);
				viewHolder.mCheckBtn.setVisibility(View.GONE);
				viewHolder.mBtnDelete.setVisibility(View.GONE);
				viewHolder.mDetailLayout.setVisibility(View.VISIBLE);
				viewHolder.mDyLayout1TitleLabel.setText("所属员工: ");
				viewHolder.mDyLayout1NameLabel.setText(getItem(position).getFSelCreditEmpName());
				viewHolder.mSubmitTimeLabel.setText(String.format("通过时间: %1$s", TimeUtil.getTimeYMDMSStr(getItem(position).getFCheckedDate())));
				viewHolder.mReadStatusLabel.setVisibility(View.VISIBLE);
				viewHolder.mReadStatusLabel.setText(getItem(position).getFIsRead() == 0 ? "未读" : "已读");
				if (getItem(position).getFIsRead() == 0) {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
				} else {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
				}

			}
			break;

			case 3: {
				// Flag 3 fills both dynamic rows, with getFEmpName() and getFCheckInfo(), and puts
				// the checked date in the detail time.
				viewHolder.mDyLayout1.setVisibility(View.VISIBLE);
				viewHolder.mDyLayout2.setVisibility(View.VISIBLE);
				viewHolder.mReadStatusLabel.setVisibility(View.GONE);
				viewHolder.mCheckBtn.setVisibility(View.GONE);
				viewHolder.mBtnDelete.setVisibility(View.GONE);

				viewHolder.mDyLayout1TitleLabel.setText("审核人：");
				viewHolder.mDyLayout1NameLabel.setText(getItem(position).getFEmpName());
				viewHolder.mDyLayout2TitleLabel.setText("审核意见：");
				viewHolder.mDyLayout2NameLabel.setText(getItem(position).getFCheckInfo());
				viewHolder.mDetailLayout.setVisibility(View.VISIBLE);

				// This later VISIBLE call wins over the GONE above, so flag 3 does show the read
				// status.
				viewHolder.mReadStatusLabel.setVisibility(View.VISIBLE);
				viewHolder.mReadStatusLabel.setText(getItem(position).getFIsRead() == 0 ? "未读" : "已读");
				viewHolder.mSubmitTimeLabel.setText(String.format("驳回时间: %1$s", TimeUtil.getTimeYMDMSStr(getItem(position).getFCheckedDate())));
				if (getItem(position).getFIsRead() == 0) {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
				} else {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
				}
			}
			break;
			case 4: {
				// Flag 4 is the only page that shows the check button; with the detail block
				// hidden, the add time goes into the second dynamic row.
				viewHolder.mDyLayout1.setVisibility(View.VISIBLE);
				viewHolder.mDyLayout2.setVisibility(View.VISIBLE);
				viewHolder.mReadStatusLabel.setVisibility(View.GONE);
				viewHolder.mCheckBtn.setVisibility(View.VISIBLE);
				viewHolder.mBtnDelete.setVisibility(View.GONE);
				viewHolder.mDetailLayout.setVisibility(View.GONE);

				viewHolder.mDyLayout1TitleLabel.setText("所属员工：");
				viewHolder.mDyLayout1NameLabel.setText(getItem(position).getFSelCreditEmpName());
				viewHolder.mDyLayout2TitleLabel.setText("提交日期：");
				viewHolder.mDyLayout2NameLabel.setText(TimeUtil.getTimeYMDMSStr(getItem(position).getFAddTime()));
				// The listener is set again on every bind, so a recycled button reports the
				// position of the row it now shows, not the one it was made for.
				viewHolder.mCheckBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (mOnCheckItemClick != null) {
							mOnCheckItemClick.onCheckClick(position);
						}
					}
				});
			}
			break;
			case 5: {  //保存提单
				// Flag 5 hides both dynamic rows and shows only the delete button and the detail
				// block with the add time.
				viewHolder.mDyLayout1.setVisibility(View.GONE);
				viewHolder.mDyLayout2.setVisibility(View.GONE);
				viewHolder.mReadStatusLabel.setVisibility(View.GONE);
				viewHolder.mCheckBtn.setVisibility(View.GONE);
				viewHolder.mBtnDelete.setVisibility(View.VISIBLE);
				viewHolder.mDetailLayout.setVisibility(View.VISIBLE);

				viewHolder.mSubmitTimeLabel.setText(String.format("保存时间: %1$s", TimeUtil.getTimeYMDMSStr(getItem(position).getFAddTime())));
				// Delete taps use the same onCheckClick callback as check taps and pass the row
				// position.
				viewHolder.mBtnDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (mOnCheckItemClick != null) {
							mOnCheckItemClick.onCheckClick(position);
						}
					}
				});
			}
			break;
			case 6: {
				// Flag 6 hides both dynamic rows and both buttons, showing the detail block with
				// the checked date and the read status.
				viewHolder.mDyLayout1.setVisibility(View.GONE);
				viewHolder.mDyLayout2.setVisibility(View.GONE);
				viewHolder.mReadStatusLabel.setVisibility(View.GONE);
				viewHolder.mCheckBtn.setVisibility(View.GONE);
				viewHolder.mBtnDelete.setVisibility(View.GONE);
				viewHolder.mDetailLayout.setVisibility(View.VISIBLE);

				viewHolder.mSubmitTimeLabel.setText(String.format("通过时间: %1$s", TimeUtil.getTimeYMDMSStr(getItem(position).getFCheckedDate())));
				viewHolder.mReadStatusLabel.setVisibility(View.VISIBLE);
				viewHolder.mReadStatusLabel.setText(getItem(position).getFIsRead() == 0 ? "未读" : "已读");
				if (getItem(position).getFIsRead() == 0) {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.aika_ef4836));
				} else {
					viewHolder.mReadStatusLabel.setTextColor(parent.getContext().getResources().getColor(R.color.deep_black));
				}
			}
		}
		return convertView;
	}

	/**
	 * Holds one row's views, so getView can fill a recycled row without looking its views up
	 * again.
	 */
	static class ViewHolder {
		@BindView(R.id.name_label)
		TextView mNameLabel;
		@BindView(R.id.query_credit_time_label)
		TextView mQueryCreditTimeLabel;
		@BindView(R.id.id_card_label)
		TextView mIdCardLabel;
		@BindView(R.id.read_status_label)
		TextView mReadStatusLabel;
		@BindView(R.id.bussiness_type_label)
		TextView mBussinessTypeLabel;

		@BindView(R.id.detail_label)
		TextView mDetailLabel;
		@BindView(R.id.detail_layout)
		LinearLayout mDetailLayout;
		@BindView(R.id.btn_delete)
		Button mBtnDelete;

		@BindView(R.id.check_btn)
		Button mCheckBtn;

		@BindView(R.id.dy_layout_1_title_label)
		TextView mDyLayout1TitleLabel;
		@BindView(R.id.dy_layout_1_name_label)
		TextView mDyLayout1NameLabel;
		@BindView(R.id.dy_layout_1)
		LinearLayout mDyLayout1;
		@BindView(R.id.dy_layout_2_title_label)
		TextView mDyLayout2TitleLabel;
		@BindView(R.id.dy_layout_2_name_label)
		TextView mDyLayout2NameLabel;
		@BindView(R.id.dy_layout_2)
		LinearLayout mDyLayout2;
		@BindView(R.id.submit_time_label)
		TextView mSubmitTimeLabel;

		ViewHolder(View view) {
			// Binds every annotated field; the row layout must contain each id, or construction
			// fails.
			ButterKnife.bind(this, view);
		}

		void setViews(ApprovedListEntity approvedListEntity) {
			// TextUtils.isEmpty also covers null, so a missing name prints as an empty value after
			// the label instead of the word null.
			mNameLabel.setText(String.format("客户姓名: %1$s", TextUtils.isEmpty(approvedListEntity.getFPersonName()) ? "" : approvedListEntity.getFPersonName()));
			mIdCardLabel.setText(approvedListEntity.getFPersonIDCard());
			mQueryCreditTimeLabel.setText(TimeUtil.getTimeYMDMSStr(approvedListEntity.getFSelCreditDate()));
			mBussinessTypeLabel.setText(approvedListEntity.getFLoanTypeName());
		}
	}
}
