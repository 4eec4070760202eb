/*
 * Drives a search screen for loan records, in one of two modes chosen by the search_type_credit
 * extra. In one mode a drop-down switches between looking up employees and looking up car dealers;
 * in the other, car dealers are looked up under an employee ID passed in. Submitting from the
 * keyboard resets paging, searchRequest builds and sends the request through HttpUtil, and
 * onResponse enlarges the window and lets refreshUI fill the adapter that matches the returned
 * action. Load-more repeats the last query with the next page number. Tapping a row opens a
 * follow-up screen directly or through LoanManagerProxy.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.LoanHistoryRecordAdapter;
import cn.evlarel.app.employee.adaptor.LoanManageAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.service.LoanManagerProxy;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * Implements the proxy's page-selection listener; the proxy is created with this activity, and the
 * goto callbacks below open the chosen screen.
 */
public class SearchLoanActivity extends BaseActivity implements LoanManagerProxy.OnPageSeleteListener {
    @BindView(R.id.btn_right_action)
    TextView btnRightAction;
    /**
     * These four popup views are not bound by ButterKnife; getPopupWindow assigns them from the
     * inflated drop-down layout.
     */
    LinearLayout empLayout;
    LinearLayout creditLayout;
    TextView employeeTxt;
    TextView custTxt;
    @BindView(R.id.search_emp_type)
    TextView searchEmpType;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_tx)
    TextView noDataTx;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    /**
     * Progress dialog for the request in flight; searchRequest replaces it on each call and
     * onResponse dismisses it first.
     */
    private AlertDialog dialog;
    /**
     * Read once in initData; 85 and 86 pick the two modes, and any other value matches no case in
     * the switches that read it.
     */
    private int searchType;
    private PopupWindow popupWindow;
    private List<LoanEmpModel> mLoanEmpModelList;
    private LoanHistoryRecordAdapter mLoanHistoryRecordAdapter;
    private List<LoanManageItemModel> mLoanManageItemModelList;
    private LoanManageAdapter mloanManageAdapter;
    /**
     * Employee ID that scopes type 86 dealer searches and is sent as empID; -1 when the extra is
     * missing.
     */
    private int mCurrentEmpID;
    /**
     * Last submitted query, kept so that load-more pages repeat the same search.
     */
    private String searchContent;
    /**
     * Zero-based page sent as currentPage: reset to 0 by a new search, raised by load-more,
     * lowered again when a request fails.
     */
    private int mCurrentPage = 0;
    /**
     * Set only by the drop-down rows and read only in type 85, where it selects dealer requests,
     * dealer rows and the dealer prompt.
     */
    private boolean isCarDealerSearched = false;
    private LoanManagerProxy loanManagerProxy;

    public SearchLoanActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Each goto callback sends applyId under SELCREDIT_ID and custId under custId to its target
     * screen.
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

    /**
     * The two overdue callbacks open the same activity and differ only by LOAN_TYPE 0 or 1.
     */
    @Override
    public void gotoWillOverduePage(int custId, int applyId) {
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
     * Stays true until the first dealer result installs the default load-more footer.
     */
    private boolean mBoolean = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_search_new);
        // The window starts full width, only as tall as its content and pinned to the top;
        // setLayoutParams stretches it to full height once a search succeeds.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP);
        // Binding has to happen before initView and initData, because both use the bound views.
        ButterKnife.bind(this);
        loanManagerProxy = LoanManagerProxy.newInstance(this);
        initView();
        initData();
    }

    private void initView() {
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is raised before the request; if the request fails, onResponse lowers
                // it again, so the next scroll asks for the same page.
                mCurrentPage++;
                searchRequest(searchContent);
            }
        });
        lvCommon.setDivider(new ColorDrawable(getResources().getColor(R.color.common_page_bg_color)));
        searchEdit.addTextChangedListener(new TextWatcher() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the query closes the type drop-down.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // A non-empty query starts a fresh search at page 0 and clears the current
                        // dealer rows straight away, so old results are gone while the new ones
                        // load.
                        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                            mCurrentPage = 0;
                            searchContent = searchEdit.getText().toString();
                            if (CollectionUtil.isNotEmpty(mLoanManageItemModelList)) {
                                mLoanManageItemModelList.clear();
                                mloanManageAdapter.notifyDataSetChanged();
                            }
                            searchRequest(searchContent);

                        } else {
                            // An empty query sends nothing and only shows a toast asking for the
                            // name the current mode expects.
                            switch (searchType) {
                                case 85:
                                    if (!isCarDealerSearched)
                                        showShortToast("请输入员工姓名");
                                    else
                                        showShortToast("请输入车商姓名");
                                    break;
                                case 86:
                                    showShortToast("请输入车商姓名");
                                    break;
                            }
                        }
                        break;
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's own
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the closing transition has no animation.
        overridePendingTransition(0, 0);
    }

    private void initData() {
        // Sets the hint, adapter, divider height and the visibility of the type picker or the icon
        // for the chosen mode.
        searchType = getIntent().getIntExtra("search_type_credit", -1);
        switch (searchType) {
            case 85:
                searchEdit.setHint("请输入员工姓名");
                // The employee adapter starts with the still-null employee list; refreshUI passes
                // it data later.
                mLoanHistoryRecordAdapter = new LoanHistoryRecordAdapter(mLoanEmpModelList);
                lvCommon.setDividerHeight((int) 5);
                lvCommon.setAdapter(mLoanHistoryRecordAdapter);
                searchEmpType.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
                break;
            case 86:
                // Only type 86 reads the employee ID.
                mCurrentEmpID = getIntent().getIntExtra("SELCREDIT_ID", -1);
                searchEdit.setHint("请输入车商姓名");
                mloanManageAdapter = new LoanManageAdapter(mLoanManageItemModelList);
                lvCommon.setDividerHeight((int) 20);
                lvCommon.setAdapter(mloanManageAdapter);
                searchEmpType.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Type 85 uses action 115, or 117 when the drop-down is set to dealers; type 86 uses 116 and
     * adds empID. Both send a page size of 20 and the current page, so the third load-more after a
     * search sends currentPage 3.
     */
    private void searchRequest(String searchContent) {
        RequestObject requestObject = new RequestObject();
        switch (searchType) {
            case 85:
                if (!isCarDealerSearched)
                    requestObject.setAction(115);//查找员工
                else
                    requestObject.setAction(117);
                requestObject.addParam("pageSize", "20");
                requestObject.addParam("currentPage", "" + mCurrentPage);
                requestObject.addParam("query", searchContent);
                break;
            case 86:
                requestObject.setAction(116);
                requestObject.addParam("pageSize", "20");
                requestObject.addParam("currentPage", "" + mCurrentPage);
                requestObject.addParam("query", searchContent);
                requestObject.addParam("empID", "" + mCurrentEmpID);
                break;
        }
        // In this method onResponse is reached only through onNext, and it dismisses this dialog.
        dialog = DialogUtil.showProgressDialog(this, "搜索中...");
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


    /**
     * Tapping the search field closes the drop-down, the right action button closes the screen,
     * and the type label toggles the drop-down.
     */
    @OnClick({R.id.search_edit, R.id.btn_right_action, R.id.search_emp_type})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search_edit:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.btn_right_action:
                finish();
                break;
            case R.id.search_emp_type:
                // The drop-down is built on the first tap and reused after that; each tap shows it
                // below the type label or hides it.
                if (popupWindow == null)
                    popupWindow = getPopupWindow();
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(searchEmpType);
                }

                break;

        }
    }

    /**
     * Dismisses the dialog first. On success it enlarges the window and routes by the returned
     * action: 115 fills the employee list, 116 and 117 fill the dealer list. A null response does
     * nothing further.
     */
    public void onResponse(HttpObject httpObject) {
        DialogUtil.dismissDialog(dialog);
        if (null != httpObject) {
            if (httpObject.isSuccess()) {
                setLayoutParams();
                switch (httpObject.getAction()) {
                    case 115://查找员工
                        refreshUI(false, httpObject);
                        break;
                    case 117://查找车商
                    case 116:
                        refreshUI(true, httpObject);
                        break;
                }
            } else {
                // On failure the page steps back and is clamped at 0. A failed load-more of page 2
                // returns to 1; a failed first search stays at 0 instead of -1.
                mCurrentPage--;
                if (mCurrentPage < 0) {
                    mCurrentPage = 0;
                }
                showShortToast(httpObject.getMessage());
            }
        }
    }

    /**
     * The flag chooses between the paged dealer list and the unpaged employee list, and shows the
     * no-data layout with a not-found message when the chosen list is empty.
     */
    private void refreshUI(boolean isShowCarSearchUI, HttpObject httpObject) {
        if (isShowCarSearchUI) {
            if (mBoolean) {
                loadMoreContainer.useDefaultFooter();
                mBoolean = false;
            }
            List<LoanManageItemModel> loanManageItemModelList = (List<LoanManageItemModel>) httpObject.getObject();
            // Page 0 replaces the dealer list with the response, which may be null; later pages
            // append only non-empty results.
            if (mCurrentPage == 0) {
                mLoanManageItemModelList = loanManageItemModelList;
            } else {
                if (CollectionUtil.isNotEmpty(loanManageItemModelList)) {
                    mLoanManageItemModelList.addAll(loanManageItemModelList);
                }
            }

            if (mLoanManageItemModelList != null && !mLoanManageItemModelList.isEmpty()) {
                noDataLayout.setVisibility(View.GONE);
                mloanManageAdapter.refreshData(mLoanManageItemModelList);
                // A missing Page is replaced with a default one so that hasNextPage can still be
                // read for the footer.
                Page page = httpObject.getPage();
                if (page == null) page = new Page();
                loadMoreContainer.loadMoreFinish(mLoanManageItemModelList == null || mLoanManageItemModelList.isEmpty(), page.isHasNextPage());
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                noDataTx.setText("未找到该车商");
            }
        } else {
            // Employee results are not paged here: each response replaces the whole list.
            mLoanEmpModelList = (List<LoanEmpModel>) httpObject.getObject();
            if (mLoanEmpModelList != null && !mLoanEmpModelList.isEmpty()) {
                noDataLayout.setVisibility(View.GONE);
                mLoanHistoryRecordAdapter.refreshEmpData(mLoanEmpModelList);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
                noDataTx.setText("未找到该员工");
            }
        }
    }

    /**
     * The row position indexes the list for the current mode: dealer rows in type 86 or when the
     * drop-down is set to dealers, employee rows otherwise.
     */
    @OnItemClick(R.id.lv_common)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (searchType) {
            case 85:
                if (isCarDealerSearched)
                    intentData(true, position);
                else
                    intentData(false, position);
                break;
            case 86:
                intentData(true, position);
                break;
        }
    }

    private void intentData(boolean isIntentCarData, int position) {
        Bundle bundle = new Bundle();
        if (isIntentCarData) {
            LoanManageItemModel loanManageItemModel = mLoanManageItemModelList.get(position);

            // Loan type 3 rows are handed to LoanManagerProxy; other rows open LoanDetailsActivity
            // with the apply ID and the loan type.
            if (loanManageItemModel.getLoanType() == 3) {
                loanManagerProxy.seletWhatPage(loanManageItemModel);
            } else {
                bundle.putInt("SELCREDIT_ID", loanManageItemModel.getApplyID());
                bundle.putInt("LOAN_TYPE", loanManageItemModel.getLoanType());
                openActivity(LoanDetailsActivity.class, bundle);
            }

        } else {
            // An employee row opens that employee's loan records, passing the employee ID and
            // name.
            LoanEmpModel loanEmpModel = mLoanEmpModelList.get(position);
            bundle.putInt("SELCREDIT_ID", loanEmpModel.getEmpID());
            bundle.putString("SELCAREDIT_NAME", loanEmpModel.getName());
            openActivity(LoanManageLoanRecordActivity.class, bundle);
        }
    }

    /**
     * Run on each successful response so that the results list can fill the screen below the
     * search bar.
     */
    private void setLayoutParams() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.TOP);
    }

    /**
     * Inflates the type drop-down at half the screen width, closable by a touch outside it. Each
     * of its two rows switches the list to its mode, creates that mode's adapter on first use and
     * closes the drop-down. The query, page and loaded rows are left as they are, so the new mode
     * applies from the next search.
     */
    private PopupWindow getPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_emp_search_type, null);
        empLayout = (LinearLayout) view.findViewById(R.id.emp_layout);
        creditLayout = (LinearLayout) view.findViewById(R.id.credit_layout);
        employeeTxt = (TextView) view.findViewById(R.id.employee_txt);
        custTxt = (TextView) view.findViewById(R.id.cust_txt);
        // Labels are set only for type 85, the only mode in which the type picker is visible.
        if (searchType == 85) {
            employeeTxt.setText("员工");
            custTxt.setText("车商");
        }
        PopupWindow popupWindow = new PopupWindow(view);

        WindowManager manager = this.getWindowManager();
        Display display = manager.getDefaultDisplay();
        // The width is in pixels, so a 1080-pixel-wide display gives a 540-pixel drop-down.
        int w = display.getWidth();

        popupWindow.setWidth(w / 2);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setOutsideTouchable(true);
        empLayout.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                searchEmpType.setText("员工");
                searchEdit.setHint("请输入员工姓名");
                isCarDealerSearched = false;
                if (mLoanHistoryRecordAdapter == null) {
                    mLoanHistoryRecordAdapter = new LoanHistoryRecordAdapter(mLoanEmpModelList);
                }
                lvCommon.setDividerHeight((int) 5);
                lvCommon.setAdapter(mLoanHistoryRecordAdapter);
                popupWindow.dismiss();
            }
        });
        creditLayout.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                searchEmpType.setText("车商");
                searchEdit.setHint("请输入车商姓名");
                isCarDealerSearched = true;
                if (mloanManageAdapter == null) {
                    mloanManageAdapter = new LoanManageAdapter(mLoanManageItemModelList);
                }
                lvCommon.setDividerHeight((int) 20);
                lvCommon.setAdapter(mloanManageAdapter);
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Shared by the three goto callbacks that need no extra keys.
     */
    private void jumplePage(Class tClass, int custId, int applyId) {
        openActivity(tClass, bundleBuilder(custId, applyId));
    }

    /**
     * The apply ID, not the customer ID, goes under SELCREDIT_ID; the customer ID has its own
     * custId key.
     */
    private Bundle bundleBuilder(int custId, int applyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("SELCREDIT_ID", applyId);
        bundle.putInt("custId", custId);
        return bundle;
    }
}
