/*
 * Shows one voucher delivery record: the recipient's role label, name, phone, total voucher count
 * and send date at the top, and a list with one row per detail entry. onCreate binds the views,
 * then initView builds the presenter with the record id from the intent and requests data. The
 * presenter answers through the IVoucherDeliveryDetailView callbacks. refreshData fills the header
 * and hands the detail list to the adapter, while the failure callbacks switch the BaseLoadingView
 * into its error states, whose retry asks the presenter again.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.VoucherDeliveryDetailModel;
import cn.evlarel.app.employee.presenter.voucher.VoucherDeliveryDetailPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.vinterface.voucher.IVoucherDeliveryDetailView;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

public class VoucherDeliveryDetailActivity extends BaseActivity implements IVoucherDeliveryDetailView {

    @BindView(R.id.title_cust)
    TextView titleCust;
    @BindView(R.id.tv_custname)
    TextView tvCustname;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_voucher_num)
    TextView tvVoucherNum;
    @BindView(R.id.tv_voucher_deliver_date)
    TextView tvVoucherDeliverDate;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    private VoucherDeliveryDetailPresenter mVoucherDeliveryDetailPresenter;
    private VoucherDetailAdapter mVoucherDetailAdapter;
    private long recordId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_delivery_detail);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout, and must precede initView, which uses them.
        ButterKnife.bind(this);

        initView();
    }


    private void initView() {
        ivMore.setVisibility(View.GONE);

        // When the intent carries no recordId extra, -1 is used and passed to the presenter
        // unchanged.
        recordId = getIntent().getLongExtra("recordId", -1);

        // The presenter gets this activity as its view, so its results come back through
        // refreshData and the handle callbacks below.
        mVoucherDeliveryDetailPresenter = new VoucherDeliveryDetailPresenter(this, recordId);

        mVoucherDetailAdapter = new VoucherDetailAdapter();

        // The adapter starts with no list, so the ListView shows zero rows until refreshData
        // supplies details.
        listView.setAdapter(mVoucherDetailAdapter);

        initBaseLoadingView();

        getDetailData();
    }

    private void initBaseLoadingView() {
        // Retry calls the presenter directly, making the same request that getDetailData makes.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVoucherDeliveryDetailPresenter.getDetailData();
            }
        });
    }

    private void getDetailData() {
        mVoucherDeliveryDetailPresenter.getDetailData();
    }


    @Override
    public void refreshData(VoucherDeliveryDetailModel voucherDeliveryDetailModel) {

        // A null model is treated as an empty result and shows the no-data state; the header and
        // list are left as they were.
        if (voucherDeliveryDetailModel != null) {
            llBaseLoading.handleSuccess();
            String role = "";

            // The label in front of the name depends on userType: 0 user, 1 broker, 2 car dealer.
            // Any other value, for example 3 or -1, falls to the customer manager label.
            switch (voucherDeliveryDetailModel.getUserType()) {
                case 0:
                    role = "用户姓名: ";
                    break;
                case 1:
                    role = "经纪人姓名: ";
                    break;
                case 2:
                    role = "车商姓名: ";
                    break;
                default:
                    role = "客户经理姓名: ";
                    break;
            }
            titleCust.setText(role);
            tvCustname.setText(voucherDeliveryDetailModel.getCustName());
            tvPhoneNumber.setText(voucherDeliveryDetailModel.getMobile());
            // The count is followed by a unit character, so a count of 3 is shown as 3 with that
            // suffix.
            tvVoucherNum.setText(voucherDeliveryDetailModel.getCount() + "张");
            tvVoucherDeliverDate.setText("" + TimeUtil.getTimerYMDStr(voucherDeliveryDetailModel.getSendTime()));

            // The adapter keeps this list reference as it is and redraws the rows from it.
            mVoucherDetailAdapter.refreshData(voucherDeliveryDetailModel.getDetails());
        } else {
            llBaseLoading.handleNoData();
        }

    }

    @Override
    public void showToast(String s) {
        showShortToast(s);
    }

    @Override
    public void handleNetworkFailed() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }

    /**
     * Serves the model's detail entries to the ListView. refreshData replaces the list as a whole,
     * and getView reads it on every call.
     */
    public class VoucherDetailAdapter extends BaseAdapter {
        private List<VoucherDeliveryDetailModel.Details> detailList;

        public void refreshData(List<VoucherDeliveryDetailModel.Details> detailList) {
            this.detailList = detailList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so no rows are requested before data arrives.
            return detailList == null ? 0 : detailList.size();
        }

        @Override
        public Object getItem(int position) {
            return detailList == null ? null : detailList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            // The ListView only asks for positions below getCount, which is 0 while the list is
            // null, so detailList is non-null here.
            VoucherDeliveryDetailModel.Details itemDetail = detailList.get(position);
            // New rows inflate the item layout and bind a holder once, storing it in the tag.
            // Recycled rows reuse that stored holder instead of looking the views up again.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voucher_delivered_detail, parent, false);

                vh = new ViewHolder(convertView);
                convertView.setTag(vh);
            } else {
                vh = (ViewHolder) convertView.getTag();
            }

            // The cast to int prints the amount without a decimal part, so 50.0 is shown as 50.
            vh.tvRmbMoney.setText(String.valueOf((int)itemDetail.getAmount()));

            vh.tvVoucherUsage.setText(itemDetail.getUseRule() );

            // A valid date of 0 means no expiry and shows a fixed long-term text after the prefix.
            // Any other value goes through TimeUtil.getTimerYMDStr.
            vh.tvValidDate.setText("有效期至: " + (itemDetail.getValidDate() == 0 ? "长期有效" : TimeUtil.getTimerYMDStr(itemDetail.getValidDate())));

            // All four fields are set on each call, because a recycled holder still shows the
            // previous row's text.
            vh.tvVoucherCount.setText(itemDetail.getCouponCount() + "张");
            return convertView;
        }

        /**
         * Holds one row's four TextViews, which ButterKnife binds from the row view in the
         * constructor.
         */
        class ViewHolder {
            @BindView(R.id.tv_rmb_money)
            TextView tvRmbMoney;
            @BindView(R.id.tv_voucher_count)
            TextView tvVoucherCount;
            @BindView(R.id.tv_voucher_usage)
            TextView tvVoucherUsage;
            @BindView(R.id.tv_valid_date)
            TextView tvValidDate;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
