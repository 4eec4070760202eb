/*
 * Shows a paged list of loans that are about to fall due, fetched from the server through HttpUtil
 * and drawn by the inner adapter. onCreate binds the views, wires up pull-to-refresh, load-more
 * and a retry button, then sends the first request. Each of those triggers adjusts mCurrentPage
 * before calling requestData. Every reply reaches onResponse, which replaces or extends
 * mLoanManageItemModelList, hands that same list to the adapter and closes both progress
 * indicators. Tapping a row opens one of two detail screens, chosen by the loan type.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class LoanManageWillOverdueActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Rows behind the list. It stays null until the first successful reply, and both the adapter
     * and the item click handler index into this same list.
     */
    private List<LoanManageItemModel> mLoanManageItemModelList;
    private LoanManageWillOverdueAdapter mLoanManageWillOverdueAdapter;
    /**
     * Zero-based page index sent as currentPage. Load-more increments it, pull-to-refresh resets
     * it, and onResponse overwrites it with the page the server reports.
     */
    private int mCurrentPage;
    /**
     * Whether the server reported a further page. It is passed to the load-more footer so the
     * footer stops asking for pages once this is false.
     */
    private boolean commitRecordHasmore = true;

    public LoanManageWillOverdueActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_loan);
        // Binding must happen before initView, because initView dereferences every bound view
        // field.
        ButterKnife.bind(this);
        initView();
        // The first request goes out with mCurrentPage still at its default of 0, so onResponse
        // replaces the list rather than appending to it.
        requestData();

    }

    private void initView() {
        ctTitle.setTitle("即将逾期");
        initBaseLoadingView();
        initCommitRecordPtr();
        // The list field is still null here, so the adapter starts with a count of zero and only
        // receives rows through refreshData in onResponse.
        mLoanManageWillOverdueAdapter = new LoanManageWillOverdueAdapter(mLoanManageItemModelList);
        listView.setAdapter(mLoanManageWillOverdueAdapter);

    }


    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Retries with the current mCurrentPage. onResponse has already stepped that value
                // back after a failure.
                requestData();
            }
        });
    }

    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Advances the page before requesting. If the request fails, onResponse decrements
                // it again so the next attempt asks for the same page.
                mCurrentPage++;
                requestData();
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list view itself rather than the passed content view, so a pull only
                // starts a refresh when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 0 makes onResponse replace the whole list instead of
                // appending the reply to it.
                mCurrentPage = 0;
                requestData();
            }
        });

        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }
        });
    }


    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(110);
        // Page size is fixed at 20 rows, and the page index is sent as a decimal string.
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", mCurrentPage + "");
        requestObject.addParam("type", "2");
        // Only onNext is overridden, so both success and failure are read from the flags on the
        // HttpObject inside onResponse.
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });

    }


    class LoanManageWillOverdueAdapter extends BaseAdapter {

        public LoanManageWillOverdueAdapter(List<LoanManageItemModel> loanManageItemModelList) {
            this.loanManageItemModelList = loanManageItemModelList;
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        private List<LoanManageItemModel> loanManageItemModelList;


        /**
         * Swaps in the given list reference and redraws. onResponse always passes the activity's
         * own list, so rows added with addAll show up here too.
         */
        public void refreshData(List<LoanManageItemModel> loanManageItemModelList) {
            this.loanManageItemModelList = loanManageItemModelList;
            notifyDataSetChanged();
        }



        @Override
        public int getCount() {
            // A null list counts as empty, which covers the time before the first reply.
            return loanManageItemModelList == null ? 0 : loanManageItemModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return loanManageItemModelList == null ? null : loanManageItemModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so the list cannot tell rows apart by id.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Only reached when getCount is above zero, which implies the list is non-null.
            final LoanManageItemModel loanManageItemModel = loanManageItemModelList.get(position);

            ViewHolder viewHolder;
            // Inflates a row only when there is no recycled view; otherwise the ViewHolder stored
            // in the tag is reused, so every field below must be set on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_manage, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Set on every bind, because a recycled row must not keep a colour from earlier use.
            viewHolder.txtLmwaLoanAmount.setTextColor(Color.parseColor("#ef4836"));
            // Type 1 shows the deposit layout with the car name and interest mode; type 2 instead
            // shows the other layout with the lending rate.
            if (loanManageItemModel.getLoanType() == 1) {
                viewHolder.txtLoanType.setText("订金宝贷款");
                viewHolder.layDepositLoan.setVisibility(View.VISIBLE);
                viewHolder.layRecovercarLoan.setVisibility(View.GONE);
                viewHolder.txtLmwaRecoverBrand.setText(loanManageItemModel.getCarName());
                viewHolder.txtLmwaInterestWay.setText(loanManageItemModel.getInterestMode());
                viewHolder.bindItem1(loanManageItemModel);
            } else if (loanManageItemModel.getLoanType() == 2) {
                viewHolder.txtLoanType.setText("收车宝贷款");
                viewHolder.layRecovercarLoan.setVisibility(View.VISIBLE);
                viewHolder.layDepositLoan.setVisibility(View.GONE);
                // The rate is formatted by ArithmeticUtil and given a percent sign.
                viewHolder.txtLmwaLendingRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate()) + "%");
                viewHolder.bindItem1(loanManageItemModel);
            } else {
                viewHolder.txtLoanType.setText("应收宝贷款");
                viewHolder.layDepositLoan.setVisibility(View.VISIBLE);
                viewHolder.layRecovercarLoan.setVisibility(View.GONE);
                viewHolder.txtLmwaRecoverBrand.setText(loanManageItemModel.getCarName());
                viewHolder.txtLmwaInterestWay.setText(loanManageItemModel.getInterestMode());
                viewHolder.bindItem2(loanManageItemModel);
            }
            // The check button is hidden for every row on this screen.
            viewHolder.btnLmwaCheck.setVisibility(View.GONE);

            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.txt_loan_type)
            TextView txtLoanType;
            @BindView(R.id.txt_item_state)
            TextView txtItemState;
            @BindView(R.id.txt_lmwa_car_dealer_name)
            TextView txtLmwaCarDealerName;
            @BindView(R.id.txt_lmwa_phone_number)
            TextView txtLmwaPhoneNumber;
            @BindView(R.id.txt_lmwa_loan_amount)
            TextView txtLmwaLoanAmount;
            @BindView(R.id.txt_lmwa_recover_brand)
            TextView txtLmwaRecoverBrand;
            @BindView(R.id.txt_lmwa_interest_way)
            TextView txtLmwaInterestWay;
            @BindView(R.id.txt_lmwa_lending_rate)
            TextView txtLmwaLendingRate;
            @BindView(R.id.lay_deposit_loan)
            LinearLayout layDepositLoan;
            @BindView(R.id.lay_recovercar_loan)
            LinearLayout layRecovercarLoan;
            @BindView(R.id.txt_lmwa_apply_date)
            TextView txtLmwaApplyDate;
            @BindView(R.id.lmwa_inf)
            LinearLayout lmwaInf;
            @BindView(R.id.btn_lmwa_check)
            Button btnLmwaCheck;
            @BindView(R.id.piece_view_details)
            RelativeLayout pieceViewDetails;
            @BindView(R.id.view_loan_manage)
            LinearLayout viewLoanManage;
            @BindView(R.id.tv_car_type)
            TextView tvCarType;
            @BindView(R.id.tv_calculate_way)
            TextView tvCalculateWay;
            @BindView(R.id.lin_interest)
            LinearLayout linInterest;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }


            /**
             * Fills the fields common to every row. The amount gets a unit suffix, and applyTime
             * is unboxed with longValue before TimeUtil formats it.
             */
            public void bindItem1(LoanManageItemModel loanManageItemModel) {
                txtItemState.setText(loanManageItemModel.getStatusDesc());
                txtLmwaCarDealerName.setText(loanManageItemModel.getCustName());
                txtLmwaPhoneNumber.setText(loanManageItemModel.getPhone());
                txtLmwaLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getLoanAmount()) + "万元");
                txtLmwaApplyDate.setText(TimeUtil.getTime(loanManageItemModel.getApplyTime().longValue()));
            }

            /**
             * Writes the same five fields in the same way as bindItem1.
             */
            public void bindItem2(LoanManageItemModel loanManageItemModel) {
                txtItemState.setText(loanManageItemModel.getStatusDesc());
                txtLmwaCarDealerName.setText(loanManageItemModel.getCustName());
                txtLmwaPhoneNumber.setText(loanManageItemModel.getPhone());
                txtLmwaLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getLoanAmount()) + "万元");
                txtLmwaApplyDate.setText(TimeUtil.getTime(loanManageItemModel.getApplyTime().longValue()));

            }
        }
    }


    public void onResponse(HttpObject httpObject) {
        if (httpObject.isSuccess()) {
            // Unchecked cast: the reply object is assumed to be a list of loan items.
            List<LoanManageItemModel> models = (List<LoanManageItemModel>) httpObject.getObject();
            Page page;
            // Without page data, a freshly built Page supplies the index and the has-more flag.
            if (httpObject.getPage() == null) {
                page = new Page();
            } else {
                page = httpObject.getPage();
            }

            // The server's page index overrides the local counter, so after a load-more the
            // counter matches the page actually returned.
            mCurrentPage = page.getCurrentPage();
            commitRecordHasmore = page.isHasNextPage();
            // Page 0 replaces the list. Any later page appends to the existing list, so the
            // adapter keeps the same reference and grows.
            if (mCurrentPage == 0) {
                mLoanManageItemModelList = models;
            } else {
                mLoanManageItemModelList.addAll(models);
            }
            mLoanManageWillOverdueAdapter.refreshData(mLoanManageItemModelList);

            loadMoreListViewPtrFrame.refreshComplete();
            // Tells the footer whether the list is empty and whether more pages exist, so it can
            // show the matching footer state.
            loadMoreListViewContainer.loadMoreFinish(mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty(), commitRecordHasmore);
        } else {
            // Undoes the load-more increment. For example, if load-more raised 2 to 3 and the
            // request failed, the counter returns to 2. A failed refresh from 0 is clamped back to
            // 0.
            mCurrentPage--;
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }
            loadMoreListViewPtrFrame.refreshComplete();
            // commitRecordHasmore keeps its last successful value, so a failed page can be asked
            // for again.
            loadMoreListViewContainer.loadMoreFinish(mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty(), commitRecordHasmore);
            showShortToast(httpObject.getMessage());
        }
        // A full-screen state appears only while the list is empty. Success means no data;
        // otherwise the error kind chooses between the network and request failure states. When
        // rows already exist, a failure leaves them visible and only shows the toast.
        if (mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty()) {
            if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
            return;
        }
        llBaseLoading.handleSuccess();
    }

    @OnItemClick(R.id.listView)
    void OnItemClickEvent(int position) {
        Bundle bundle = new Bundle();
        // The position indexes the activity list directly, which works because the adapter holds
        // that same list.
        LoanManageItemModel loanManageItemModel = mLoanManageItemModelList.get(position);
        bundle.putInt("SELCREDIT_ID", loanManageItemModel.getApplyID());
        // Type 3 opens the receivable detail screen with LOAN_TYPE 0 and the customer id. Every
        // other type opens LoanDetailsActivity with its own type.
        if (loanManageItemModel.getLoanType() == 3){
            bundle.putInt("LOAN_TYPE",0);
            bundle.putInt("custId",loanManageItemModel.getCustId());
            openActivity(ReceivableWillOverdueDetailActivity.class,bundle);
        }else {
            bundle.putInt("LOAN_TYPE", loanManageItemModel.getLoanType());
            openActivity(LoanDetailsActivity.class, bundle);
        }
    }

}
