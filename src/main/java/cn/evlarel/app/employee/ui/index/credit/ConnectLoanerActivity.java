/*
 * Shows a list of NewCreditConnectPModel records fetched from the server in one of two modes,
 * chosen by the LOANMANAGERSERACH int extra, and returns the record the user taps to the calling
 * screen. onCreate reads the mode. initView then picks the matching adapter and wires retry,
 * pull-to-refresh and item taps. doRequestList sends the request, and onResponse handles the
 * reply: it fills the adapter and sets the loading view's state. Tapping the search bar slides the
 * whole layout up and then opens SearchCreditActivity for a result; a confirmed search result is
 * passed straight back to this screen's caller, and anything else slides the layout back down.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.ConnectAdapter;
import cn.evlarel.app.employee.adaptor.loanmanager.NewConnectAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import rx.functions.Action1;

public class ConnectLoanerActivity extends BaseActivity {
    /**
     * Intent extra key for the mode: 1 selects the NewConnectAdapter list and action 57, while a
     * missing extra reads as -1 and falls to the default ConnectAdapter list and action 55.
     */
    public static final String LOANMANAGERSERACH = "LOANMANAGERSERACH";
    @BindView(R.id.activity_layout)
    LinearLayout activityLayout;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.search_main_layout)
    LinearLayout searchMainLayout;
    private ConnectAdapter adapter;
    /**
     * Vertical offset of the search bar, captured when the slide-up starts; startAnim reuses it to
     * slide back by the same distance.
     */
    private float y;
    private NewConnectAdapter newConnectAdapter;
    /**
     * Last list the server returned successfully; item taps index into it, so its order must match
     * the adapter's rows.
     */
    private List<NewCreditConnectPModel> connectPModelList;
    /**
     * Mode read from the intent, or -1 when the caller gave none.
     */
    private int intExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_connect_loaner);
        ButterKnife.bind(this);
        intExtra = getIntent().getIntExtra(LOANMANAGERSERACH, -1);
        initView();
        doRequestList();
    }

    private void initView() {
        // Only mode 1 uses NewConnectAdapter; every other value, including -1, uses
        // ConnectAdapter, and onResponse case 55 relies on that adapter being non-null.
        switch (intExtra) {
            case 1:
                searchEdit.setHint("请输入征信人姓名");
                newConnectAdapter = new NewConnectAdapter();
                lvCommon.setAdapter(newConnectAdapter);
                break;
            default:
                adapter = new ConnectAdapter(connectPModelList);
                lvCommon.setAdapter(adapter);
                break;
        }
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequestList();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the list itself rather than the content view passed in, so a pull starts
                // a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                doRequestList();
            }
        });

        lvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Hands the tapped record back as EXTRA_DATA; the position comes from the list
                // view and is only valid while connectPModelList is the same list the adapter is
                // showing.
                intent.putExtra("EXTRA_DATA", (Parcelable) connectPModelList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @OnClick(R.id.search_layout)
    public void OnClick(View view) {

        switch (view.getId()) {
            case R.id.search_layout:
                // slide the layout up, then open the search screen
                y = searchMainLayout.getY();
                // Moving from 0 to -y lifts the layout by the search bar's offset, so a bar at y =
                // 150 px rises 150 px and reaches the top edge; fill-after keeps it there while
                // the search screen opens.
                final TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
                animation.setDuration(200);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Bundle bundle = new Bundle();
                        // The search type and request code follow the -1 check, not the mode 1
                        // check used for the list: no extra gives type 103 with request code 18,
                        // and any other value gives 112 with code 19.
                        if (intExtra == -1) {
                            bundle.putInt("search_type_credit", 103);
                            openActivityForResult(SearchCreditActivity.class, bundle, 18);
                        } else {
                            bundle.putInt("search_type_credit", 112);
                            openActivityForResult(SearchCreditActivity.class, bundle, 19);
                        }
                        // Zero transition animations, so the search screen appears without a
                        // second motion after the slide.
                        ConnectLoanerActivity.this.overridePendingTransition(0, 0);

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                activityLayout.startAnimation(animation);

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled alike: a confirmed pick in the search screen is forwarded
        // unchanged to this screen's caller, and a cancel slides the layout back so the list is
        // visible again.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            } else {
                startAnim();
            }
        }
        if (requestCode == 19) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            } else {
                startAnim();
            }
        }
    }

    /**
     * Reverses the slide-up, moving from -y back to 0 over the same 200 ms; y already holds the
     * offset set when the search was opened, since only that path starts the requests that lead
     * here.
     */
    private void startAnim() {
        TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
        animation.setDuration(200);
        animation.setFillAfter(true);
        activityLayout.startAnimation(animation);
    }

    public void onResponse(HttpObject result) {
        // Ends the pull-to-refresh indicator first, so it stops for failed replies as well as
        // successful ones.
        loadMoreListViewPtrFrame.refreshComplete();
        switch (result.getAction()) {
            case 55:
                if (result.isSuccess()) {
                    // On failure the list is left as it was, so the empty check below tests the
                    // last loaded list. A successful empty reply shows the no-data state, and a
                    // failure with no earlier data shows the network or request-failure state.
                    connectPModelList = (List<NewCreditConnectPModel>) result.getObject();
                    adapter.reLoadData(connectPModelList);
                } else {
                    showShortToast(result.getMessage());
                }
                if (connectPModelList == null || connectPModelList.isEmpty()){
                    if (result.isSuccess()){
                        llBaseLoading.handleNoData();
                    } else if (result.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    }else {
                        llBaseLoading.handleRequestFailed();
                    }
                } else{
                    llBaseLoading.handleSuccess();
                }
                break;
            // Same handling as action 55, but the data goes to NewConnectAdapter, which exists
            // only in mode 1.
            case 57:
                if (result.isSuccess()) {
                    connectPModelList = (List<NewCreditConnectPModel>) result.getObject();
                    newConnectAdapter.setListData(connectPModelList);
                } else {
                    showShortToast(result.getMessage());
                }
                if (connectPModelList == null || connectPModelList.isEmpty()){
                    if (result.isSuccess()){
                        llBaseLoading.handleNoData();
                    } else if (result.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    }else {
                        llBaseLoading.handleRequestFailed();
                    }
                } else{
                    llBaseLoading.handleSuccess();
                }
                break;
        }
    }

    private void doRequestList() {
        RequestObject requestObject = new RequestObject();
        switch (intExtra) {
            case 1:
                requestObject.setAction(57);
                // Asks for one page of up to 1000 rows starting at page 0, so the whole list comes
                // back in a single request with no paging.
                requestObject.addParam("pageSize", String.valueOf(1000));
                requestObject.addParam("currentPage", String.valueOf(0));
                break;
            default:
                requestObject.setAction(55);
                break;
        }
        // The reply arrives through the subscription and is handed to onResponse, which switches
        // on the action set above.
        HttpUtil.talkWithServer(8, requestObject).subscribe(new Action1<HttpObject>() {
            @Override
            public void call(HttpObject result) {
                onResponse(result);
            }
        });
    }
}
