/*
 * Lists mortgaged-vehicle detail rows on top of BaseHeaderRecyclerAdapter. setData stores the list
 * and hands it to refreshData; the base class then calls onCreate to build rows and onBind with
 * each row's real position. onBind reads the model from the stored mDataList at that position and
 * shows a numbered label, car text, the last six VIN characters and two formatted dates.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.BaseHeaderRecyclerAdapter;
import cn.evlarel.app.employee.model.Stocktaking.MortgageVehicleDetailModel;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

import java.util.List;

public class StocktakeMortageDetailAdapter extends BaseHeaderRecyclerAdapter<MortgageVehicleDetailModel>{

    LayoutInflater mInflater;
    List<MortgageVehicleDetailModel> mDataList;
    Context mContext;

    public StocktakeMortageDetailAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Stores the reference that onBind indexes by realPosition, then passes the same list object
     * to the base class.
     */
    public void setData(List<MortgageVehicleDetailModel> list) {
        mDataList = list;
        refreshData(mDataList);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new StocktakeMortageDetailViewHolder(mInflater.inflate(R.layout.item_stocktaking_mortage_detail, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, MortgageVehicleDetailModel data) {
        // Only holders made by onCreate are filled; any other holder type is skipped.
        if (viewHolder instanceof StocktakeMortageDetailViewHolder) {
            StocktakeMortageDetailViewHolder holder = (StocktakeMortageDetailViewHolder) viewHolder;
            MortgageVehicleDetailModel model = mDataList.get(realPosition);
            // The label number is one-based: realPosition 0 is formatted into
            // R.string.current_stoke_car as 1, realPosition 4 as 5.
            holder.tvPositionLabel.setText(mContext.getResources().getString(R.string.current_stoke_car,(realPosition + 1)));
            holder.tvCarBrief.setText(model.getCarModel());
            holder.tvCarColor.setText(model.getColor());
            holder.tvOwnerName.setText(model.getOwner());
            String vin = model.getIdentifyLastSixNum();
            // At least six characters are needed, and then the last six are shown, e.g. a
            // 12-character value gives substring(6, 12); shorter, empty or null values show an
            // empty string.
            if (!TextUtils.isEmpty(vin) && vin.length() > 5) {
                holder.tvVin.setText(vin.substring(vin.length() - 6 , vin.length()));
            } else {
                holder.tvVin.setText("");
            }
            // The registration date goes through getTimerYMStr and the certificate date through
            // getTimerYMDStr, two separate TimeUtil formatters.
            holder.tvRegistDate.setText(TimeUtil.getTimerYMStr(model.getRegisterTime()));
            holder.tvCertificationDate.setText(TimeUtil.getTimerYMDStr(model.getCertificateTime()));
        }
    }

    public class StocktakeMortageDetailViewHolder extends Holder {
        @BindView(R.id.tv_position_label)
        TextView tvPositionLabel;
        @BindView(R.id.tv_car_brief)
        TextView tvCarBrief;
        @BindView(R.id.tv_car_color)
        TextView tvCarColor;
        @BindView(R.id.tv_owner_name)
        TextView tvOwnerName;
        @BindView(R.id.tv_vin)
        TextView tvVin;
        @BindView(R.id.tv_regist_date)
        TextView tvRegistDate;
        @BindView(R.id.tv_certification_date)
        TextView tvCertificationDate;
        public StocktakeMortageDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
