/*
 * Name search screen that asks the server for matches and shows the paged results in one list. The
 * search mode comes from the launching intent and can be switched through a dropdown popup. The
 * mode picks the request action, the adapter bound to lvCommonTwo and what a row tap does. A
 * keyboard search resets the page to 0 and calls searchRequest. Pull-to-refresh and load-more
 * resend the last submitted query. onResponse replaces the shared result list on page 0 or appends
 * to it on later pages, then updates the refresh header, the load-more footer and the loading
 * view.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.EmpleeQuryAdapter;
import cn.evlarel.app.employee.adaptor.RecommendHistoryAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.RecommendHistoyMode;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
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

public  class EmpleeSerchActivity extends BaseActivity{

    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.search_emp_type)
    TextView searchEmpType;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_tx)
    TextView noDataTx;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.lv_common_two)
    ListView lvCommonTwo;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.view_content)
    LinearLayout viewContent;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.btn_right_action)
    TextView btnRightAction;
    /**
     * Result list shared by both adapters and the row-click listeners. onResponse swaps in the
     * server's list object on page 0 and appends to it on later pages, so a tapped position
     * indexes into whatever this field holds at that moment.
     */
    private List<RecommendHistoyMode> recommendHistoyModes;
    private EmpleeQuryAdapter empleeQuryAdapter;
    private RecommendHistoryAdapter recommendHistoryAdapter;
    /**
     * Query saved when a keyboard search is submitted. Refresh and load-more resend this value, so
     * they page through the same query even if the box text has changed since.
     */
    private String string;

    /**
     * Page number sent as currentPage. After a success it is taken from the response's Page; after
     * a failure it is stepped back by one and clamped at 0.
     */
    private int mCurrentPage = 0;
    /**
     * Taken from the response page's isHasNextPage and passed to loadMoreFinish, which tells the
     * footer whether another page can be loaded.
     */
    private boolean hasMore = true;

    private AlertDialog alertDialog;

    // 0: 员工, 1: 车商, 3: 指定员工的车商
    private int searchType;

    /**
     * Created on the first tap of searchEmpType and reused after that.
     */
    PopupWindow popupWindow;

    LinearLayout empLayout,creditLayout;
    TextView employeeTxt,custTxt;
    /**
     * Stays -1 when the intent carries no empID; in mode 3 the empID param is sent only when the
     * value is not -1.
     */
    private int empID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emplee_search);
        ButterKnife.bind(this);

        // Falls back to mode 0 when the intent has no searchType extra.
        searchType = getIntent().getIntExtra("searchType",0);
        empID = getIntent().getIntExtra("empID",-1);
        initView();
    }
    private void initView() {

        // Mode 3 hides searchEmpType, which is the only view whose tap opens the type popup, so
        // this mode cannot be switched. The list is disabled, so rows cannot be tapped, and it is
        // bound to RecommendHistoryAdapter with flag 3.
        if (searchType ==3){
            searchIcon.setVisibility(View.VISIBLE);
            searchEmpType.setVisibility(View.GONE);
            searchEdit.setHint("请输入车商姓名");
            if (recommendHistoryAdapter ==null){
                recommendHistoryAdapter = new RecommendHistoryAdapter(recommendHistoyModes,this,3);
            }
            if (recommendHistoyModes!=null){
                recommendHistoyModes.clear();
            }
            lvCommonTwo.setEnabled(false);
            lvCommonTwo.setAdapter(recommendHistoryAdapter);
            recommendHistoryAdapter.notifyDataSetChanged();

        }else {
            // Modes other than 3 create both adapters here, so the popup can later swap between
            // them without building new ones. empleeQuryAdapter is bound first.
            searchIcon.setVisibility(View.GONE);
            searchEmpType.setVisibility(View.VISIBLE);
            if (recommendHistoryAdapter ==null){
                recommendHistoryAdapter = new RecommendHistoryAdapter(recommendHistoyModes,this,4);
            }
            if (empleeQuryAdapter == null){
                empleeQuryAdapter = new EmpleeQuryAdapter(recommendHistoyModes, this);
                lvCommonTwo.setAdapter(empleeQuryAdapter);
            }
            searchEdit.setHint("请输入员工姓名");
        }

        // Only mode 0 installs a row listener here; it opens RecommendRecordActivity with the
        // tapped row's empID.
        if (searchType==0){
            lvCommonTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    RecommendHistoyMode empleeModel = recommendHistoyModes.get(position);
                    Bundle bundle = new Bundle();

                    bundle.putInt("empID",empleeModel.getEmpID());
                    openActivity(RecommendRecordActivity.class, bundle);
                }
            });
        }
        // Starting layout: lvCommon is hidden, and the refresh frame stays hidden until a response
        // makes it visible.
        lvCommon.setVisibility(View.GONE);
        viewContent.setVisibility(View.VISIBLE);
        loadMoreListViewPtrFrame.setVisibility(View.GONE);


        initPtrRefresh();
        // Any edit to the search box closes the type popup if it is showing.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (popupWindow!=null&&popupWindow.isShowing()){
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
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a query. Returning false leaves the
                // action unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                        string = searchEdit.getText().toString();
                        // A new query starts again at page 0. Clearing the list and notifying both
                        // adapters empties the screen before the response arrives.
                        mCurrentPage = 0;
                        if (recommendHistoyModes != null) {
                            recommendHistoyModes.clear();
                            if (empleeQuryAdapter != null) {
                                empleeQuryAdapter.notifyDataSetChanged();
                            }
                            if (recommendHistoryAdapter != null) {
                                recommendHistoryAdapter.notifyDataSetChanged();
                            }
                        }
                        searchRequest(string);

                    } else {
                        // Empty input only shows a prompt chosen by mode; a mode value other than
                        // 0, 1 or 3 shows nothing and no request is sent.
                        switch (searchType) {
                            case 0:
                                showShortToast("请输入员工姓名");
                                break;
                            case 1:
                                showShortToast("请输入车商姓名");
                                break;
                            case 3:
                                showShortToast("请输入车商姓名");
                                break;
                        }

                    }

                }

                return false;
            }
        });
    }

    /**
     * Builds the mode popup. Each choice sets searchType, clears the shown rows, swaps the adapter
     * and the row listener, updates the label and hint, then dismisses. The width is half the
     * display width, e.g. a 1080 px wide display gives a 540 px popup.
     */
    private PopupWindow getPopupWindow() {// 获取布局pop_emp_search_type的视图
        View popupWindow_view = LayoutInflater.from(this)
                .inflate(R.layout.pop_emp_search_type, null, false);
        empLayout = (LinearLayout) popupWindow_view.findViewById(R.id.emp_layout);
        creditLayout = (LinearLayout) popupWindow_view.findViewById(R.id.credit_layout);

        employeeTxt = (TextView) popupWindow_view.findViewById(R.id.employee_txt);
        custTxt = (TextView) popupWindow_view.findViewById(R.id.cust_txt);

        employeeTxt.setText("员工");
        custTxt.setText("车商");


        // 创建PopupWindow实例
        PopupWindow popupWindow = new PopupWindow(popupWindow_view);

        WindowManager manager = this.getWindowManager();
        Display display = manager.getDefaultDisplay();
        int w = display.getWidth();

        popupWindow.setWidth(w/2);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);
        empLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Employee choice: row taps again open the record screen, and empleeQuryAdapter is
                // rebound.
                searchType = 0;

                if (recommendHistoyModes != null) {
                    recommendHistoyModes.clear();
                    empleeQuryAdapter.notifyDataSetChanged();
                }

                lvCommonTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        RecommendHistoyMode empleeModel = recommendHistoyModes.get(position);
                        Bundle bundle = new Bundle();

                        bundle.putInt("empID",empleeModel.getEmpID());
                        openActivity(RecommendRecordActivity.class, bundle);
                    }
                });
                searchEmpType.setText("员工");
                searchEdit.setHint("请输入员工姓名");
                // Makes the loading view visible again, since a response for action 20 or 32 sets
                // it to GONE.
                if (llBaseLoading.getVisibility()==View.GONE){
                    llBaseLoading.setVisibility(View.VISIBLE);
                }
                lvCommonTwo.setAdapter(empleeQuryAdapter);
                empleeQuryAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        creditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dealer choice: an empty listener replaces the employee one, so row taps do
                // nothing, and recommendHistoryAdapter is bound.
                searchType = 1;

                searchEmpType.setText("车商");
                searchEdit.setHint("请输入车商姓名");
                if (llBaseLoading.getVisibility()==View.GONE){
                    llBaseLoading.setVisibility(View.VISIBLE);
                }
                if (recommendHistoyModes != null) {
                    recommendHistoyModes.clear();
                    if (recommendHistoryAdapter != null) {
                        recommendHistoryAdapter.notifyDataSetChanged();
                    }
                }
                lvCommonTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    }
                });
                lvCommonTwo.setAdapter(recommendHistoryAdapter);
                recommendHistoryAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        return popupWindow;
    }

    /**
     * Tapping the search box closes the popup, the right action finishes the screen, and tapping
     * the type label toggles the popup directly below the label.
     */
    @OnClick({R.id.btn_right_action, R.id.search_edit, R.id.search_emp_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_edit:
                if (popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
                break;
            case R.id.btn_right_action:
                finish();
                break;
            case R.id.search_emp_type:
                if (popupWindow==null){
                    popupWindow = getPopupWindow();
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    popupWindow.showAsDropDown(searchEmpType);
                }

                break;
        }
    }

    /**
     * Receives each server reply through the subscriber in searchRequest and dismisses the
     * progress dialog that call opened. The reply's action decides the fill: action 19 feeds
     * empleeQuryAdapter.refreshData, while actions 20 and 32 also hide the loading view and feed
     * recommendHistoryAdapter.reLoadData. A null payload returns early, which skips the
     * loading-view update at the end.
     */
    public void onResponse(HttpObject httpObject) {
        alertDialog.dismiss();
        if (httpObject.isSuccess()) {
            switch (httpObject.getAction()) {
                case 19:
                    if (httpObject.getObject() != null) {
                        List<RecommendHistoyMode> empleeModels = (List<RecommendHistoyMode>) httpObject.getObject();

                        if (empleeModels != null || empleeModels.size() != 0) {
                            loadMoreListViewPtrFrame.setVisibility(View.VISIBLE);
                        }

                        Page page = null;
                        if (httpObject.getPage() == null) {
                            page = new Page();
                        } else {
                            page = httpObject.getPage();
                        }

                        // When the reply has no page, a default Page object supplies these values.
                        mCurrentPage = page.getCurrentPage();
                        hasMore = page.isHasNextPage();

                        // Page 0 replaces the list and later pages append to it. For example, 20
                        // rows on page 0 and then 5 rows on page 1 leave 25 rows.
                        if (mCurrentPage == 0) {
                            recommendHistoyModes = empleeModels;

                            if (empleeModels.size() == 0) {
                                showShortToast("没有查询到信息");
                            }
                        } else {
                            if (empleeModels != null) {
                                recommendHistoyModes.addAll(empleeModels);
                            }
                        }

                        // Ends any running pull-refresh before the footer is updated.
                        if (loadMoreListViewPtrFrame.isRefreshing()) {
                            loadMoreListViewPtrFrame.refreshComplete();
                        }

                        // The first argument tells the footer the list is empty; the second tells
                        // it whether more pages exist.
                        loadMoreListViewContainer.loadMoreFinish(
                                recommendHistoyModes == null || recommendHistoyModes.isEmpty(), hasMore);

                        empleeQuryAdapter.refreshData(recommendHistoyModes);
                    } else {
                        return;
                    }
                    break;
                // Both dealer actions share one path; action 32 is the mode-3 request, which is
                // scoped by empID.
                case 20:
                case 32:
                    if (httpObject.getObject() != null) {
                        List<RecommendHistoyMode> car_EmpleeModels = (List<RecommendHistoyMode>) httpObject.getObject();

                        if (car_EmpleeModels != null || car_EmpleeModels.size() != 0) {
                            llBaseLoading.setVisibility(View.GONE);
                            loadMoreListViewPtrFrame.setVisibility(View.VISIBLE);
                        }

                        Page car_Page = null;
                        if (httpObject.getPage() == null) {
                            car_Page = new Page();
                        } else {
                            car_Page = httpObject.getPage();
                        }

                        mCurrentPage = car_Page.getCurrentPage();
                        hasMore = car_Page.isHasNextPage();

                        if (mCurrentPage == 0) {
                            recommendHistoyModes = car_EmpleeModels;

                            if (car_EmpleeModels.size() == 0) {
                                showShortToast("没有查询到信息");
                            }
                        } else {
                            if (car_EmpleeModels != null) {
                                recommendHistoyModes.addAll(car_EmpleeModels);
                            }
                        }

                        if (loadMoreListViewPtrFrame.isRefreshing()) {
                            loadMoreListViewPtrFrame.refreshComplete();
                        }
                        loadMoreListViewContainer.loadMoreFinish(
                                recommendHistoyModes == null || recommendHistoyModes.isEmpty(), hasMore);

                        recommendHistoryAdapter.reLoadData(recommendHistoyModes);
                    } else {
                        return;
                    }
                    break;
            }
        } else {
            // Undoes the increment a load-more made before its request. For example, if load-more
            // moved the page from 2 to 3 and the request failed, the page goes back to 2. A failed
            // first search at 0 would reach -1 and is clamped back to 0.
            mCurrentPage--;
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }

            // Posting the call runs it on the frame's message queue, after the current pass.
            loadMoreListViewPtrFrame.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListViewPtrFrame.refreshComplete();
                }
            });

            showShortToast(httpObject.getMessage());
        }

        // Runs after both success and failure, so the loading view always matches whether any rows
        // are held.
        if (recommendHistoyModes != null && !recommendHistoyModes.isEmpty()) {
            llBaseLoading.handleSuccess();
        } else {
            llBaseLoading.handleNoData();
        }

    }

    /**
     * Shows a progress dialog, then maps the mode to an action: 0 becomes 19, 1 becomes 20, and 3
     * becomes 32 with empID when it is known. Pages are 20 rows, and currentPage is read from
     * mCurrentPage, so callers must set that field before calling. Any other mode leaves the
     * action unset.
     */
    private void searchRequest(String string) {
        alertDialog = DialogUtil.showProgressDialog(this, "正在查询...");
        RequestObject requestObject = new RequestObject();
        switch (searchType) {
            case 0:
                requestObject.setAction(19);
                break;
            case 1:
                requestObject.setAction(20);
                break;
            case 3:
                if (empID !=-1){
                    requestObject.addParam("empID",""+empID);
                }
                requestObject.setAction(32);
                break;
        }
        requestObject.addParam("query", string);
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", "" + mCurrentPage);

        HttpUtil.talkWithServer(2, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        onResponse(httpObject);
                    }
                });
    }

    /**
     * Load-more increments the page before requesting it, while pull-refresh resets the page to 0,
     * and both resend the saved query. The pull check tests lvCommonTwo instead of the content
     * view passed in, so a pull only starts when that list cannot scroll further up. When a
     * refresh finishes, the footer state is set again from the current list and hasMore.
     */
    private void initPtrRefresh() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mCurrentPage++;
                searchRequest(string);
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mCurrentPage = 0;
                searchRequest(string);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommonTwo, header);
            }
        });

        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                if (loadMoreListViewContainer != null) {
                    loadMoreListViewContainer.loadMoreFinish(
                            recommendHistoyModes == null || recommendHistoyModes.isEmpty(), hasMore);
                }
            }
        });
    }

}
