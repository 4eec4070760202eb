/*
 * Shows one dealer's profile fetched from the server and lets the user call or chat with the
 * dealer, view the licence image, or open the client-manager screen. onCreate binds the views,
 * then initData fills four summary rows with zero counts, attaches the list adapter and calls
 * doRequest. The response stores a MineDealerDetail, which refreshUI copies into the header views
 * and the summary map before the adapter redraws. The dial, message and licence actions read that
 * shared field and do nothing until a detail has been stored. The loading view's retry button
 * reruns doRequest for the same dealer id.
 */
package cn.evlarel.app.employee.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.MineDealerDetail;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.util.IndexedLinkedHashMap;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MineDealerDetailActivity extends BaseActivity{
    /**
     * Intent extra that carries the dealer id as an int; if a caller omits it, the request is made
     * for id 0.
     */
    public static final String EXTRA_DELAER_ID = "EXTRA_DELAER_ID";

    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView baseLoading;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_dealer_phone)
    TextView tvDealerPhone;
    @BindView(R.id.tv_dealer_company)
    TextView tvDealerCompany;
    @BindView(R.id.tv_dealer_credit_line)
    TextView tvDealerCreditLine;
    @BindView(R.id.tv_dealer_idcard)
    TextView tvDealerIdcard;
    @BindView(R.id.tv_dealer_opreating_time)
    TextView tvDealerOpreatingTime;
    @BindView(R.id.tv_dealer_operation_address)
    TextView tvDealerOperationAddress;
    @BindView(R.id.tv_dealer_main_brand)
    TextView tvDealerMainBrand;
    @BindView(R.id.sdv_bussiness_licence)
    SimpleDraweeView sdvBussinessLicence;
    @BindView(R.id.btn_dial)
    FrameLayout btnDial;
    @BindView(R.id.btn_send_msg)
    FrameLayout btnSendMsg;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_communication)
    LinearLayout llCommunication;
    private DealerDetailItemAdaptor mDEDealerDetailItemAdaptor;

    /**
     * Null until a successful response carries a detail object; a later retry that fails does not
     * clear it.
     */
    private MineDealerDetail mineDealerDetail;

    private ImLoginHelper mImLoginHelper;


    private int dealerId;
    /**
     * Label-to-value rows shown in the list; the adapter reads each row's label with
     * getKeyAt(position) and the value by that key.
     */
    private IndexedLinkedHashMap<String, String> mItemMap;


    /**
     * The four constants serve both as the row labels on screen and as the map keys, so editing
     * one changes the text shown.
     */
    private final static String KEY_CAR_NUMBER = "已盘库存：";
    private final static String KEY_CREDIT = "已查征信：";
    private final static String KEY_NEED_PAYMENT_NUMBER = "待还贷款：";
    private final static String KEY_OWNER_CHANGE_NUMBER = "过户人：";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_dealer_detail);
        ButterKnife.bind(this);
        mImLoginHelper = ImLoginHelper.getInstance();
        initData();
        // Retry reissues the same request; dealerId was already set by initData, which ran above.
        baseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });


    }

    private void initData() {
        // The rows start with zero counts so the list has four entries before any data arrives;
        // for example, the first row reads KEY_CAR_NUMBER with "0辆".
        mItemMap = new IndexedLinkedHashMap<>();
        mItemMap.put(KEY_CAR_NUMBER, 0 + "辆");
        mItemMap.put(KEY_CREDIT,0+"个");
        mItemMap.put(KEY_NEED_PAYMENT_NUMBER,0+"笔");
        mItemMap.put(KEY_OWNER_CHANGE_NUMBER,0+"个");
        mDEDealerDetailItemAdaptor = new DealerDetailItemAdaptor();
        mLvCommon.setAdapter(mDEDealerDetailItemAdaptor);
        CommonUtil.setListViewHeightBasedOnChildren(mLvCommon);
        dealerId = getIntent().getIntExtra(EXTRA_DELAER_ID, 0);
        // The request has to come after the map and adapter exist, because refreshUI writes to
        // both.
        doRequest();
    }

    public void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(9);
        // The dealer id is sent as a string parameter, so id 42 becomes "42".
        requestObject.addParam("tCustID", dealerId + "");
        HttpUtil.talkWithServer(2, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            mineDealerDetail = (MineDealerDetail) httpObject.getObject();
                            refreshUI();
                        } else {
                            showShortToast(httpObject.getMessage());
                        }
                        // The loading state is chosen after the toast. Any stored detail, even one
                        // from an earlier call, shows success. A success without a detail shows
                        // the empty state. Otherwise, network failures and other failures get
                        // separate error screens.
                        if (mineDealerDetail!=null) {
                            baseLoading.handleSuccess();
                        } else if (httpObject.isSuccess()) {
                            baseLoading.handleNoData();
                        } else {
                            if (httpObject.isNetworkError()){
                                baseLoading.handleNetworkFailed();
                            }else {
                                baseLoading.handleRequestFailed();
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.btn_dial, R.id.btn_send_msg, R.id.sdv_bussiness_licence, R.id.ll_client_manager})
    public void onClick(View view) {
        // The dial, message and licence cases need a loaded detail and ignore the tap without one;
        // the client-manager case only needs dealerId.
        switch (view.getId()) {
            case R.id.btn_dial:
                if (mineDealerDetail!=null){
                    final String phone = mineDealerDetail.getFfMobile();
                    // The call starts only after the user confirms. The number is captured in a
                    // final local, so the dialog's listener dials the number that was shown.
                    DialogUtil.getInstance().showCommonDialog(this, "您确定要拨打" + phone + "吗？", "",
                            "取消", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_CALL places the call directly instead of opening the
                                    // dialer, and Android allows this only when the app holds the
                                    // call-phone permission.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    startActivity(intent);
                                }
                            }, null);
                }
                break;
            case R.id.btn_send_msg:
                if (mineDealerDetail!=null) {
                    // Chat opens only when the IM helper reports a login; otherwise a toast
                    // reports that the chat-server login failed.
                    if (!mImLoginHelper.isLogin()) {
                        showShortToast("聊天服务器登陆失败");
                    } else {
                        //goto chat activity
                        Intent intent = new Intent(this, ChatActivity.class);
                        intent.putExtra("userId", mineDealerDetail.getImAccount());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.sdv_bussiness_licence:
                // A missing or empty licence URL makes the tap do nothing, so the preview never
                // receives a blank image.
                if (mineDealerDetail != null && !TextUtils.isEmpty(mineDealerDetail.getFfBusinessLicense())){
                    Bundle bundle = new Bundle();
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(mineDealerDetail.getFfBusinessLicense());
                    bundle.putStringArrayList("EXTRA_IMAGE_URLS", imageList);
                    openActivity(ImagePreviewActivity.class,bundle);
                }
                break;
            case R.id.ll_client_manager:
                Bundle bundle = new Bundle();
                // Type 17 and the dealer id are passed to ThirdPartActivity as given.
                bundle.putInt("EXTRA_TYPE", 17);
                bundle.putInt("EXTRA_DEALER_ID",dealerId);
                openActivity(ThirdPartActivity.class,bundle);
                break;
        }
    }

    public void refreshUI() {
        if (mineDealerDetail!=null) {
            // A null photo URL is replaced with an empty string because Uri.parse rejects null.
            sdvHead.setImageURI(Uri.parse(mineDealerDetail.getFfPhoto()==null?"":mineDealerDetail.getFfPhoto()));

            ctTitle.setTitle(mineDealerDetail.getFfName());
            tvDealerName.setText(mineDealerDetail.getFfName());
            tvDealerPhone.setText(mineDealerDetail.getFfMobile());
            // The company text joins province and city with "|" and adds the company name only
            // when it is present; for example, province A, city B and no company give "A|B".
            if (mineDealerDetail.getFfComName()==null) {
                tvDealerCompany.setText(mineDealerDetail.getFfProvinceName() + "|" + mineDealerDetail.getFfCityName());
            }else {
                tvDealerCompany.setText(mineDealerDetail.getFfProvinceName() + "|" + mineDealerDetail.getFfCityName() + "|" + mineDealerDetail.getFfComName());
            }
            // The credit line shows the remaining quota as formatted by
            // ArithmeticUtil.convertMoney.
            tvDealerCreditLine.setText(ArithmeticUtil.convertMoney(mineDealerDetail.getFfSurplusQuota()));
            tvDealerIdcard.setText(mineDealerDetail.getFfIDCard());
            tvDealerOperationAddress.setText(mineDealerDetail.getFfOperateAddress());
            tvDealerMainBrand.setText(mineDealerDetail.getBrands());
            // The operating time gets a year suffix, so a value of 5 reads "5年".
            tvDealerOpreatingTime.setText(mineDealerDetail.getFfOperateTime() + "年");
            sdvBussinessLicence.setImageURI(Uri.parse(mineDealerDetail.getFfBusinessLicense() == null ? "" : mineDealerDetail.getFfBusinessLicense()));

            // These puts reuse the four seeded keys, and notifyDataSetChanged then redraws the
            // rows; for example, a carNumber of 12 shows as "12辆".
            mItemMap.put(KEY_CAR_NUMBER, mineDealerDetail.getCarNumber() + "辆");
            mItemMap.put(KEY_CREDIT, mineDealerDetail.getCreditNumber()+"个");
            mItemMap.put(KEY_NEED_PAYMENT_NUMBER, mineDealerDetail.getNeedRepaymentNumber()+"笔");
            mItemMap.put(KEY_OWNER_CHANGE_NUMBER, mineDealerDetail.getFfCustPersonAmount()+"个");
            mDEDealerDetailItemAdaptor.notifyDataSetChanged();
            // The communication bar is made visible here, once a detail has been shown.
            llCommunication.setVisibility(View.VISIBLE);
        }
    }

    private class DealerDetailItemAdaptor extends BaseAdapter{

        @Override
        public int getCount() {
            return mItemMap.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            DealerDetailItemViewHolder itemViewHolder;
            // Recycled rows reuse the holder stored in the view's tag, so the views are looked up
            // only when a row is first inflated.
            if (convertView != null) {
                itemViewHolder = (DealerDetailItemViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(MineDealerDetailActivity.this).inflate(R.layout.lv_item_dealer_detail, null);
                itemViewHolder = new DealerDetailItemViewHolder(convertView);
                convertView.setTag(itemViewHolder);
            }
            // The label is the key at this position and the value is looked up by that key; for
            // example, position 0 shows KEY_CAR_NUMBER with its count string.
            itemViewHolder.tvItemLabel.setText(mItemMap.getKeyAt(position));
            itemViewHolder.tvItemValue.setText(mItemMap.get(mItemMap.getKeyAt(position)));
            return convertView;
        }

    }

    /**
     * Holds a row's two TextViews, which ButterKnife fills in the constructor through the row
     * binding.
     */
    static class DealerDetailItemViewHolder {

        @BindView(R.id.item_value)
        TextView tvItemValue;
        @BindView(R.id.item_label)
        TextView tvItemLabel;
        public DealerDetailItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
