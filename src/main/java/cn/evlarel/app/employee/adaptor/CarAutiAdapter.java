/*
 * Lists CarAutiModel records, each row showing customer name, mobile, recommend time and a status
 * label. getView reuses row views through a ViewHolder held in the row tag and maps the numeric
 * status to a label. refreshData swaps in a new list and redraws.
 */
package cn.evlarel.app.employee.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.CarAutiModel;
import cn.evlarel.app.employee.util.DateUtil;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 车辆认证列表适配器
 *
 */
public class CarAutiAdapter extends BaseAdapter {


    /**
     * Held by reference and may be null, which getCount treats as no rows.
     */
    private List<CarAutiModel> mCarAuti;
    /**
     * Kept to resolve the status text color during getView.
     */
    private Context context;
    private LayoutInflater inflater;

    public CarAutiAdapter(List<CarAutiModel> mCarAuti, Context mcontext) {
        this.mCarAuti = mCarAuti;
        context = mcontext;
        // The inflater is created once here and reused for every new row.
        this.inflater = LayoutInflater.from(mcontext);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public int getCount() {
        return mCarAuti == null ? 0 : mCarAuti.size();
    }

    @Override
    public Object getItem(int position) {
        return mCarAuti.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the four text views of a carauti_item row, so findViewById runs once per row view
     * rather than on every bind.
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
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored in the tag. Otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.carauti_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CarAutiModel carAutiModel = mCarAuti.get(position);
        viewHolder.mCustName.setText(carAutiModel.getCustName());
        // DateUtil.simpleDataFormat turns the raw recommend time into display text.
        viewHolder.mRecommendTime.setText(DateUtil.simpleDataFormat(carAutiModel.getRecommendTime()));
        // Status 1, 2 and 3 map to under review, passed and not passed, all in credit_text_color.
        // Any other value sets nothing, so the label keeps whatever the recycled row last showed.
        switch (carAutiModel.getStatus()) {
            case 1:
                viewHolder.mStatus.setText("审核中");
                viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.credit_text_color));
                break;
            case 2:
                viewHolder.mStatus.setText("已通过");
                viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.credit_text_color));
                break;
            case 3:
                viewHolder.mStatus.setText("未通过");
                viewHolder.mStatus.setTextColor(context.getResources().getColor(R.color.credit_text_color));
                break;
            default:
                break;
        }
        // Prefixing an empty string turns the mobile value into text before setText, whatever its
        // type.
        viewHolder.mCustMobile.setText("" + carAutiModel.getCustMobile());
        return convertView;
    }

    /**
     * Swaps in the new list reference and asks the widget to redraw. A null list leaves zero rows.
     */
    public void refreshData(List<CarAutiModel> auditListModelList) {
        this.mCarAuti = auditListModelList;
        this.notifyDataSetChanged();
    }
}
