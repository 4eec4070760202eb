/*
 * Lists recharge payment methods in a ListView and tracks the selected one by its bank record id.
 * Callers replace the list with refreshData or choose a row with setCheckId, and both redraw the
 * list. getView reuses row views through ViewHolder and picks the first row as a default when
 * nothing is chosen. bindItem fills each row by pay type and loads bank logos off the main thread,
 * and getCheckData reads back the chosen entry.
 */
package cn.evlarel.app.employee.adaptor;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.BankIDS;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.BankDialogModel;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.UriUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeAdapter extends BaseAdapter {
    private List<WalletBankCardDetail> mDatas;
    /**
     * Bank record id of the selected entry; -1 means nothing is chosen yet, which lets getView
     * pick a default.
     */
    private int mCheckId = -1;

    /**
     * Entries store their pay type as an ordinal of this enum, so the order of the constants
     * decides which stored number means which type.
     */
    public enum PayType {
        PAY_ALIPAY, PAY_WX, PAY_LIANLIAN, PAY_OFFLINE, PAY_NEW_BANK, PAY_ADD_BANK
    }

    public RechargeAdapter(List<WalletBankCardDetail> walletRechargeEntities) {
        this.mDatas = walletRechargeEntities;
    }


    public void refreshData(List<WalletBankCardDetail> mWalletRechargeEntitys) {
        this.mDatas = mWalletRechargeEntitys;
        notifyDataSetChanged();
    }

    public void setCheckId(int mCheckID) {
        this.mCheckId = mCheckID;
        notifyDataSetChanged();
    }


    /**
     * Scans for the first entry whose bank record id equals mCheckId. Returns null when the list
     * is null or nothing matches, for example while the id is still -1 and no record carries that
     * id.
     */
    public WalletBankCardDetail getCheckData() {
        if (mDatas != null) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getBankRecordId() == mCheckId) {
                    return mDatas.get(i);
                }
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public WalletBankCardDetail getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // On the first render with nothing chosen, row 0 becomes the default unless it is the
        // add-card row. This runs before bindItem, so row 0 is drawn checked without another
        // notifyDataSetChanged.
        if (mCheckId == -1 && position == 0) {
            if (getItem(position).getmPayType() != PayType.PAY_ADD_BANK.ordinal()) {
                mCheckId = getItem(position).getBankRecordId();
            }
        }

        viewHolder.bindItem(getItem(position));
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.item_logo)
        SimpleDraweeView itemLogo;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_check)
        CheckBox itemCheck;
        @BindView(R.id.item_content)
        TextView itemContent;
        @BindView(R.id.item_arrow)
        ImageView itemArrow;
        @BindView(R.id.item_divider)
        View itemDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bindItem(final WalletBankCardDetail mData) {
            // The record id is kept on the logo view so the asynchronous logo load below can tell
            // whether this row view still shows the same entry.
            itemLogo.setTag(mData.getBankRecordId());
            if (mData.getmPayType() == PayType.PAY_LIANLIAN.ordinal()) {
                // Title is the bank name plus the last four characters of the card number; for
                // bank name "ABC" and card number "12345678" it reads "ABC(5678)". The card number
                // must be non-null and at least four characters long.
                itemTitle.setText(String.format("%1$s(%2$s)", mData.getBankName(), mData.getCardNo().substring(mData.getCardNo().length() - 4, mData.getCardNo().length())));
                itemCheck.setVisibility(View.VISIBLE);
                itemContent.setVisibility(View.GONE);
                itemArrow.setVisibility(View.GONE);
                itemDivider.setVisibility(View.GONE);
                Observable.create(new Observable.OnSubscribe<BankDialogModel>() {
                    @Override
                    public void call(Subscriber<? super BankDialogModel> subscriber) {
                        // The bank lookup runs on the io scheduler, and the result is delivered on
                        // the main thread, where the views may be touched.
                        BankDialogModel mBankValue = StaticDataHelper.getInstance().getBankByValue(mData.getBankValue());
                        subscriber.onNext(mBankValue);
                        subscriber.onCompleted();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AikaSubscriber<BankDialogModel>() {
                    @Override
                    public void onNext(BankDialogModel mBankDialogModel) {
                        // Skips the update if the row view has since been reused for another
                        // entry, so a late result cannot put one bank's logo on another row.
                        // Without a stored logo the icon is chosen from the bank's id; otherwise
                        // it is loaded from the network URL built from the logo path.
                        if (itemLogo.getTag() != null && (int) itemLogo.getTag() == mData.getBankRecordId()) {
                            if (mBankDialogModel.getLogo() == null) {
                                FrescoUtils.setDrawee(itemLogo, BankIDS.findBankIconNameByBankCategory(mBankDialogModel.getId()));
                            } else {
                                itemLogo.setImageURI(Uri.parse(UriUtil.getFileNetUrl(mBankDialogModel.getLogo())));
                            }
                        }
                    }
                });

            } else if (mData.getmPayType() == PayType.PAY_ADD_BANK.ordinal()) {
                FrescoUtils.setDrawee(itemLogo, R.mipmap.ic_wallet_add);
                itemTitle.setText(mData.getBankName());
                itemCheck.setVisibility(View.GONE);
                itemContent.setVisibility(View.GONE);
                itemArrow.setVisibility(View.GONE);
                itemDivider.setVisibility(View.GONE);
            }
            // Check state is set only for rows whose checkbox is shown, and it is compared against
            // the outer adapter's mCheckId.
            if (itemCheck.getVisibility() == View.VISIBLE) {
                if (mCheckId == mData.getBankRecordId()) {
                    itemCheck.setChecked(true);
                } else {
                    itemCheck.setChecked(false);
                }
            }

        }

    }

}
