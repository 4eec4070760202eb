/*
 * Shows the cars found missing during a stock-take as RecyclerView rows, in one of two modes
 * picked by the whichView string: the mortgage list or the wait-collect list. The adapter keeps
 * only the list for its mode, and the constructor, getItemCount, onBindViewHolder and the holder
 * all branch on the same mWhichView. Each row shows car text, a photo from Urls.FILE_ROOT_URL plus
 * the item's photo path, and two check boxes driven by the item's status. Taps on either box go,
 * with the adapter position and a mode code, to the OnCheckBoxClickListener.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.AbnormalInventroy;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StocktakeExceptionViewAdapter extends RecyclerView.Adapter<StocktakeExceptionViewAdapter.StocktakeExceptionViewHolder> {

    /**
     * Values of AbnormalInventroy.getStatus that onBindViewHolder maps to box states; NOT_STOCK
     * and STOCK also serve as the mode code each holder sends to the listener.
     */
    public static final int NOT_STATUS = -1;
    public static final int NOT_STOCK = 0;
    public static final int STOCK = 1;

    LayoutInflater mInflater;
    StocktakeExceptionViewAdapter.OnCheckBoxClickListener mOnCheckBoxClickListener;

    private List<AbnormalInventroy> mMissPledgeCarInfos;
    private List<AbnormalInventroy> mMissWaitCarInfos;
    /**
     * Compared with the two view constants below; any string other than
     * MORTGAGE_STOCKTAKEE_XCEPTION_VIEW takes the wait-collect branch in every method.
     */
    String mWhichView;

    public static final String MORTGAGE_STOCKTAKEE_XCEPTION_VIEW = "mortgage_stocktakee_xception_view";
    public static final String WAIT_COLLECT_STOCKTAKE_EXCEPTIONVIEW = "wait_collect_stocktake_exceptionview";
    /**
     * Callbacks for a tap on the left box (rbNotInWare) or the right box (rbReplenish); position
     * is the holder's adapter position and type is 0 in the mortgage mode and 1 otherwise.
     */
    public interface OnCheckBoxClickListener {
        void onLeftButtonClick(int position, int type);

        void onRightButtonClick(int position, int type);
    }

    /**
     * Each holder copies the listener when it is created, so this must be called before rows are
     * created; earlier holders keep the old value, and a null listener makes a tap throw
     * NullPointerException.
     */
    public void setOnRadioButtonClickListener(OnCheckBoxClickListener listener) {
        this.mOnCheckBoxClickListener = listener;
    }

    public StocktakeExceptionViewAdapter(Context context, String whichView, List<AbnormalInventroy> missPledgeCarInfos , List<AbnormalInventroy> missWaitCarInfos) {
        this.mInflater = LayoutInflater.from(context);
        this.mWhichView = whichView;
        // Only the list for the chosen mode is stored and the other field stays null; a null
        // whichView throws NullPointerException here.
        if (whichView.equals(MORTGAGE_STOCKTAKEE_XCEPTION_VIEW)) {
            this.mMissPledgeCarInfos = missPledgeCarInfos;
        } else {
            this.mMissWaitCarInfos = missWaitCarInfos;
        }
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public StocktakeExceptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StocktakeExceptionViewHolder(mInflater.inflate(R.layout.item_stocktake_exception_detail, parent, false), mOnCheckBoxClickListener);
    }

    @Override
    public void onBindViewHolder(StocktakeExceptionViewHolder holder, int position) {
        String carName;
        String carInfo;
        String mileageAndFirstRagDate;
        String mortgagePrice;
        String pic;
        // Both branches fill the same views the same way, with empty or null text shown as "";
        // they differ only in which list is read and in the price, which is getMortgagePrice here
        // and getPledgePrice in the wait-collect branch.
        if (mWhichView.equals(MORTGAGE_STOCKTAKEE_XCEPTION_VIEW)) {
            AbnormalInventroy abnormalInventroy = mMissPledgeCarInfos.get(position);
            carName = abnormalInventroy.getCarName();
            carInfo = abnormalInventroy.getCarInfo();
            mileageAndFirstRagDate = abnormalInventroy.getMileageAndfirstRegDate();
            mortgagePrice = abnormalInventroy.getMortgagePrice();
            pic = abnormalInventroy.getPhoto();
            holder.tvCarBrand.setText(TextUtils.isEmpty(carName) ? "" : carName);
            holder.tvCarType.setText(TextUtils.isEmpty(carInfo) ? "" : carInfo);
            holder.tvCarBrief.setText(TextUtils.isEmpty(mileageAndFirstRagDate) ? "" : mileageAndFirstRagDate);
            holder.tvMortgagePrice.setText(TextUtils.isEmpty(mortgagePrice) ? "" : mortgagePrice);
            holder.sdvCar.setImageURI(Uri.parse(Urls.FILE_ROOT_URL + pic));
            int status = abnormalInventroy.getStatus();
            // Status 0 checks only the left box and 1 only the right box, each also setting the
            // right box's fixed label; -1 clears both but keeps whatever label the recycled view
            // last had, and any other value leaves the boxes as a previous binding left them.
            switch (status) {
                case NOT_STOCK:
                    holder.rbNotInWare.setChecked(true);
                    holder.rbReplenish.setChecked(false);
                    holder.rbReplenish.setText("在库补盘");
                    break;
                case STOCK:
                    holder.rbNotInWare.setChecked(false);
                    holder.rbReplenish.setChecked(true);
                    holder.rbReplenish.setText("在库已拍");
                    break;
                case NOT_STATUS:
                    holder.rbNotInWare.setChecked(false);
                    holder.rbReplenish.setChecked(false);
                    break;
                default:
                    break;
            }
        } else {
            AbnormalInventroy abnormalInventroy = mMissWaitCarInfos.get(position);
            carName = abnormalInventroy.getCarName();
            carInfo = abnormalInventroy.getCarInfo();
            mileageAndFirstRagDate = abnormalInventroy.getMileageAndfirstRegDate();
            mortgagePrice = abnormalInventroy.getPledgePrice();
            pic = abnormalInventroy.getPhoto();
            holder.tvCarBrand.setText(TextUtils.isEmpty(carName) ? "" : carName);
            holder.tvCarType.setText(TextUtils.isEmpty(carInfo) ? "" : carInfo);
            holder.tvCarBrief.setText(TextUtils.isEmpty(mileageAndFirstRagDate) ? "" : mileageAndFirstRagDate);
            holder.tvMortgagePrice.setText(TextUtils.isEmpty(mortgagePrice) ? "" : mortgagePrice);
            holder.sdvCar.setImageURI(Uri.parse(Urls.FILE_ROOT_URL + pic));
            int status = abnormalInventroy.getStatus();
            switch (status) {
                case NOT_STOCK:
                    holder.rbNotInWare.setChecked(true);
                    holder.rbReplenish.setChecked(false);
                    holder.rbReplenish.setText("在库补盘");
                    break;
                case STOCK:
                    holder.rbNotInWare.setChecked(false);
                    holder.rbReplenish.setChecked(true);
                    holder.rbReplenish.setText("在库已拍");
                    break;
                case NOT_STATUS:
                    holder.rbNotInWare.setChecked(false);
                    holder.rbReplenish.setChecked(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null list counts as zero rows, so an adapter built without data for its mode shows nothing
     * instead of failing.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        if (mWhichView.equals(MORTGAGE_STOCKTAKEE_XCEPTION_VIEW)) {
            size = mMissPledgeCarInfos == null ? 0 : mMissPledgeCarInfos.size();
        } else {
            size = mMissWaitCarInfos == null ? 0 : mMissWaitCarInfos.size();
        }
        return size;
    }

    /**
     * Clears and refills in place the list object the constructor stored, so it needs the mortgage
     * mode; notifyTypeOneStatus does the same for the wait-collect list.
     */
    public void notifyTypeZeroStatus(List<AbnormalInventroy> missCarInfos) {
        mMissPledgeCarInfos.clear();
        mMissPledgeCarInfos.addAll(missCarInfos);
        notifyDataSetChanged();
    }
    public void notifyTypeOneStatus(List<AbnormalInventroy> missCarInfos) {
        mMissWaitCarInfos.clear();
        mMissWaitCarInfos.addAll(missCarInfos);
        notifyDataSetChanged();
    }

    public class StocktakeExceptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.sdv_car)
        SimpleDraweeView sdvCar;
        @BindView(R.id.tv_car_brand)
        TextView tvCarBrand;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_car_brief)
        TextView tvCarBrief;
        @BindView(R.id.tv_mortgage_price)
        TextView tvMortgagePrice;
        @BindView(R.id.rb_not_in_ware)
        CheckBox rbNotInWare;
        @BindView(R.id.rb_replenish)
        CheckBox rbReplenish;
        OnCheckBoxClickListener mOnCheckBoxClickListener;
        /**
         * Mode code sent to the listener: NOT_STOCK (0) in the mortgage mode, STOCK (1) otherwise,
         * fixed once when the holder is built from the adapter's mWhichView.
         */
        private int type;

        public StocktakeExceptionViewHolder(View itemView, OnCheckBoxClickListener onCheckBoxClickListener) {
            super(itemView);
            this.mOnCheckBoxClickListener = onCheckBoxClickListener;
            ButterKnife.bind(this, itemView);
            if (MORTGAGE_STOCKTAKEE_XCEPTION_VIEW.equals(mWhichView)) {
                type = NOT_STOCK;
            } else {
                type = STOCK;
            }
            rbNotInWare.setOnClickListener(this);
            rbReplenish.setOnClickListener(this);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        /**
         * Both boxes share this handler and are told apart by view id.
         */
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rb_not_in_ware:
                    // The tapped box is unchecked at once, so a box shows checked only when
                    // onBindViewHolder sets it from the item's status.
                    rbNotInWare.setChecked(false);
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or a data change is not yet laid out, and that value is passed
                    // on unchanged.
                    mOnCheckBoxClickListener.onLeftButtonClick(getAdapterPosition(), type);
                    break;
                case R.id.rb_replenish:
                    rbReplenish.setChecked(false);
                    mOnCheckBoxClickListener.onRightButtonClick(getAdapterPosition(), type);
                    break;
                default:
                    break;
            }
        }
    }

}
