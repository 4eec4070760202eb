/*
 * Feeds a list of wallet bank cards to an AdapterView, one row per card. getView reuses recycled
 * rows through a ViewHolder kept in the row's tag. bindItem fills in the name and number at once,
 * looks up the bank's logo data on an IO thread, and applies the result on the main thread. The
 * logo view carries the card's bank value as its tag, so a late result only reaches a row that
 * still shows the same bank. refreshData swaps in a whole new list and redraws.
 */
package cn.evlarel.app.employee.adaptor;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.BankIDS;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.BankDialogModel;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.util.BankNumberUtils;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.UriUtil;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BankManagerAdapter extends  BaseAdapter {

    /**
     * Held by reference and may be null; getCount then reports zero rows.
     */
    private List<WalletBankCardDetail> mDatas;

    public BankManagerAdapter(List<WalletBankCardDetail> mDatas) {
        this.mDatas = mDatas;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged, so the widget asks again for the
     * count and the rows.
     */
    public void refreshData(List<WalletBankCardDetail> mDatas){
        this.mDatas = mDatas;
        this.notifyDataSetChanged();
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
        // The position doubles as the row id, so ids follow list order and not card identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row inflates the layout and binds a holder. A recycled row brings its
        // holder back from the tag, so the view lookups run once per row view.
        if(convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bank_manager,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every row, new or recycled, is refilled here, which overwrites the card it showed
        // before.
        viewHolder.bindItem(getItem(position));
        return convertView;
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields, so each id must exist in
     * item_bank_manager.
     */
    class ViewHolder{
        @BindView(R.id.bank_logo)
        SimpleDraweeView bankLogo;
        @BindView(R.id.bank_name_label)
        TextView bankNameLabel;
        @BindView(R.id.bank_type_label)
        TextView bankTypeLabel;
        @BindView(R.id.bank_number_label)
        TextView bankNumberLabel;
        @BindView(R.id.bank_arrow_right)
        ImageView bankArrowRight;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        void bindItem(final WalletBankCardDetail mModel){
            // A null card leaves the row as it was, so a recycled row keeps its previous content.
            if(mModel == null) return ;
            // the tag guards against a recycled view showing a stale logo
            bankLogo.setTag(mModel.getBankValue());
            // The bank lookup runs on an IO thread and its result is delivered on the main thread,
            // where views may be touched. The subscription is not stored, so it runs to its end
            // even if the row is rebound meanwhile.
            Observable.create(new Observable.OnSubscribe<BankDialogModel>() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void call(Subscriber<? super BankDialogModel> subscriber) {
                    // Resolves the bank's display data from the card's bank value and emits it as
                    // the single item.
                    BankDialogModel mBankValue = StaticDataHelper.getInstance().getBankByValue(mModel.getBankValue());
                    subscriber.onNext(mBankValue);
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AikaSubscriber<BankDialogModel>() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onNext(BankDialogModel mBankDialogModel) {
                    // Applies the logo only while the tag still equals this card's bank value. For
                    // example, a row bound for bank value 3 and then recycled for value 7 before
                    // the lookup ends reads 7 here, so the value-3 logo is dropped.
                    if(bankLogo.getTag() != null && ((Integer)bankLogo.getTag()).intValue() == mModel.getBankValue()){
                        // Without a logo path, the icon comes from BankIDS by the bank's id.
                        // Otherwise the path is turned into a network URL that the drawee view
                        // loads.
                        if(mBankDialogModel.getLogo() == null) {
                            FrescoUtils.setDrawee(bankLogo, BankIDS.findBankIconNameByBankCategory(mBankDialogModel.getId()));
                        }else{
                             bankLogo.setImageURI(Uri.parse(UriUtil.getFileNetUrl(mBankDialogModel.getLogo())));
                        }
                    }
                }
            });

            // Name and number are set right away, before the logo result arrives.
            bankNameLabel.setText(mModel.getBankName());
            bankNumberLabel.setText(BankNumberUtils.get4BankNumber(mModel.getCardNo()));
        }


    }
}
