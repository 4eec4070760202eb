/*
 * Fills list rows, one per ShopCarListModel, from the item_draft_car_list layout. getView reuses a
 * recycled row when one is given and takes its ViewHolder from the view tag. Otherwise it inflates
 * a new row and binds a fresh holder through ButterKnife. The row's texts, price, description
 * colour and rounded photo are then set from the model at that position. notifyData swaps the list
 * and triggers a redraw, while the constructor's type only selects the description colour.
 */
package cn.evlarel.app.employee.adaptor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.ShopCarListModel;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.ImageUrlUtil;
import cn.evlarel.app.employee.util.PicassoUtils;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.drawable.ScalingUtils;

import java.util.List;

public class ShopCarListAdapter extends BaseAdapter {

    private List<ShopCarListModel> mShopCarListModels;
    /**
     * Read in getView: 1 selects cube_ff0000, 0 selects aika_ff6600, and any other value selects
     * black.
     */
    private int type;
    public ShopCarListAdapter(List<ShopCarListModel> shopCarListModels, int type) {
        mShopCarListModels = shopCarListModels;
        this.type = type;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mShopCarListModels == null ? 0 : mShopCarListModels.size();
    }

    @Override
    public Object getItem(int i) {
        return mShopCarListModels == null ? null : mShopCarListModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View contentView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null contentView means no recycled row. The new row stores its holder in its tag so
        // later reuse skips the view lookups.
        if (contentView == null) {
            contentView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_draft_car_list, null);
            viewHolder = new ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)contentView.getTag();
        }
        ShopCarListModel shopCarListModel = mShopCarListModels.get(i);
        // Null entries are skipped, and the row's views keep their previous content.
        if (shopCarListModel != null) {
            viewHolder.mItemDealerName.setText(shopCarListModel.getOwnerName());
            viewHolder.shopCarBrand.setText(shopCarListModel.getBrandName() + " " + shopCarListModel.getModelName());
            // The price is divided by 10000 before formatting and the 万 suffix. For example,
            // 125000 becomes 12.5, which is then passed to BigDecimalUtil.formatCommaAnd2Point.
            viewHolder.shopCarPrice.setText(String.format("%1$s万",
                    BigDecimalUtil.formatCommaAnd2Point(shopCarListModel.getPrice() / 10000.0)));
            viewHolder.shopCarStyle.setText(shopCarListModel.getStyleName());
            viewHolder.shopCarDesc.setText(shopCarListModel.getAuditTimeStatus());
            if (type == 1) {
                viewHolder.shopCarDesc.
                        setTextColor(viewGroup.getContext().getResources().getColor(R.color.cube_ff0000));
            } else if (type == 0) {
                viewHolder.shopCarDesc.
                        setTextColor(viewGroup.getContext().getResources().getColor(R.color.aika_ff6600));
            } else {
                viewHolder.shopCarDesc.
                        setTextColor(viewGroup.getContext().getResources().getColor(R.color.black));
            }
            // The photo path is appended to Urls.FILE_ROOT_URL and passed through
            // ImageUrlUtil.get300Url. car_cover is supplied for both drawable arguments.
            PicassoUtils.loadRoundAngleImg(viewGroup.getContext(),
                    ImageUrlUtil.get300Url(Urls.FILE_ROOT_URL + shopCarListModel.getPhoto()),
                    viewHolder.shopCarImg,
                    R.dimen.DIMEN_120PX,
                    R.dimen.DIMEN_80PX,
                    4,
                    ScalingUtils.ScaleType.CENTER_CROP,
                    R.drawable.car_cover,
                    R.drawable.car_cover);
        }
        return contentView;
    }

    /**
     * Stores the given list itself, not a copy, and then redraws. Passing null empties the view
     * through getCount.
     */
    public void notifyData(List<ShopCarListModel> mShopCarListModels) {
        this.mShopCarListModels = mShopCarListModels;
        notifyDataSetChanged();
    }


    /**
     * The fields are package-visible so the generated binding class can assign and clear them.
     */
    static class ViewHolder {
        @BindView(R.id.shop_car_img)
        ImageView shopCarImg;
        @BindView(R.id.shop_car_price)
        TextView shopCarPrice;
        @BindView(R.id.shop_car_brand)
        TextView shopCarBrand;
        @BindView(R.id.shop_car_style)
        TextView shopCarStyle;
        @BindView(R.id.shop_car_desc)
        TextView shopCarDesc;

        @BindView(R.id.shop_cust_name)
        TextView shopCustName;

        @BindView(R.id.item_dealer_name)
        TextView mItemDealerName;

        /**
         * ButterKnife.bind fills the annotated fields from the given row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }
}
