/*
 * Lists a dealer's sub-accounts page by page from the server and lets the user add one. Every load
 * goes through doRequest, which sends currentPage and a page size of 20. Pull-to-refresh and the
 * add-result callback reset currentPage to 0 first, and load-more increments it first. The
 * response handler goes by the server's page number: page 0 replaces thirdParts, later pages are
 * appended, and a failure rolls currentPage back. thirdParts, currentPage and hasMore are the
 * state all these paths share.
 */
package cn.evlarel.app.employee.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ThirdPart;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 车商的客户经理(EXTRA_TYPE 17)/合伙人子账户列表
 */
public class ThirdPartActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_new_task)
    ImageView ivNewTask;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;

    /**
     * Read from EXTRA_TYPE. 17 selects one title and subAccountType "0"; any other value,
     * including the default 0, selects the other title and "1".
     */
    private int type;
    private int dealerId;
    /**
     * Zero-based page, last requested or confirmed by the server. Load-more raises it before
     * requesting, and a failed response lowers it again.
     */
    private int currentPage = 0;
    /**
     * The server's has-next-page flag from the last successful response. A failed response leaves
     * it unchanged.
     */
    private boolean hasMore = true;
    /**
     * The ArrayAdapter's backing list, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<ThirdPart> thirdParts = new ArrayList<>();
    private ArrayAdapter<ThirdPart> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_part);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("EXTRA_TYPE", 0);
        dealerId = getIntent().getIntExtra("EXTRA_DEALER_ID", 0);
        tvTitle.setText(type == 17 ? "客户经理" : "合伙人");
        // simple_list_item_2 has text1 and text2. super.getView fills text1 from toString; the
        // override then replaces it with the name (plus a suffix when FIsDisable is 1) and puts
        // the mobile number in text2.
        mAdapter = new ArrayAdapter<ThirdPart>(this, android.R.layout.simple_list_item_2, android.R.id.text1, thirdParts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ThirdPart thirdPart = getItem(position);
                ((TextView) view.findViewById(android.R.id.text1)).setText(thirdPart.getFName() + (thirdPart.getFIsDisable() == 1 ? "（已停用）" : ""));
                ((TextView) view.findViewById(android.R.id.text2)).setText(thirdPart.getFMobile());
                return view;
            }
        };
        lvCommon.setAdapter(mAdapter);
        ivNewTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_TYPE", type);
                bundle.putInt("EXTRA_DEALER_ID", dealerId);
                // Request code 1 is what onActivityResult checks before reloading.
                openActivityForResult(AddClerkActivity.class, bundle, 1);
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-sends the current page without changing currentPage.
                doRequest();
            }
        });
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Incremented before the request so doRequest asks for the next page; onNext
                // undoes this on failure.
                currentPage++;
                doRequest();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                currentPage = 0;
                doRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down only starts when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
            }
        });
        doRequest();
    }

    private void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(39);
        requestObject.addParam("custID", "" + dealerId);
        // Uses the same type-17 test as the title, so the request and the title always agree.
        requestObject.addParam("subAccountType", type == 17 ? "0" : "1");
        requestObject.addParam("page", currentPage + "");
        requestObject.addParam("size", "20");
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(HttpObject httpObject) {
                // Called for success and failure alike, so the pull-to-refresh header closes after
                // any response that reaches onNext.
                loadMoreListViewPtrFrame.refreshComplete();
                if (httpObject.isSuccess()) {
                    List<ThirdPart> list = (List<ThirdPart>) httpObject.getObject();
                    // A missing page falls back to a new Page object, whose values then set
                    // currentPage and hasMore.
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    // Clearing only when the server reports page 0 makes a refresh replace the
                    // list, while later pages append.
                    if (currentPage == 0) {
                        thirdParts.clear();
                    }
                    if (list != null) {
                        thirdParts.addAll(list);
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Rolls back the load-more increment. For a failed refresh, 0 becomes -1,
                    // which the clamp returns to 0.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    showShortToast(httpObject.getMessage());
                }
                // Tells the footer whether the list is empty and whether more pages exist. After a
                // failure, hasMore keeps its previous value.
                loadMoreListViewContainer.loadMoreFinish(thirdParts.isEmpty(), hasMore);
                // Items already shown win over an error: a non-empty list shows success even after
                // a failed request, whose message was toasted. Only an empty list shows no-data,
                // network-failure or request-failure.
                if (!thirdParts.isEmpty()) {
                    llBaseLoading.handleSuccess();
                } else if (httpObject.isSuccess()) {
                    llBaseLoading.handleNoData();
                } else if (httpObject.isNetworkError()) {
                    llBaseLoading.handleNetworkFailed();
                } else {
                    llBaseLoading.handleRequestFailed();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A successful add reloads from page 0, so the new account appears in the replaced
            // list.
            currentPage = 0;
            doRequest();
        }
    }
}
