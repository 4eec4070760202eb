/*
 * Searches cars by owner name and shows the results in a list that loads more pages as the user
 * scrolls. Pressing the keyboard's search action resets to page 0 and calls doSearch. The
 * load-more footer increments currentPage and calls doSearch again. doSearch sends the name, the
 * page and a page size of 20. On success it adopts the page number and next-page flag the server
 * reports, then replaces the list for page 0 or appends to it for later pages. currentPage,
 * hasMore and mCarList are shared between the listeners and the response callback.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.ShopCarListAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ShopCarListModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.KeyBoardUtils;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

/**
 * 已通过车辆搜索
 */
public class SearchReleaseCarActivity extends BaseActivity {
    private ClearEditText mSearchEdit;
    private LoadMoreListViewContainer mLoadMoreListViewContainer;
    private View mNoDataLayout;
    private ShopCarListAdapter mAdapter;
    /**
     * Starts null and is reassigned to the server's list on page 0, so the adapter is always
     * handed the current reference through notifyData.
     */
    private List<ShopCarListModel> mCarList;
    /**
     * Zero-based page to request next; after each successful reply it is overwritten with the page
     * number the server reports.
     */
    private int currentPage = 0;
    /**
     * Comes from the last successful page and is passed to loadMoreFinish, so the footer knows
     * whether another load is possible.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_search);
        mSearchEdit = (ClearEditText) findViewById(R.id.search_edit);
        mLoadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        mNoDataLayout = findViewById(R.id.no_data_layout);
        // The empty-state view stays hidden until the first response decides whether there is
        // anything to show.
        mNoDataLayout.setVisibility(View.GONE);
        mAdapter = new ShopCarListAdapter(mCarList, ShopCarListActivity.TYPE_CAR_HISTORY);
        ((ListView) findViewById(R.id.lv_common)).setAdapter(mAdapter);
        mSearchEdit.setHint("请输入车主姓名");
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty name shows a toast and sends no request, so the current list and
                    // page are left as they are.
                    if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                        showShortToast("请输入车主姓名");
                    } else {
                        // Resetting to page 0 makes the response replace the list instead of
                        // appending to the previous search.
                        currentPage = 0;
                        doSearch();
                        KeyBoardUtils.closeKeybord(mSearchEdit, SearchReleaseCarActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is advanced before the request is sent; the failure branch in doSearch
                // steps it back.
                currentPage++;
                doSearch();
            }
        });
        findViewById(R.id.btn_right_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void doSearch() {
        RequestObject request = new RequestObject();
        request.setAction(2010);
        // The field's text is read again for every request, so if the field is edited without
        // pressing search, the next load-more page is fetched for the new text.
        request.addParam("name", mSearchEdit.getText().toString());
        request.addParam("currentPage", currentPage + "");
        request.addParam("pageSize", "20");
        HttpUtil.talkWithServer(18, request).subscribe(new AikaSubscriber<HttpObject>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    List<ShopCarListModel> cars = (List<ShopCarListModel>) httpObject.getObject();
                    // A missing page object is replaced by a fresh Page, so the two reads below
                    // never dereference null.
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    // Page 0 replaces the list wholesale, even with null. Later pages append only
                    // when the server returned a non-null list.
                    if (currentPage == 0) {
                        mCarList = cars;
                    } else if (cars != null) {
                        mCarList.addAll(cars);
                    }
                    mAdapter.notifyData(mCarList);
                } else {
                    // Undoes the load-more increment so the next attempt asks for the same page.
                    // For example, a failed load of page 3 leaves currentPage at 2, and the next
                    // scroll requests 3 again. A failed first search would reach -1, which is
                    // clamped to 0.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    showShortToast(httpObject.getMessage());
                }
                // Evaluated after both success and failure, so a failed load-more keeps the
                // existing rows visible and the empty view hidden.
                boolean empty = mCarList == null || mCarList.isEmpty();
                mNoDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                mLoadMoreListViewContainer.loadMoreFinish(empty, hasMore);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the screen close without a transition.
        overridePendingTransition(0, 0);
    }
}
