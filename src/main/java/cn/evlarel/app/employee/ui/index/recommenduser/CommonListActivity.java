/*
 * Displays a paged list of recommended-user records whose kind comes from the int extra under
 * PAGE_TYPE. That value sets the title and is handed to both the presenter and the adapter. The
 * activity acts as the presenter's view: it forwards retry, scroll-to-bottom and pull-down
 * gestures to the presenter. The presenter calls back through the interface methods to push data,
 * end the load-more footer or refresh header, and switch the loading view between success, empty
 * and failure states. The presenter is created in onCreate before initView, which needs it, and is
 * destroyed in onDestroy.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.recommenduser.CommonListAdapter;
import cn.evlarel.app.employee.model.UserRecommendMode;
import cn.evlarel.app.employee.presenter.recommenduser.CommonListPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.SearchCreditActivity;
import cn.evlarel.app.employee.util.PixelUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.L;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 已激活、未激活、已失效
 */
public class CommonListActivity extends BaseActivity implements CommonListPresenter.CommonListView {
    /**
     * Page types read from the intent extra; each value picks a title in initView and is passed
     * unchanged to the presenter, the adapter and the search page.
     */
    public static final int PAGE_ACTIVE = 0;    //已激活
    public static final int PAGE_NOT_ACTIVE = 1;//未激活
    public static final int PAGE_INVALID = 2;    //已失效
    public static final int PAGE_ALL_RECONMED = 3;    //推荐记录

    /**
     * Intent extra key for the page type; when the extra is missing the value falls back to 0,
     * which is PAGE_ACTIVE.
     */
    public static final String PAGE_TYPE = "pageType";
    @BindView(R.id.custom_title)
    CustomTitle customTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.listView)
    ListView list;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;


    /**
     * Kept as a field so the title-bar search listener can forward the same page type to the
     * search page.
     */
    int pageType;
    private CommonListAdapter mCommonListAdapter;
    private CommonListPresenter mCommonListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // Created before initView, because initView hands the page type to it and ends by starting
        // the first load through it.
        mCommonListPresenter = new CommonListPresenter(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down; this relies on onCreate having
        // built it.
        mCommonListPresenter.destroy();
        super.onDestroy();
    }

    private void initView() {
        pageType = getIntent().getIntExtra(PAGE_TYPE, 0);
        mCommonListPresenter.setType(pageType);
        // A page type outside 0 to 3 matches no case and leaves the title unchanged by this
        // method.
        switch (pageType) {
            case PAGE_ACTIVE:
                customTitle.setTitle("已激活");
                break;
            case PAGE_NOT_ACTIVE:
                customTitle.setTitle("未激活");
                break;
            case PAGE_INVALID:
                customTitle.setTitle("已失效");
                break;
            case PAGE_ALL_RECONMED:
                customTitle.setTitle("推荐记录");
                break;
        }

        customTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The search page receives the current page type; the second extra is a fixed
                // value passed through as is.
                bundle.putInt("EXTRA_PAGE_TYPE", pageType);
                bundle.putInt("search_type_credit", 256);
                openActivity(SearchCreditActivity.class, bundle);
            }
        });

        //重新加载数据
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the loading view reruns the same initial load that initView starts at
                // its end.
                mCommonListPresenter.resume();
            }
        });

        //加载更多
        loadMoreContainer.useDefaultFooter();
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mCommonListPresenter.loadMoreData();
            }
        });

        //下拉刷新
        loadMoreListViewPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mCommonListPresenter.refreshData();
            }

            @Override

            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes the list instead of the content view the frame supplies, so the
                // ListView's own scroll position decides whether a pull may start a refresh: only
                // when the list cannot scroll further up.
                return super.checkCanDoRefresh(frame, list, header);
            }
        });

        mCommonListAdapter = new CommonListAdapter();
        mCommonListAdapter.setPageType(pageType);
        // Rows are separated by a 10dp gap, converted to pixels for the current screen density.
        list.setDividerHeight(PixelUtil.dp2px(10));
        list.setAdapter(mCommonListAdapter);

        // The first load starts only after the adapter and all listeners are in place, so
        // presenter callbacks find them ready.
        mCommonListPresenter.resume();
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void loadMoreFinsh(boolean listEmpty, boolean hasMore) {
        L.e("loadMoreFinsh:listEmpty=" + listEmpty + "\thasMore=" + hasMore);
        // Passes both flags to the footer container, which ends its loading state and shows
        // whether more pages exist; the log line only records them.
        loadMoreContainer.loadMoreFinish(listEmpty, hasMore);
    }

    @Override
    public void refreshComplete() {
        // Ends the pull-down header started by onRefreshBegin.
        loadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void handleLoadFinshUI() {
        llBaseLoading.handleSuccess();
    }


    @Override
    public void handleLoadEmpty() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void setAdapterData(List<UserRecommendMode> srcList) {
        // Replaces the adapter's data with the list the presenter supplies.
        mCommonListAdapter.setSrcList(srcList);
    }

    @Override
    public void handleNetError() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleReqError() {
        llBaseLoading.handleRequestFailed();
    }
}
