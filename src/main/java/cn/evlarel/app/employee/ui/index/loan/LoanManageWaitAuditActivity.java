/*
 * Shows a paged list of loans pending audit, fetched 20 rows per request, with pull-to-refresh and
 * load-more. The first screen, both gestures and the loading view's retry button all go through
 * requestData, whose reply lands in onResponse. That method merges the page into the shared list,
 * hands it to the adapter, and settles the refresh header, load-more footer and loading view.
 * mCurrentPage is shared state: refresh resets it to 0, load-more raises it before sending, and
 * the reply either overwrites it with the server's page or rolls it back. The adapter picks a row
 * layout by loan type and opens a detail screen with request code 113, whose OK result triggers a
 * reload.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.content.Intent;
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

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * @des:贷款管理-待审核
 */
public class LoanManageWaitAuditActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;


    /**
     * Loading/empty/error state view; its retry button re-sends the request for the current page.
     */
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @BindView(R.id.listView)
    ListView listView;


    /**
     * Current rows, null until the first successful reply. A page-0 reply replaces it with the
     * server's list, which may be null, and later pages append to it. The same list object is
     * handed to the adapter, so both see every append.
     */
    private List<LoanManageItemModel> mLoanManageItemModelList;
    private LoanManageWaitAuditAdapter mLoanManageWaitAuditAdapter;


    /**
     * Page index sent as currentPage. Load-more raises it before sending, refresh sets it to 0, a
     * successful reply overwrites it with the server's page number, and a failed reply lowers it
     * again, never below 0.
     */
    private int mCurrentPage = 0;
    /**
     * hasNextPage from the last successful reply, passed to the footer; a failed reply leaves it
     * unchanged.
     */
    private boolean commitRecordHasmore = true;//加载更多


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_loan);
        // Must run after setContentView so the ids can be found, and before initView, which uses
        // the annotated views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        ctTitle.setTitle("待审核");

        initBaseLoadingView();
        initCommitRecordPtr();

        // The list is still null here, so the adapter reports zero rows until the first reply
        // calls refreshData.
        mLoanManageWaitAuditAdapter = new LoanManageWaitAuditAdapter(mLoanManageItemModelList);
        listView.setAdapter(mLoanManageWaitAuditAdapter);

        requestData();
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }


    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Advanced before sending so the request asks for the next page. If the reply
                // fails, onResponse takes this step back: for example, 2 becomes 3 here and
                // returns to 2.
                mCurrentPage++;
                requestData();
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks listView rather than the content argument, so a pull only starts a
                // refresh when the list can be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting from page 0 makes onResponse replace the list instead of appending to
                // it.
                mCurrentPage = 0;
                requestData();
            }
        });

        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {}
        });

    }

    private void requestData() {
        RequestObject requestObject = new RequestObject();
        // The action code and talkWithServer's first argument are fixed values passed through as
        // they are. pageSize is fixed at 20 and type at 1, while currentPage follows mCurrentPage.
        requestObject.setAction(110);
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", "" + mCurrentPage);
        requestObject.addParam("type", "1");
        // Only onNext is overridden here, and each emitted HttpObject is passed to onResponse.
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                LoanManageWaitAuditActivity.this.onResponse(httpObject);
            }
        });
    }



    public void onResponse(HttpObject httpObject) {

        if (httpObject.isSuccess()) {
            // Unchecked cast: the payload is taken to be a list of LoanManageItemModel.
            List<LoanManageItemModel> models = (List<LoanManageItemModel>) httpObject.getObject();
            Page page = httpObject.getPage();
            // A missing page is replaced by a fresh Page so the two reads below still run. Its
            // defaults then decide the page number and whether more pages follow.
            if (page == null) {
                page = new Page();
            }
            // The server's page number replaces the one requested, so the branch below follows
            // what was actually returned.
            mCurrentPage = page.getCurrentPage();
            commitRecordHasmore = page.isHasNextPage();
            // Page 0 replaces the list outright, dropping old rows after a refresh. Later pages
            // are appended, and a null page body is skipped.
            if (mCurrentPage == 0) {
                mLoanManageItemModelList = models;
            } else if (models != null) {
                mLoanManageItemModelList.addAll(models);
            }
            // Passing the same reference re-attaches the list and notifies the ListView, which is
            // needed after a replace as well as after an append.
            mLoanManageWaitAuditAdapter.refreshData(mLoanManageItemModelList);
            loadMoreListViewPtrFrame.refreshComplete();
            // The first argument tells the footer whether the list is empty (null counts as
            // empty); the second tells it whether more pages exist.
            loadMoreListViewContainer.loadMoreFinish(mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty(), commitRecordHasmore);
        } else {
            // Undoes the step load-more took, clamped so a failed refresh at page 0 stays at 0
            // rather than -1.
            mCurrentPage--;
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }
            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty(), commitRecordHasmore);
            showShortToast(httpObject.getMessage());
        }

        // 处理界面显示
        if (mLoanManageItemModelList != null && !mLoanManageItemModelList.isEmpty()) {
            // Rows already on screen take priority over the request outcome, so a failed load-more
            // keeps showing the loaded list. Only with an empty or null list does the view show no
            // data, network failure or request failure.
            llBaseLoading.handleSuccess();
        } else {
            if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a detail screen leads to a reload.
        if (resultCode != RESULT_OK) return;

        // 刷新
        if (requestCode == 113) {
            // Jumps to the first row, then autoRefresh starts the frame's refresh, which reaches
            // onRefreshBegin and reloads from page 0.
            if (listView.getCount() > 0) {
                listView.setSelection(0);
            }
            loadMoreListViewPtrFrame.autoRefresh();
        }
    }


    /**
     * 待审核贷款列表
     */
    class LoanManageWaitAuditAdapter extends BaseAdapter {


        /**
         * After refreshData this is the same list object the activity holds; null means no rows.
         */
        private List<LoanManageItemModel> loanManageItemModelList;

        public LoanManageWaitAuditAdapter(List<LoanManageItemModel> loanManageItemModelList) {
            this.loanManageItemModelList = loanManageItemModelList;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, which is what the ListView sees before the first
            // reply.
            return loanManageItemModelList == null ? 0 : loanManageItemModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return loanManageItemModelList == null ? null : loanManageItemModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled. A new row is inflated and its ViewHolder stored as the tag only
            // when no old view is offered; otherwise the holder is read back from the tag. Each
            // branch below must therefore reset any visibility or color another branch may have
            // changed.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_manage, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            LoanManageItemModel loanManageItemModel = loanManageItemModelList.get(position);

         // Type 1 shows the deposit block and hides the other; type 2 does the reverse. Every
         // other type, type 3 included, takes the last branch.
         if (loanManageItemModelList.get(position).getLoanType() == 1) {//订金宝
                viewHolder.txtLoanType.setText("订金宝贷款");
                viewHolder.layDepositLoan.setVisibility(View.VISIBLE);
                viewHolder.layRecovercarLoan.setVisibility(View.GONE);
                viewHolder.txtLmwaRecoverBrand.setText(loanManageItemModelList.get(position).getCarName());
                viewHolder.txtLmwaInterestWay.setText(loanManageItemModelList.get(position).getInterestMode());//计息方式
                viewHolder.bindSCBAndDJBItem(position);
            } else if (loanManageItemModelList.get(position).getLoanType() == 2) {//收车宝
                viewHolder.txtLoanType.setText("收车宝贷款");
                viewHolder.layRecovercarLoan.setVisibility(View.VISIBLE);
                viewHolder.layDepositLoan.setVisibility(View.GONE);
                viewHolder.txtLmwaLendingRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModelList.get(position).getInRate()) + "%");
                viewHolder.bindSCBAndDJBItem(position);
            } else {
                // Hides the state label, the car type row and the interest row, and colors the
                // amount red. bindYSBItem then sets the type label, rate and remaining text.
                viewHolder.txtItemState.setVisibility(View.GONE);
                viewHolder.layRecovercarLoan.setVisibility(View.VISIBLE);
                viewHolder.layDepositLoan.setVisibility(View.GONE);
                viewHolder.txtLmwaLoanAmount.setTextColor(Color.parseColor("#ef4836"));
                viewHolder.linCarType.setVisibility(View.GONE);
                viewHolder.linCalculateWay.setVisibility(View.GONE);
                viewHolder.bindYSBItem(loanManageItemModel);
            }

            // The listener is replaced on every bind, so a recycled button opens the row at its
            // current position. The item is read again at click time.
            viewHolder.btnLmwaCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    //应收宝跳转应收详情，其余跳转贷款详情
                    LoanManageItemModel loanManageItemModel = loanManageItemModelList.get(position);
                    // Only type 3 opens the receivables screen with custId. All other types,
                    // including those drawn with the type-3 layout, open the loan details screen
                    // with LOAN_TYPE. Both use request code 113, which onActivityResult listens
                    // for.
                    if(loanManageItemModel.getLoanType() == 3) {
                        bundle.putInt("SELCREDIT_ID", loanManageItemModel.getApplyID());
                        bundle.putInt("custId", loanManageItemModel.getCustId());
                        openActivityForResult(ReceivablesDetailsActivity.class, bundle, 113);
                    } else {
                        bundle.putInt("SELCREDIT_ID", (loanManageItemModelList.get(position)).getApplyID());
                        bundle.putInt("LOAN_TYPE", (loanManageItemModelList.get(position)).getLoanType());
                        openActivityForResult(LoanDetailsActivity.class, bundle, 113);//贷款详情
                    }
                }
            });
            return convertView;
        }

        /**
         * Replaces the list reference, so later appends the activity makes to this same object
         * also show here after the next notify.
         */
        public void refreshData(List<LoanManageItemModel> loanManageItemModelList) {
            this.loanManageItemModelList = loanManageItemModelList;
            notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.txt_loan_type)
            TextView txtLoanType; // 贷款类型
            @BindView(R.id.txt_item_state)
            TextView txtItemState; // 状态
            @BindView(R.id.txt_lmwa_car_dealer_name)
            TextView txtLmwaCarDealerName;// 车商
            @BindView(R.id.txt_lmwa_phone_number)
            TextView txtLmwaPhoneNumber;// 手机号
            @BindView(R.id.txt_lmwa_loan_amount)
            TextView txtLmwaLoanAmount;
            // 贷款本金
            @BindView(R.id.txt_lmwa_recover_brand)
            TextView txtLmwaRecoverBrand;
            // 品牌
            @BindView(R.id.txt_lmwa_interest_way)
            TextView txtLmwaInterestWay;
            // 计息方式 收车宝无
            @BindView(R.id.lay_deposit_loan)
            LinearLayout layDepositLoan;// 订金宝 车商信息 计息方式布局
            @BindView(R.id.txt_lmwa_lending_rate)
            TextView txtLmwaLendingRate;
            // 收车/应收宝  放款利率
            @BindView(R.id.lay_recovercar_loan)
            LinearLayout layRecovercarLoan; // 收车宝 车商信息 放款利率布局
            @BindView(R.id.txt_lmwa_apply_date)
            TextView txtLmwaApplyDate;
            // 申请日期
            @BindView(R.id.lmwa_inf)
            LinearLayout lmwaInf;// 车商信息
            @BindView(R.id.btn_lmwa_check)
            Button btnLmwaCheck; // 查看按钮
            @BindView(R.id.piece_view_details)
            RelativeLayout pieceViewDetails;
            @BindView(R.id.view_loan_manage)
            LinearLayout viewLoanManage;

            @BindView(R.id.lin_car_type)
            LinearLayout linCarType;


            @BindView(R.id.tv_calculate_way)
            TextView tvCalculateWay;  //计息方式
            @BindView(R.id.lin_calculate_way)
            LinearLayout linCalculateWay; //计息方式



            ViewHolder(View view) {
                // Fills the annotated fields from the row view; the returned Unbinder is not kept.
                ButterKnife.bind(this, view);
            }

            /**
             * 绑定订金宝和收车宝的item
             */
            public void bindSCBAndDJBItem(int position) {
                // Resets state the type-3 branch may have left on a recycled row: it restores the
                // dark amount color, hides the state label, and shows the car type and interest
                // rows again.
                txtLmwaLoanAmount.setTextColor(getResources().getColor(R.color.cube_mints_333333));
                txtItemState.setVisibility(View.GONE);
                // Reads the row by position from the adapter's current list, so the position must
                // be valid for that list.
                txtLmwaCarDealerName.setText(loanManageItemModelList.get(position).getCustName());
                txtLmwaPhoneNumber.setText(loanManageItemModelList.get(position).getPhone());
                // The amount is formatted by ArithmeticUtil and suffixed with 万元, while the rates
                // elsewhere get % instead.
                txtLmwaLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModelList.get(position).getLoanAmount()) + "万元");
                pieceViewDetails.setVisibility(View.GONE);
                linCarType.setVisibility(View.VISIBLE);
                linCalculateWay.setVisibility(View.VISIBLE);
                // getApplyTime is unboxed with longValue before TimeUtil formats it.
                txtLmwaApplyDate.setText(TimeUtil.getTime(loanManageItemModelList.get(position).getApplyTime().longValue()));
            }

            /**
             * 绑定应收宝的item
             */
            public void bindYSBItem(LoanManageItemModel loanManageItemModel) {
                // Takes the model directly rather than a position; the caller has already set the
                // layout visibility.
                txtLoanType.setText("应收宝贷款");
                pieceViewDetails.setVisibility(View.GONE);
                txtLmwaCarDealerName.setText(loanManageItemModel.getCustName());
                txtLmwaLendingRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate()) + "%");
                txtLmwaPhoneNumber.setText(loanManageItemModel.getPhone());
                txtLmwaLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getLoanAmount()) + "万元");
                txtLmwaApplyDate.setText(TimeUtil.getTime(loanManageItemModel.getApplyTime().longValue()));
            }
        }
    }


}
