/*
 * Feeds a list of ConsumptionLoanMode records to a ListView-style widget, one inflated
 * item_consumption row per record. setLoanModeList swaps the list and triggers a redraw. getView
 * reuses rows through the ViewHolder stored in each row's tag and fills the row with bindItem.
 */
package cn.evlarel.app.employee.adaptor.consumptionloan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.ConsumptionLoanMode;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class ConsumptionAdapter extends BaseAdapter {

	private List<ConsumptionLoanMode> mLoanModeList = null;

	@Override
	public int getCount() {
		// A list that was never set counts as empty, so no rows are requested.
		return mLoanModeList == null ? 0 : mLoanModeList.size();
	}

	@Override
	public Object getItem(int position) {
		return mLoanModeList == null ? null : mLoanModeList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if(convertView==null){
			convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consumption,null);
			viewHolder=new ViewHolder(convertView);
			// Storing the holder in the tag lets recycled rows skip the id lookups later.
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
		}
		viewHolder.bindItem(mLoanModeList.get(position));
		return convertView;
	}

	/**
	 * Keeps the given list reference itself, so later changes to that list show only after another
	 * notifyDataSetChanged.
	 */
	public void setLoanModeList(List<ConsumptionLoanMode> List) {
		mLoanModeList = List;
		notifyDataSetChanged();
	}

	static class ViewHolder {
		@BindView(R.id.custName)
		TextView custName;
		@BindView(R.id.text_date)
		TextView textDate;
		@BindView(R.id.want_car_type)
		TextView wantCarType;
		@BindView(R.id.text_first_pay)
		TextView textFirstPay;
		@BindView(R.id.text_month_pay)
		TextView textMonthPay;
		@BindView(R.id.text_dead_pay)
		TextView textDeadPay;
		@BindView(R.id.text_address)
		TextView textAddress;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		public void bindItem(ConsumptionLoanMode cm) {
			custName.setText(cm.getConsumerName());
			textDate.setText(TimeUtil.getCreditTime(cm.getApplyTime()));
			wantCarType.setText(cm.getCarInfo());
			// Both amounts pass through BigDecimalUtil.Number2 and get the 元 suffix. The deadline
			// gets 年内 appended, and the address joins province and city with one space.
			textFirstPay.setText(BigDecimalUtil.Number2(cm.getDownPayment())+"元");
			textMonthPay.setText(BigDecimalUtil.Number2(cm.getMonthPayment())+"元");
			textDeadPay.setText(cm.getDeadline() + "年内");
			textAddress.setText(cm.getProvinceName() + " " + cm.getCityName());
		}

	}

}
