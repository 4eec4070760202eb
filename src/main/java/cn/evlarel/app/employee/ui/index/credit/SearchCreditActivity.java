/*
 * Runs a search screen whose list, adapter, hint text and server call all depend on the integer
 * search type the caller passes in the intent. The flow runs from the keyboard's search action
 * through searchRequest, which builds a request for the current type, to onResponse, which picks a
 * list and an adapter from the response's action and shows either the results or the empty-state
 * layout. Tapping a row then opens a detail screen or returns the row to the caller, again chosen
 * by the search type. For types 85 and 105 a popup switches between two sub-modes, and the chosen
 * label text on searchEmpType is read back by the request, prompt and click code. The list fields
 * are filled only by onResponse, so onItemClick relies on a search having completed first.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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
import cn.evlarel.app.employee.adaptor.ConnectAdapter;
import cn.evlarel.app.employee.adaptor.CreditHistoryAdapter;
import cn.evlarel.app.employee.adaptor.CreditPermissionAdapter;
import cn.evlarel.app.employee.adaptor.ReputHistoryAdapter;
import cn.evlarel.app.employee.adaptor.SelectEmployeeAdapter;
import cn.evlarel.app.employee.adaptor.loanmanager.NewConnectAdapter;
import cn.evlarel.app.employee.adaptor.preloanmanage.PreLoanAdapter;
import cn.evlarel.app.employee.adaptor.recommenduser.CommonListAdapter;
import cn.evlarel.app.employee.adaptor.redpacket.RedPacketAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditHistoryModel;
import cn.evlarel.app.employee.model.CreditPermissionModel;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.model.ReputHistoryModel;
import cn.evlarel.app.employee.model.SelectEmpModel;
import cn.evlarel.app.employee.model.UserRecommendMode;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.preloanmanage.PreLoanQuryActivity;
import cn.evlarel.app.employee.ui.index.preloanmanage.UserMode;
import cn.evlarel.app.employee.ui.index.reputation.ReputHistoryActivity;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.PixelUtil;
import cn.evlarel.app.employee.view.ClearEditText;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

/**
 * The activity is its own item-click listener; initData registers it on lvCommon for every search
 * type.
 */
