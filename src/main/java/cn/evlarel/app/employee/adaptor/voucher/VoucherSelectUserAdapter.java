/*
 * Feeds a list of voucher users to a ListView, one row per model, with at most one row checked.
 * refreshData supplies the data, setSelectedPosition or resetSelectedPosition sets the checked
 * index, and getView renders each row from both. Drawing the checked row also passes that row's
 * type label and name to the presenter given at construction, so the presenter learns the choice
 * as a side effect of drawing.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.VoucherUserModel;
import cn.evlarel.app.employee.presenter.voucher.VoucherSelectUserPresenter;

import java.util.List;

public class VoucherSelectUserAdapter extends BaseAdapter {

    private List<VoucherUserModel> mVoucherUserModelList;
    private VoucherSelectUserPresenter mVoucherSelectUserPresenter;
    private int mCurrentPosition = -1;// -1 means no item is selected

    // 用户类型 0-用户 1-经纪人 2-车商 3-客户经理
    public static final int USER_TYPE_CUST = 1;
    public static final int USER_TYPE_MANAGER = 3;

    public VoucherSelectUserAdapter(VoucherSelectUserPresenter voucherSelectUserPresenter) {
        mVoucherSelectUserPresenter = voucherSelectUserPresenter;
    }

    public void refreshData(List<VoucherUserModel> voucherUserModelList) {
        this.mVoucherUserModelList = voucherUserModelList;
        notifyDataSetChanged();
    }


    /**
     * Only stores the index; with no notifyDataSetChanged here, the radio buttons and the
     * presenter change only when the list is next redrawn.
     */
    public void setSelectedPosition(int position) {
        this.mCurrentPosition = position;
    }

    /**
     * -1 matches no row index, so the redraw leaves every radio button unchecked.
     */
    public void resetSelectedPosition() {
        this.mCurrentPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A zero count while no list is set keeps the ListView from calling getView, which reads
        // the list without a null check.
        return mVoucherUserModelList == null ? 0 : mVoucherUserModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return mVoucherUserModelList == null ? null : mVoucherUserModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        VoucherUserModel voucherUserModel = mVoucherUserModelList.get(i);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_select_user, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Type codes 1, 2 and 3 each pick their own label; code 0 and any other value keep this
        // default.
        String typeStr = "用户";
        switch(voucherUserModel.getUserType()) {
            case 1:
                typeStr = "经纪人";
                break;
            case 2:
                typeStr = "车商";
                break;
            case 3:
                typeStr ="客户经理";
                break;
        }
        holder.titleUserType.setText(typeStr);
        holder.tvCustname.setText(voucherUserModel.getCustName());
        holder.tvPhoneNumber.setText(voucherUserModel.getMobile());

        // Both branches set the checked state because a recycled row may still show another row's
        // check. The presenter reads the label and name back from the TextViews, so the setText
        // calls above must run first.
        if (i == mCurrentPosition) {
            holder.rbSelectUser.setChecked(true);
            mVoucherSelectUserPresenter.setSelectedUser(holder.titleUserType.getText().toString(),
                    holder.tvCustname.getText().toString());
        } else {
            holder.rbSelectUser.setChecked(false);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.title_user_type)
        TextView titleUserType;
        @BindView(R.id.tv_custname)
        TextView tvCustname;
        @BindView(R.id.tv_phone_number)
        TextView tvPhoneNumber;
        @BindView(R.id.rb_select_user)
        RadioButton rbSelectUser;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
