/*
 * Shows a paged, pull-to-refresh list of loan records, either without an employee filter or for
 * the employee whose ID arrives in the intent. onCreate reads the intent extras, wires the title
 * actions, the loading view and the refresh and load-more handlers, then sends the first request.
 * Every request goes through requestData, and its reply lands in onResponse, which merges pages
 * into mLoanManageItemModelList and hands that list to the inner adapter. The page, status and
 * employee fields are shared state that set each request's parameters. A tapped row either opens a
 * detail screen directly or is passed to LoanManagerProxy, whose listener callbacks are the goto
 * methods here.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.service.LoanManagerProxy;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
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

public class LoanManageLoanRecordActivity extends BaseActivity implements LoanManagerProxy.OnPageSeleteListener {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Page index sent as currentPage, starting at 0. Load-more increments it before requesting,
     * while refresh and filter changes reset it to 0. onResponse then overwrites it with the page
     * number the server reports.
     */
    private int mCurrentPage;
    /**
     * Last hasNextPage flag from the server, passed to the load-more footer. It is left unchanged
     * after a failed request.
     */
    private boolean commitRecordHasmore = true;

    /**
     * Rows currently shown. It is null until the first successful page-0 reply, replaced on page 0
     * and appended to on later pages. After refreshData the adapter holds this same reference.
     */
    private List<LoanManageItemModel> mLoanManageItemModelList;
    private LoanManageLoanRecordAdapter mLoanManageLoanRecordAdapter;
    /**
     * Labels for the filter dialog. The position chosen there is turned into a server type code by
     * switchCurrentLoanStatus, so this order must match that switch.
     */
    private String[] dataList;
    /**
     * Position last confirmed in the filter dialog, passed back to showSelectDialog the next time
     * it opens.
     */
    private int mPosition;
    /**
     * Sent as the "type" parameter; 0 means the parameter is left out of the request.
     */
    private int mCurrentLoanStatus = 0;                                            ///默认  查询所有
    /**
     * -1 when the intent has no SELCREDIT_ID extra; any other value is sent as empID.
     */
    private int mCurrentEmpID;                       ///查看贷款的
    private String mCurrentEmpName;
    /**
     * The code sets this to true whenever an employee ID came in the intent. It switches the
     * title, the request action and the empID parameter.
     */
    private boolean isAllEmpLoanRecords = false;     ///true  查看所有员工的  false   查看自己的
    private LoanManagerProxy loanManagerProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_loan);
        ButterKnife.bind(this);

        // Order matters: initData sets mCurrentEmpID and isAllEmpLoanRecords, which initView reads
        // for the title and the search bundle, and which requestData reads for the action.
        initData();
        initView();
        requestData();
    }

    /**
     * Function: 初始化intent数据
     */
    private void initData() {
        dataList = new String[]{"全部", "已逾期", "即将逾期", "待还款", "未通过", "已还款"};
        Intent intent = getIntent();
        mCurrentEmpID = intent.getIntExtra("SELCREDIT_ID", -1);
        mCurrentEmpName = intent.getStringExtra("SELCAREDIT_NAME");
        // Only -1 counts as "no employee"; any other value, including 0, selects the
        // employee-record mode.
        isAllEmpLoanRecords = mCurrentEmpID != -1;

        // This activity implements OnPageSeleteListener and is passed in here; the goto overrides
        // below are those listener methods.
        loanManagerProxy = LoanManagerProxy.newInstance(this);
    }

    private void initView() {
        // The title depends on the employee mode. Single line, selected state and MARQUEE
        // ellipsize together let a long title scroll instead of wrapping, because Android only
        // runs a marquee on a selected view.
        ctTitle.setTitle(isAllEmpLoanRecords ? "车商贷款记录":"贷款记录");
        TextView tv = (TextView) ctTitle.findViewById(R.id.tv_title);
        tv.setSingleLine(true);
        tv.setSelected(true);
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);

        ctTitle.setRightActionVisibility(true);
        ctTitle.setBtnRightActionText("筛选");
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming stores the position, maps it to a status code and reloads.
                // mCurrentPage is reset first so the request asks for page 0 and the reply
                // replaces the list instead of appending to it.
                DialogUtil.showSelectDialog(LoanManageLoanRecordActivity.this,
                        mPosition,
                        "贷款状态筛选",
                        dataList,
                        "取消", "确定",
                        new DialogUtil.OnConfirmSelectListener() {
                            @Override
                            public void onConfirmSelect(int pos, long id, String name) {
                                mPosition = pos;
                                switchCurrentLoanStatus(pos);
                                mCurrentPage = 0;
                                requestData();
                            }
                        }, null);
            }
        });

        ctTitle.setOptionalActionVisible(true);
        ctTitle.setBtnOptionalActionText("搜索");
        ctTitle.setOnOptionalActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("search_type_credit", 86);
                // Without an employee ID the search uses the current staff ID from
                // UserInfoManager; otherwise it uses the employee being viewed.
                bundle.putInt("SELCREDIT_ID",
                        mCurrentEmpID == -1 ? UserInfoManager.getInstance().getCurrentStaffID():mCurrentEmpID);
                openActivity(SearchLoanActivity.class, bundle);
            }
        });
        initBaseLoadingView();
        initCommitRecordPtr();

        // mLoanManageItemModelList is still null here, so the adapter reports zero rows until the
        // first reply calls refreshData.
        mLoanManageLoanRecordAdapter = new LoanManageLoanRecordAdapter(mLoanManageItemModelList);
        listView.setAdapter(mLoanManageLoanRecordAdapter);
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry resends with the current page and filter unchanged.
                requestData();
            }
        });
    }

    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is bumped before the request. If the request fails, onResponse steps it
                // back down, never below 0.
                mCurrentPage++;
                requestData();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list itself can be pulled, checked on
                // listView rather than the content argument.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page 0 and keeps the current status filter.
                mCurrentPage = 0;
                requestData();
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }
        });
    }

    /**
     * 根据点击切换当前loan状态
     */
    private void switchCurrentLoanStatus(int pos) {
        // Maps the dialog position to the code sent to the server: 1→3, 2→2, 3→6, 4→4, 5→5.
        // Position 0 and any other value give 0, which makes requestData leave out the type
        // filter.
        switch (pos) {
            case 1:
                mCurrentLoanStatus = 3;
                break;
            case 2:
                mCurrentLoanStatus = 2;
                break;
            case 3:
                mCurrentLoanStatus = 6;
                break;
            case 4:
                mCurrentLoanStatus = 4;
                break;
            case 5:
                mCurrentLoanStatus = 5;
                break;
            default:
                mCurrentLoanStatus = 0;
                break;
        }
    }

    /**
     * Function: 贷款记录网络请求
     */
    private void requestData() {

        RequestObject requestObject = new RequestObject();
        // Without an employee ID, action 110 is sent with no empID; otherwise action 116 is sent
        // with empID. Pages are fixed at 20 rows.
        if (!isAllEmpLoanRecords) {
            requestObject.setAction(110);
        } else {
            requestObject.setAction(116);
            requestObject.addParam("empID", "" + mCurrentEmpID);
        }
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", "" + mCurrentPage);
        // The "all" option sends no type, so the server applies no status filter.
        if (mCurrentLoanStatus != 0) {
            requestObject.addParam("type", String.valueOf(mCurrentLoanStatus));
        }
        // Only onNext is overridden, and each emitted HttpObject is passed straight to onResponse.
        HttpUtil.talkWithServer(7, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        onResponse(httpObject);
                    }
                });
    }

    /**
     * Function:网络请求回调
     */
    public void onResponse(HttpObject httpObject) {
        // On success, the server's page number and hasNextPage replace the local values; a missing
        // Page is read from a new Page object instead.
        if (httpObject.isSuccess()) {
            List<LoanManageItemModel> orderList;
            orderList = (List<LoanManageItemModel>) httpObject.getObject();
            Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
            mCurrentPage = page.getCurrentPage();
            commitRecordHasmore = page.isHasNextPage();
            // Page 0 replaces the list with the reply's list, which may be null. A later page
            // appends its rows, so 20 shown plus 20 returned gives 40. A later page with no row
            // list clears the rows shown.
            if (mCurrentPage == 0) {
                mLoanManageItemModelList = orderList;
            } else if (orderList != null) {
                mLoanManageItemModelList.addAll(orderList);
            } else {
                mLoanManageItemModelList.clear();
            }
            // The adapter is given the same list reference, so its getCount follows this field.
            mLoanManageLoanRecordAdapter.refreshData(mLoanManageItemModelList);
            loadMoreListViewPtrFrame.refreshComplete();
            // The footer is told whether the list is empty and whether more pages remain.
            loadMoreListViewContainer.loadMoreFinish(mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty(), commitRecordHasmore);
        } else {
            // Undoes the load-more increment: a failed request for page 3 leaves mCurrentPage at
            // 2, and a failed page-0 request stays at 0. The rows and the hasmore flag are kept.
            mCurrentPage--;
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }
            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty(), commitRecordHasmore);
            showShortToast(httpObject.getMessage());
        }
        // The loading view reflects the list, not just the reply. With rows present it shows
        // success even after a failed load-more. With none, it shows no-data on success, and
        // network failure or request failure according to the reply's flags.
        if (mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty()) {
            if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
        } else {
            llBaseLoading.handleSuccess();
        }
    }

    /**
     * Function: 页面跳转
     */
    @OnItemClick(R.id.listView)
    public void OnItemClickEvent (int position) {
        Bundle bundle = new Bundle();
        // position indexes this activity's list, which is the same list the adapter draws after
        // refreshData.
        LoanManageItemModel loanManageItemModel = mLoanManageItemModelList.get(position);
        // Rows with loan type 3 go to loanManagerProxy. Other types open LoanDetailsActivity with
        // the row's apply ID under SELCREDIT_ID and its loan type under LOAN_TYPE.
        if (loanManageItemModel.getLoanType() == 3) {
            loanManagerProxy.seletWhatPage(loanManageItemModel);
        }else{
            bundle.putInt("SELCREDIT_ID", loanManageItemModel.getApplyID());
            bundle.putInt("LOAN_TYPE", loanManageItemModel.getLoanType());
            openActivity(LoanDetailsActivity.class, bundle);
        }
    }

    /**
     * Each listener callback opens a screen with a bundle from bundleBuilder; the two overdue
     * callbacks below also add LOAN_TYPE.
     */
    @Override
    public void gotoWaitAuditPage(int custId, int applyId) {
        jumplePage(ReceivablesDetailsActivity.class, custId, applyId);
    }

    @Override
    public void gotoAlreadyPassPage(int custId, int applyId) {
        jumplePage(ApplyLoanActivity.class, custId, applyId);
    }

    @Override
    public void gotoNotPassPage(int custId, int applyId) {
        jumplePage(ReceivablesNotPassActivity.class, custId, applyId);
    }

    @Override
    public void gotoWillOverduePage(int custId, int applyId) {
        // Both overdue callbacks open the same screen and differ only in LOAN_TYPE: 0 here and 1
        // in gotoAlreadyOverduePage.
        Bundle bundle = bundleBuilder(custId, applyId);
        bundle.putInt("LOAN_TYPE", 0);
        openActivity(ReceivableWillOverdueDetailActivity.class, bundle);
    }

    @Override
    public void gotoAlreadyOverduePage(int custId, int applyId) {
        Bundle bundle = bundleBuilder(custId, applyId);
        bundle.putInt("LOAN_TYPE", 1);
        openActivity(ReceivableWillOverdueDetailActivity.class, bundle);
    }

    /**
     * Here SELCREDIT_ID carries the apply ID, while the search action puts a staff or employee ID
     * under the same key.
     */
    private Bundle bundleBuilder(int custId, int applyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("SELCREDIT_ID", applyId);
        bundle.putInt("custId", custId);
        return bundle;
    }

    private void jumplePage(Class tClass, int custId, int applyId) {
        openActivity(tClass, bundleBuilder(custId, applyId));
    }


    /**
     * 贷款记录适配器
     */
    class LoanManageLoanRecordAdapter extends BaseAdapter{

        /**
         * The reference is replaced, not copied, on each refreshData call, so it is the activity's
         * own list.
         */
        private List<LoanManageItemModel> loanManageItemModelList;

        public LoanManageLoanRecordAdapter(List<LoanManageItemModel> loanManageItemModelList) {
            this.loanManageItemModelList = loanManageItemModelList;
        }

        public void refreshData(List<LoanManageItemModel> loanManageItemModelList) {
            this.loanManageItemModelList = loanManageItemModelList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as 0 rows, so the ListView draws nothing before the first
            // successful page.
            return loanManageItemModelList == null ? 0 : loanManageItemModelList.size();
        }

        @Override
        public Object getItem(int position) {
            return loanManageItemModelList == null ? null : loanManageItemModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LoanManageItemModel loanManageItemModel = loanManageItemModelList.get(position);
            int loanCheckStatus = loanManageItemModel.getStatus();
            ViewHolder viewHolder;
            // Each row view is inflated once and reused. Its holder is kept as the view's tag, so
            // recycled views skip the ButterKnife binding.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_manage, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Type 1 shows the deposit block with car name and interest mode. Type 2 shows the
            // other block with the rate to two decimals plus "%". The amount color is set in every
            // branch because a recycled row may still carry another color.
            if (loanManageItemModel.getLoanType() == 1) {//订金宝
                viewHolder.txtLoanType.setText("订金宝贷款");
                viewHolder.layDepositLoan.setVisibility(View.VISIBLE);
                viewHolder.layRecovercarLoan.setVisibility(View.GONE);
                viewHolder.txtLmwaRecoverBrand.setText(loanManageItemModel.getCarName());
                viewHolder.txtLmwaInterestWay.setText(loanManageItemModel.getInterestMode());

                viewHolder.txtLmwaLoanAmount.setTextColor(Color.parseColor("#333333"));

                viewHolder.bindItem1(loanManageItemModel);
            } else if (loanManageItemModel.getLoanType() == 2) {//收车宝
                viewHolder.txtLoanType.setText("收车宝贷款");
                viewHolder.layRecovercarLoan.setVisibility(View.VISIBLE);
                viewHolder.layDepositLoan.setVisibility(View.GONE);

                viewHolder.txtLmwaLoanAmount.setTextColor(Color.parseColor("#333333"));
                viewHolder.txtLmwaLendingRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate()) + "%");

                viewHolder.bindItem1(loanManageItemModel);
            } else {//应收宝
                viewHolder.txtLoanType.setText("应收宝贷款");
                viewHolder.layRecovercarLoan.setVisibility(View.VISIBLE);
                viewHolder.layDepositLoan.setVisibility(View.GONE);

                viewHolder.txtLmwaLoanAmount.setTextColor(Color.parseColor("#ef4836"));
                viewHolder.txtLmwaLendingRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getInRate()) + "%");

                viewHolder.bindItem2(loanManageItemModel);
            }
            // Status 1 shows the check button and hides the status text and the details piece. Any
            // other status shows the status description and the details piece. Both branches set
            // all three views, so a recycled row keeps nothing from its previous item.
            if (loanCheckStatus != 1) {
                viewHolder.txtItemState.setVisibility(View.VISIBLE);
                viewHolder.btnLmwaCheck.setVisibility(View.GONE);
                viewHolder.txtItemState.setText(loanManageItemModel.getStatusDesc());
                viewHolder.pieceViewDetails.setVisibility(View.VISIBLE);
            } else {
                viewHolder.txtItemState.setVisibility(View.GONE);
                viewHolder.btnLmwaCheck.setVisibility(View.VISIBLE);
                viewHolder.pieceViewDetails.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Fields are filled by ButterKnife in the constructor, through the generated ViewBinding
         * for this holder.
         */
        class ViewHolder {
            @BindView(R.id.txt_lmwa_car_dealer_name)
            TextView txtLmwaCarDealerName;
            @BindView(R.id.txt_item_state)
            TextView txtItemState;
            @BindView(R.id.lmwa_inf)
            LinearLayout lmwaInf;
            @BindView(R.id.txt_loan_type)
            TextView txtLoanType;
            @BindView(R.id.txt_lmwa_phone_number)
            TextView txtLmwaPhoneNumber;
            @BindView(R.id.txt_lmwa_loan_amount)
            TextView txtLmwaLoanAmount;
            //订金宝
            @BindView(R.id.txt_lmwa_recover_brand)
            TextView txtLmwaRecoverBrand;
            @BindView(R.id.txt_lmwa_interest_way)
            TextView txtLmwaInterestWay;
            @BindView(R.id.lay_deposit_loan)
            LinearLayout layDepositLoan;
            //收车宝、应收宝
            @BindView(R.id.txt_lmwa_lending_rate)
            TextView txtLmwaLendingRate;
            @BindView(R.id.lay_recovercar_loan)
            LinearLayout layRecovercarLoan;
            @BindView(R.id.txt_lmwa_apply_date)
            TextView txtLmwaApplyDate;
            @BindView(R.id.view_loan_manage)
            LinearLayout viewLoanManage;
            ///审核按钮
            @BindView(R.id.btn_lmwa_check)
            Button btnLmwaCheck;
            //查看详情
            @BindView(R.id.piece_view_details)
            RelativeLayout pieceViewDetails;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * Fills the views shared by both blocks; the loan amount gets two decimals and the 万元
             * suffix.
             */
            public void bindItem1(LoanManageItemModel loanManageItemModel) {
                txtLmwaCarDealerName.setText(loanManageItemModel.getCustName());
                txtLmwaPhoneNumber.setText(loanManageItemModel.getPhone());
                txtLmwaLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getLoanAmount()) + "万元");
                txtLmwaApplyDate.setText( "" + TimeUtil.getTime(loanManageItemModel.getApplyTime()));
            }

            /**
             * Sets the same views as bindItem1, passing the formatted apply time straight to
             * setText without string concatenation.
             */
            private void bindItem2(LoanManageItemModel loanManageItemModel) {
                txtLmwaCarDealerName.setText(loanManageItemModel.getCustName());
                txtLmwaPhoneNumber.setText(loanManageItemModel.getPhone());
                txtLmwaLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanManageItemModel.getLoanAmount()) + "万元");
                txtLmwaApplyDate.setText(TimeUtil.getTime(loanManageItemModel.getApplyTime()));
            }
        }
    }
}
