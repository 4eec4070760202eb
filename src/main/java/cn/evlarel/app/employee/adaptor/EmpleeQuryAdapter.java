/*
 * Shows recommendation history entries as a ListView of name and phone rows. refreshData replaces
 * the list and redraws. getView reuses inflated rows through a ViewHolder kept in each row's tag,
 * whose two TextViews are found once with findViewById.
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

import java.util.List;

public class EmpleeQuryAdapter extends BaseAdapter {
	private List<RecommendHistoyMode> empleeModels;

	private Context context;

	private LayoutInflater inflater;

	public EmpleeQuryAdapter(List<RecommendHistoyMode> empleeModels,
			Context context) {
		this.empleeModels = empleeModels;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so no row is requested.
		return empleeModels == null ? 0 : empleeModels.size();
	}

	@Override
	public Object getItem(int position) {
		return empleeModels.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.emplee_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		RecommendHistoyMode empleeModel = empleeModels.get(position);
		// Null fields are written as empty text so a recycled row does not keep the previous
		// entry's name or phone.
		if (empleeModel.getPhone() != null) {
			viewHolder.empMobile.setText(empleeModel.getPhone());
		} else {
			viewHolder.empMobile.setText("");
		}
		if (empleeModel.getName() != null) {
			viewHolder.empRealName.setText(empleeModel.getName());
		} else {
			viewHolder.empRealName.setText("");
		}
		return convertView;
	}

	public void refreshData(List<RecommendHistoyMode> empleeModels) {
		// The list reference is stored as given, so later changes to that list show up on the next
		// redraw.
		this.empleeModels = empleeModels;
		notifyDataSetChanged();
	}

	class ViewHolder {
		private TextView empRealName;

		private TextView empMobile;

		public ViewHolder(View contentView) {
			empRealName = (TextView) contentView.findViewById(R.id.text_name);
			empMobile = (TextView) contentView.findViewById(R.id.text_phone);
		}
	}
}