public class SearchCreditActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Views bound by ButterKnife in onCreate; they are null until ButterKnife.bind has run.
     */
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.btn_right_action)
    TextView btnRightAction;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_tx)
    TextView noDataTx;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_emp_type)
    TextView searchEmpType;
    /**
     * These four views live in the popup layout, not the activity layout, so they are looked up by
     * hand in getPopupWindow rather than bound.
     */
    TextView employeeTxt;
    TextView custTxt;
    LinearLayout empLayout;
    LinearLayout creditLayout;
    public static final String CONNECTDATA = "CONNECTDATA";
    /**
     * Read once from the intent in initData, with -1 when absent; every switch in this class
     * branches on it, and -1 matches no case.
     */
    private int searchType;
    /**
     * Result lists replaced on each successful response; onItemClick indexes into them by row
     * position, so each must hold the list currently shown.
     */
    private List<CreditPermissionModel> permissionModels;
    private List<SelectEmpModel> empModelList;
    private List<CreditHistoryModel> historyModels;
    private List<NewCreditConnectPModel> connectPModels ;
    private SelectEmployeeAdapter employeeAdapter;
    private CreditPermissionAdapter permissionAdapter;
    private CreditHistoryAdapter historyAdapter;
    private ConnectAdapter connectAdapter;
    private ReputHistoryAdapter reputHistoryAdapter;
    private List<ReputHistoryModel> mRepHistoryModels;
    /**
     * Progress dialog shown in searchRequest and dismissed at the start of onResponse.
     */
    private AlertDialog dialog;
    /**
     * Created lazily the first time the type label is tapped, then reused and toggled.
     */
    private PopupWindow popupWindow;
    private String currentQuery = "";
    /**
     * A value of -1 means the caller passed no empID, and searchRequest then leaves the parameter
     * out.
     */
    private int empID = -1;
    private NewConnectAdapter newConnectAdapter;
    private CommonListAdapter mCommonListAdapter;
    private int currentPage;
    private List<UserRecommendMode> mRecommendModes;
    private PreLoanAdapter mPreLoanAdapter;
    private List<UserMode> mUserModes;
    private String qureName;
    private RedPacketAdapter mCadgeRecordAadapter;

    /**
     * The content view must be set and bound before initView and initData touch any bound view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_search_new);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Wires the close button, popup dismissal on typing, and the keyboard search action that
     * starts a request.
     */
    private void initView() {
        btnRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the query hides the type popup, so the popup never stays open over
                // changed input.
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
        // Only editor action id 3 is handled; a non-empty query hides the keyboard and starts a
        // search, an empty one shows a prompt.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == 3) {
                    if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                        hideKeyboard();
                        searchRequest(searchEdit.getText().toString());
                    } else {
                        // The empty-query prompt depends on the search type; types without a case
                        // here, including -1, show nothing.
                        switch (searchType) {
                            case 102:
                                showShortToast("搜索征信人");
                                break;
                            case 68:
                                showShortToast("请输入姓名");
                                break;
                            case 85:
                                // For types 85 and 105 the prompt follows the sub-mode chosen in
                                // the popup, read from the label text, where 员工 selects the
                                // employee wording.
                                if (searchEmpType.getText().toString().equals("员工")) {
                                    showShortToast("请输入员工姓名");
                                } else {
                                    showShortToast("请输入征信人姓名或身份证号");
                                }
                                break;
                            case 103:
                                showShortToast("请输入姓名");
                                break;
                            case 104:
                                showShortToast("请输入车商姓名");
                                break;
                            case 105:
                                if (searchEmpType.getText().toString().equals("员工")) {
                                    showShortToast("请输入员工姓名");
                                } else {
                                    showShortToast("请输入车商姓名");
                                }
                                break;
                            case 112:
                                T.showShort(SearchCreditActivity.this, "请输入征信人姓名");
                                break;
                            case 114:
                                T.showShort(SearchCreditActivity.this, "请输入姓名或身份证号");
                                break;
                            case 256:
                                T.showShort(SearchCreditActivity.this, "请输入用户姓名");
                                break;
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // editor action still runs.
                return false;
            }
        });
    }

    /**
     * Reads the search type and optional empID from the intent, then sets the matching hint and an
     * adapter over a list that is still null at this point.
     */
    private void initData() {
        // Type 112 gets its hint here; its adapter is set in the second switch below.
        searchType = getIntent().getIntExtra("search_type_credit", -1);
        switch (searchType) {
            case 112:
                searchEdit.setHint("请输入征信人姓名");
                break;
        }
        empID = getIntent().getIntExtra("empID", -1);
        // Type 103 keeps the layout's default hint; types 85 and 105 also show the type label and
        // hide the search icon because they start in a two-mode state.
        switch (searchType) {
            case 68:
                permissionAdapter = new CreditPermissionAdapter(permissionModels);
                lvCommon.setAdapter(permissionAdapter);
                break;
            case 85:
                employeeAdapter = new SelectEmployeeAdapter(empModelList);
                lvCommon.setAdapter(employeeAdapter);
                searchEdit.setHint("请输入员工姓名");
                searchEmpType.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
                break;
            case 102:
                historyAdapter = new CreditHistoryAdapter(historyModels);
                lvCommon.setAdapter(historyAdapter);
                searchEdit.setHint("搜索征信人");
                break;
            case 103:
                connectAdapter = new ConnectAdapter(connectPModels);
                lvCommon.setAdapter(connectAdapter);
                break;
            case 104:
                searchEdit.setHint("请输入车商姓名");
                reputHistoryAdapter = new ReputHistoryAdapter(mRepHistoryModels);
                lvCommon.setAdapter(reputHistoryAdapter);
                break;
            case 105:
                employeeAdapter = new SelectEmployeeAdapter(empModelList);
                lvCommon.setAdapter(employeeAdapter);
                searchEdit.setHint("请输入员工姓名");
                searchEmpType.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
                break;
            case 112:
                newConnectAdapter = new NewConnectAdapter();
                lvCommon.setAdapter(newConnectAdapter);
                break;
            case 114:
                searchEdit.setHint("请输入姓名或身份证号");
                mPreLoanAdapter = new PreLoanAdapter();
                lvCommon.setAdapter(mPreLoanAdapter);
                break;
            case  256:
                searchEdit.setHint("请输入用户姓名");
                mCommonListAdapter = new CommonListAdapter();
                // The page type, defaulting to 0, is also sent as the "type" parameter in
                // searchRequest, so adapter and request stay in step.
                mCommonListAdapter.setPageType(getIntent().getIntExtra("EXTRA_PAGE_TYPE",0));
                // A 10dp divider is converted to pixels for this type only; for example on a 3x
                // density screen it becomes 30 pixels.
                lvCommon.setDividerHeight(PixelUtil.dp2px(10.0F));
                lvCommon.setAdapter(mCommonListAdapter);
                break;
        }
        // Registered after the adapter switch so it applies to whichever adapter was set, or to no
        // adapter for unknown types.
        lvCommon.setOnItemClickListener(this);
    }

    /**
     * Tapping the search box only closes the popup, while tapping the type label toggles it.
     */
    @OnClick({R.id.search_edit, R.id.search_emp_type})
    @SuppressWarnings("ConstantConditions")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_edit:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.search_emp_type:
                // The popup is built on first use and kept in the field, so its bound child views
                // and listeners are created only once.
                if (popupWindow == null) {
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
     * Builds one request for the current search type, shows a progress dialog, and hands the
     * server reply to onResponse.
     */
    private void searchRequest(String searchParams) {
        RequestObject requestObject = new RequestObject();
        // The query text is always sent as "query", whatever the type.
        requestObject.addParam("query", searchParams);
        switch (searchType) {
            case 68:
                requestObject.setAction(50);
                // Most types ask for page 0 with a page size of 1000, so a search returns up to
                // 1000 rows in one call with no paging; type 103 sends neither parameter.
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                break;
            case 85:
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                // Types 85 and 105 choose between two actions by the popup label: for 85, 员工 gives
                // action 51 and anything else 56; for 105, 员工 gives 108 and anything else 107.
                if (searchEmpType.getText().toString().equals("员工")) {
                    requestObject.setAction(51);
                } else {
                    requestObject.setAction(56);
                }
                break;
            case 102:
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                requestObject.setAction(52);
                // The caller's empID narrows the search only when it was supplied, as with a value
                // of 7 sent as "7"; the -1 default skips it.
                if (empID != -1) {
                    requestObject.addParam("empID", String.valueOf(empID));
                }
                break;
            case 103:
                requestObject.setAction(55);
                break;
            case 104:
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                if (empID != -1) {
                    requestObject.addParam("empID", String.valueOf(empID));
                }
                requestObject.setAction(106);
                break;
            case 105:
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                if (searchEmpType.getText().toString().equals("员工")) {
                    requestObject.setAction(108);
                } else {
                    requestObject.setAction(107);
                }
                break;
            case 112:
                requestObject.setAction(57);
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                break;
            case 114:
                // Type 114 sends the same text a second time under "queryKey" in addition to
                // "query".
                requestObject.setAction(701);
                requestObject.addParam("queryKey", searchParams);
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                break;
            case 256:
                // The page type is read again from the intent with the same default of 0 that
                // initData used for the adapter.
                requestObject.addParam("type",""+getIntent().getIntExtra("EXTRA_PAGE_TYPE",0));
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                requestObject.addParam("recommendName",searchParams);
                requestObject.setAction(604);
                break;
        }
        // The dialog reference is stored so onResponse can dismiss it.
        dialog = DialogUtil.showProgressDialog(this, "搜索中...");
        // Only onNext is overridden here; the reply is forwarded to onResponse.
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                SearchCreditActivity.this.onResponse(httpObject);
            }
        });
    }

    /**
     * Dismisses the progress dialog, then on success stores the returned list for the response's
     * action and either loads it into the adapter or shows the empty layout; on failure it shows
     * the server message.
     */
    public void onResponse(HttpObject httpObject) {
        // Dismissed before the success check so the dialog closes on both outcomes.
        DialogUtil.dismissDialog(dialog);
        if (httpObject.isSuccess()) {
            // The window is stretched to full width and height with top gravity on every
            // successful reply, before any result is shown.
            setLayoutParams();
            // Keyed on the response's action; each case matches one of the actions set in
            // searchRequest, and a null or empty list always shows the empty layout with a
            // message.
            switch (httpObject.getAction()) {
                case 50:
                    permissionModels = (List<CreditPermissionModel>) httpObject.getObject();
                    if (permissionModels != null && !permissionModels.isEmpty()) {
                        noDataLayout.setVisibility(View.GONE);
                        permissionAdapter.reloadData(permissionModels);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未搜索到相关联主贷人");
                    }
                    break;
                case 51:
                    empModelList = (List<SelectEmpModel>) httpObject.getObject();
                    if (empModelList != null && !empModelList.isEmpty()) {
                        noDataLayout.setVisibility(View.GONE);
                        employeeAdapter.reLoadData(empModelList);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到该员工");
                    }
                    break;
                // Action 52 falls through into the handling for 56, so both fill historyModels and
                // historyAdapter.
                case 52:

                case 56:
                    // For type 85 in the 征信人 mode the adapter may not yet exist, so it is created
                    // here before reuse.
                    if(historyAdapter == null){
                        historyAdapter = new CreditHistoryAdapter(historyModels);
                    }
                    historyModels = (List<CreditHistoryModel>) httpObject.getObject();
                    if (historyModels == null || historyModels.isEmpty()) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                        historyAdapter.reLoadData(historyModels);
                    }
                    break;
                case 55:
                    connectPModels = (List<NewCreditConnectPModel>) httpObject.getObject();
                    // The null check is kept in a local so the empty check after it only runs on a
                    // non-null list.
                    boolean isNull = connectPModels == null;
                    if (isNull || connectPModels.isEmpty()) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                        connectAdapter.reLoadData(connectPModels);
                    }
                    break;
                // Unlike most cases, actions 106 and 107 build a new ReputHistoryAdapter over the
                // results and set it on the list instead of reloading the existing adapter.
                case 106:
                    mRepHistoryModels = (List<ReputHistoryModel>) httpObject.getObject();
                    if (mRepHistoryModels != null && !mRepHistoryModels.isEmpty()) {
                        noDataLayout.setVisibility(View.GONE);
                        reputHistoryAdapter = new ReputHistoryAdapter(mRepHistoryModels);
                        lvCommon.setAdapter(reputHistoryAdapter);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    }
                    break;
                case 107:
                    mRepHistoryModels = (List<ReputHistoryModel>) httpObject.getObject();
                    if (mRepHistoryModels != null && !mRepHistoryModels.isEmpty()) {
                        noDataLayout.setVisibility(View.GONE);
                        reputHistoryAdapter = new ReputHistoryAdapter(mRepHistoryModels);
                        lvCommon.setAdapter(reputHistoryAdapter);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    }
                    break;
                // Action 108 reuses employeeAdapter, which initData created for type 105.
                case 108:
                    empModelList = (List<SelectEmpModel>) httpObject.getObject();
                    if (empModelList != null && !empModelList.isEmpty()) {
                        noDataLayout.setVisibility(View.GONE);
                        employeeAdapter.reLoadData(empModelList);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    }
                    break;
                // Action 57 shares connectPModels with action 55, but loads it through
                // NewConnectAdapter.setListData.
                case 57:
                    connectPModels = (List<NewCreditConnectPModel>) httpObject.getObject();
                    boolean isNullobject = connectPModels == null;
                    if (isNullobject || connectPModels.isEmpty()) {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    } else {
                        noDataLayout.setVisibility(View.GONE);
                        newConnectAdapter.setListData(connectPModels);
                    }
                    break;
                // CollectionUtil.isNotEmpty replaces the manual null-and-empty check used by the
                // earlier cases.
                case 701:
                    mUserModes = (List<UserMode>) httpObject.getObject();
                    if (CollectionUtil.isNotEmpty(mUserModes)) {
                        noDataLayout.setVisibility(View.GONE);
                        mPreLoanAdapter.setSrcData(mUserModes);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    }
                    break;
                case  604://搜索客户
                    mRecommendModes = (List<UserRecommendMode>) httpObject.getObject();
                    if (CollectionUtil.isNotEmpty(mRecommendModes)) {
                        noDataLayout.setVisibility(View.GONE);
                        mCommonListAdapter.setSrcList(mRecommendModes);
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noDataTx.setText("未找到相关记录");
                    }
                    break;
            }
        } else {
            // No results layout is changed on failure, so the previous results stay on screen
            // under the toast.
            showShortToast(httpObject.getMessage());
        }
    }

    /**
     * Acts on the tapped row by search type, reading the row from whichever list onResponse last
     * stored; types with no case here do nothing on click.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bundle carries extras to the opened screen through openActivity.
        Bundle bundle = new Bundle();
        switch (searchType) {
            case 68:
                // The permission record itself is passed as a Parcelable, and this screen closes
                // after opening the detail.
                bundle.putParcelable("EXTRA_DATA", permissionModels.get(position));
                openActivity(PermissionDetailActivity.class, bundle);
                finish();
                break;
            case 85:
                // For type 85 the label decides the target: 员工 opens the employee's credit history
                // by empID and closes, while the other mode opens the credit record with status,
                // id and a flag of 1 and stays open.
                if (searchEmpType.getText().toString().equals("员工")) {
                    bundle.putInt("empID", empModelList.get(position).getEmpID());
                    openActivity(CreditHistoryActivity.class, bundle);
                    finish();
                } else {
                    // This branch reads historyModels, which action 56 filled in the 征信人 mode.
                    bundle.putInt("CREDIT_STATUS", historyModels.get(position).getStatus());
                    bundle.putInt("SELCREDIT_ID", historyModels.get(position).getSelCreditID());
                    bundle.putInt("SELCAREDIT_NAME", 1);
                    openActivity(CreditWaitCheckActivity.class, bundle);
                }
                break;
            case 102:
                // Type 102 sends the same three extras as the 征信人 branch of type 85 and keeps this
                // screen open.
                bundle.putInt("CREDIT_STATUS", historyModels.get(position).getStatus());
                bundle.putInt("SELCREDIT_ID", historyModels.get(position).getSelCreditID());
                bundle.putInt("SELCAREDIT_NAME", 1);
                openActivity(CreditWaitCheckActivity.class, bundle);
                break;
            case 103:
            case 112:
                //直接返回被点击的这条记录
                Intent intent = new Intent();
                // Types 103 and 112 both read connectPModels, which actions 55 and 57 fill, and
                // hand the tapped record back to the calling activity as its result.
                intent.putExtra("EXTRA_DATA", connectPModels.get(position));
                // RESULT_OK with the record in "EXTRA_DATA" lets the caller read the row in its
                // onActivityResult.
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case 105:
                // For type 105 only the 员工 label reacts, opening the reputation history for that
                // employee and closing this screen.
                if (searchEmpType.getText().toString().equals("员工")) {
                    bundle.putInt("empID", empModelList.get(position).getEmpID());
                    openActivity(ReputHistoryActivity.class, bundle);
                    finish();
                }
                break;
            case 114:
                // Name, id card and mobile of the tapped row are passed as strings under the keys
                // the query screen expects, and this screen stays open.
                bundle.putString("name",mUserModes.get(position).getName());
                bundle.putString("idCard",mUserModes.get(position).getIdCard());
                bundle.putString("moblie",mUserModes.get(position).getMobile());
                openActivity(PreLoanQuryActivity.class,bundle);
                break;
        }
    }

    /**
     * Resizes the activity window to fill the screen and anchors it to the top.
     */
    private void setLayoutParams() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.TOP);
    }

    /**
     * Inflates the two-option popup, labels its options for type 85 or 105, and wires each option
     * to switch the label, hint and list adapter.
     */
    private PopupWindow getPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_emp_search_type, null);
        empLayout = (LinearLayout) view.findViewById(R.id.emp_layout);
        creditLayout = (LinearLayout) view.findViewById(R.id.credit_layout);
        employeeTxt = (TextView) view.findViewById(R.id.employee_txt);
        custTxt = (TextView) view.findViewById(R.id.cust_txt);
        // For types other than 85 and 105 the labels keep the layout's text and neither option
        // reacts.
        if (searchType == 105) {
            employeeTxt.setText("员工");
            custTxt.setText("车商");
        }else if(searchType == 85){
            employeeTxt.setText("员工");
            custTxt.setText("征信人");
        }
        // The local popupWindow shadows the field; the listeners below close over this local,
        // which onClick also assigns to the field.
        final PopupWindow popupWindow = new PopupWindow(view);
        WindowManager manager = getWindowManager();
        @SuppressWarnings("deprecation") Display display = manager.getDefaultDisplay();
        // The popup is half the display width, so a 1080-pixel-wide display gives a 540-pixel
        // popup.
        int w = display.getWidth();
        popupWindow.setWidth(w / 2);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Outside touches may close the popup; the label tap handler also dismisses it when it is
        // already showing.
        popupWindow.setOutsideTouchable(true);
        // Choosing the employee option sets the label to 员工, which searchRequest, the empty prompt
        // and onItemClick then read, and swaps in the employee adapter, creating it if needed.
        empLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two branches do the same work and differ only in whether the popup closes
                // before or after the adapter is swapped.
                if (searchType == 105) {
                    searchEmpType.setText("员工");
                    searchEdit.setHint("请输入员工姓名");
                    if(employeeAdapter == null){
                        employeeAdapter = new SelectEmployeeAdapter(empModelList);
                    }
                    lvCommon.setAdapter(employeeAdapter);
                    popupWindow.dismiss();
                }else if(searchType == 85){
                    searchEmpType.setText("员工");
                    searchEdit.setHint("请输入员工姓名");
                    popupWindow.dismiss();
                    if(employeeAdapter == null){
                        employeeAdapter = new SelectEmployeeAdapter(empModelList);
                    }
                    lvCommon.setAdapter(employeeAdapter);
                }
            }
        });
        // Choosing the second option sets the label to 车商 for type 105 or 征信人 for type 85, with
        // the matching hint and adapter, so the next search uses that mode's action.
        creditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchType == 105) {
                    searchEmpType.setText("车商");
                    searchEdit.setHint("请输入车商姓名");
                    if(reputHistoryAdapter == null){
                        reputHistoryAdapter = new ReputHistoryAdapter(mRepHistoryModels);
                    }
                    lvCommon.setAdapter(reputHistoryAdapter);
                    popupWindow.dismiss();
                }else if(searchType == 85){
                    searchEmpType.setText("征信人");
                    searchEdit.setHint("请输入征信人姓名或身份证号");
                    if(historyAdapter == null){
                        historyAdapter = new CreditHistoryAdapter(historyModels);
                    }
                    lvCommon.setAdapter(historyAdapter);
                    popupWindow.dismiss();
                }
            }
        });
        return popupWindow;
    }

    /**
     * Every close path in this class goes through finish, including row taps and the right-hand
     * action button.
     */
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition animation.
        overridePendingTransition(0, 0);
    }
}
