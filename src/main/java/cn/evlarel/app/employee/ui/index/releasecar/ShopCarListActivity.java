/*
 * Shows a paged list of shop cars for one review category and passes user actions to a
 * ShopCarListPresenter. The presenter calls back through the ShopCarListView methods to fill the
 * adapter, set the title and the search button, drive the loading-state view and open car details.
 * The category comes from the EXTRA_CAR_TYPE intent extra. The full list is fetched by
 * getCarListData on every resume, on pull-to-refresh and on the loading view's retry, while
 * reaching the list's end calls loadMore. The presenter then signals completion through
 * loadComplet and loadMoreComplect, which stop the refresh and load-more indicators.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.ShopCarListAdapter;
import cn.evlarel.app.employee.model.ShopCarListModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.releasecar.presenter.ShopCarListPresenter;
import cn.evlarel.app.employee.ui.index.releasecar.view.ShopCarListView;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ShopCarListActivity extends BaseActivity implements ShopCarListView {


    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @BindView(R.id.classic_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;

    @BindView(R.id.business_lv)
    ListView mBusinessLv;
    private ShopCarListAdapter mShopCarListAdapter;
    private ShopCarListPresenter mShopCarListPresenter;
    private List<ShopCarListModel> mShopCarListModel;
    /**
     * Defaults to audit and is replaced in onCreate from the intent. It is handed to the adapter,
     * so it must be set before initView runs.
     */
    private int type = TYPE_CAR_AUDIT;

    /**
     * These are the values the EXTRA_CAR_TYPE extra can carry; an intent without the extra falls
     * back to TYPE_CAR_AUDIT.
     */
    public static final int TYPE_CAR_AUDIT = 0;//车辆审核
    public static final int TYPE_CAR_AUDIT_NOT_PASS = 1;//未通过
    public static final int TYPE_CAR_HISTORY = 3;//历史记录


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car_list);
        // Binding must come first, because every @BindView field is null until here and the
        // presenter setup and both init methods below use them.
        ButterKnife.bind(this);
        mShopCarListPresenter = new ShopCarListPresenter(this);
        /** 设置为默认审核页 **/
        type = getIntent().getIntExtra("EXTRA_CAR_TYPE", TYPE_CAR_AUDIT);
        // Reads the same extra with the same default as type, so the presenter and the adapter
        // work on the same category.
        mShopCarListPresenter.initView(getIntent().getIntExtra("EXTRA_CAR_TYPE", TYPE_CAR_AUDIT));
        initView();
        initPtrRefresh();
    }


    private void initView() {
        mCustomTitle.setBtnRightActionText("搜索");
        mCustomTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SearchReleaseCarActivity.class);
            }
        });

        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShopCarListPresenter.getCarListData();
            }
        });

        // The adapter starts on an empty list; rows arrive later through notifyAdapterData.
        mShopCarListModel = new ArrayList<>();
        mShopCarListAdapter = new ShopCarListAdapter(mShopCarListModel, type);
        mBusinessLv.setAdapter(mShopCarListAdapter);
        mShopCarListAdapter.notifyDataSetChanged();
    }

    private void initPtrRefresh() {
        // Keeps a sideways finger movement from starting the pull-to-refresh gesture.
        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mShopCarListPresenter.loadMore();
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mShopCarListPresenter.getCarListData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the ListView itself rather than the content argument, so a pull starts a
                // refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mBusinessLv, header);
            }
        });

        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                if (loadMoreListViewContainer != null) {
                }
            }
        });
    }

    @OnItemClick(R.id.business_lv)
    public void OnItemClickListener(int position) {
        // Only the row position is passed on; the presenter maps it onto its own data to find the
        // car.
        mShopCarListPresenter.onItemClick(position);
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void showSearch(boolean showSearch) {
        mCustomTitle.setRightActionVisibility(showSearch);
    }

    @Override
    public void setTitle(String title) {
        mCustomTitle.setTitle(title);
    }

    @Override
    public void openCarDetails(int id, String url, String reason, String custName) {
        // CarDetailsActivity has to read these exact key strings, because any other spelling
        // returns nothing.
        Bundle bundle = new Bundle();
        bundle.putString("INDTENT_CAR_URL",url);
        bundle.putString("INTENT_CAR_REJECT_REASON",reason);
        bundle.putInt("carID",id);
        bundle.putString("INTENT_OWNER_NAME",custName);
        openActivity(CarDetailsActivity.class,bundle);
    }

    @Override
    public void handleSuccess() {
        mLlBaseLoading.handleSuccess();
    }

    @Override
    public void handleNoData() {
        mLlBaseLoading.handleNoData();
    }

    @Override
    public void handleFailed() {
        mLlBaseLoading.handleRequestFailed();
    }

    /**
     * A network failure shows the same request-failed state as any other failure.
     */
    @Override
    public void handleNetFailed() {
        mLlBaseLoading.handleRequestFailed();
    }

    @Override
    public void setHideMessage(String message) {
        mLlBaseLoading.setHintMessage(message);
    }

    @Override
    public void setHideImg(int id) {
        mLlBaseLoading.setHintImage(id);
    }

    @Override
    public void loadMoreComplect(boolean success, boolean hasMore) {
        // Ends the footer loading that onLoadMore started, using the result flags the presenter
        // supplies.
        loadMoreListViewContainer.loadMoreFinish(success, hasMore);
    }

    @Override
    public void loadComplet() {
        // Ends the pull-to-refresh animation that onRefreshBegin started.
        loadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void notifyAdapterData(List<ShopCarListModel> shopCarListModels) {
        mShopCarListAdapter.notifyData(shopCarListModels);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so this is the first load, and it reloads whenever the
        // screen returns, such as back from the details or search screen.
        mShopCarListPresenter.getCarListData();
    }
}
