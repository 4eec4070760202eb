/*
 * Shows the customers to choose from and opens NewApprovedListActivity with the chosen one's FID.
 * The presenter drives loading: pull-to-refresh, the retry button and a local refresh broadcast
 * call start or loadChooseCustomer, and scrolling to the end calls loadMoreChooseCustomer. Results
 * come back through onLoadCustomer followed by loadMoreFinish, or through showError. The adapter
 * keeps the selected row. Tapping the search bar slides the activity layout up and opens the
 * search screen, and the layout slides back when that screen returns.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.ChooseCustomerAdapter;
import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.search.SearchChooseCustomerActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.NewApprovedListActivity;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择客户fragment
 */
public class ChooseCustomerFragment extends BaseFragment implements ChooseCustomerContract.View {
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.search_layout)
    LinearLayout mSearchLayout;
    @BindView(R.id.search_main_layout)
    LinearLayout mSearchMainLayout;
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mLoadMoreListViewPtrFrame;
    @BindView(R.id.search_edit)
    TextView mSearchEdit;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;
    private Unbinder mUnbinder;
    private ChooseCustomerAdapter mAdapter;
    private ChooseCustomerContract.Presenter mPresenter;
    /**
     * Distance in pixels that searchCustomer slides the activity layout up; onActivityResult
     * reuses it to slide the layout back down by the same amount.
     */
    private float y;
    /**
     * Local broadcast action; sending it within the app makes the fragment reload from the first
     * page while its view exists.
     */
    public static final String BROAD_CAST_REFRESH = "ChooseCustomerFragment.BROAD_CAST_REFRESH";
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(BROAD_CAST_REFRESH.equals(intent.getAction())){
                if(mPresenter != null)
                    mPresenter.start();
            }
        }
    };
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created once per fragment instance, in onCreate rather than onCreateView,
        // so its rows and selection outlive a rebuilt view.
        mAdapter = new ChooseCustomerAdapter(new ArrayList<ChooseCustomer>());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_choose_customer , container , false);
        mUnbinder = ButterKnife.bind(this, root);
        mLvCommon.setAdapter(mAdapter);
        // Registered here and unregistered in onDestroyView, so refresh broadcasts reach the
        // fragment only while its view is alive.
        LocalBroadcastManager.getInstance(getMyActivity()).registerReceiver(mBroadcastReceiver, new IntentFilter(BROAD_CAST_REFRESH));
        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull-down starts only when the list itself is scrolled to the top; the check
                // uses mLvCommon rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh reloads the first page. The presenter then calls loadMoreFinish or
                // refreshComplete, and either one ends the pull animation.
                mPresenter.loadChooseCustomer();
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.loadMoreChooseCustomer();
            }
        });
        // Initial load; mPresenter must already be set, and ChooseCustomerActivity creates the
        // presenter right after adding this fragment.
        mPresenter.start();
        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        // When the adapter reports that the selection was cleared, the next button is disabled so
        // the user cannot go on without a chosen row.
        mAdapter.setSelectItemListener(new ChooseCustomerAdapter.OnSelectItemListener() {
            @Override
            public void onClearSelect() {
                mBtnNext.setEnabled(false);
            }
        });

        return root;
    }

    @Override
    public void setPresenter(ChooseCustomerContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showSearchLayout(){
        mSearchMainLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSearchLayout(){
        mSearchMainLayout.setVisibility(View.GONE);
    }

    @Override
    public void searchCustomer(){
        float y1 = mSearchMainLayout.getY();
        // The search bar's offset in its parent plus the title bar height. For example, getY 40
        // and a title 120 pixels tall give y 160, so the whole layout slides up 160 pixels.
        y = y1 + ((ChooseCustomerActivity)getMyActivity()).mCtTitle.getHeight();
        TranslateAnimation translateAnimation = new TranslateAnimation(0,0,0,-y);
        translateAnimation.setDuration(200);
        // fillAfter keeps the layout in its moved position after the 200 ms slide, so it stays up
        // while the search screen opens.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The search screen opens only when the slide ends, with request code 12 that
                // onActivityResult matches. It opens with no transition animation, so the movement
                // looks continuous.
                openActivityForResult(SearchChooseCustomerActivity.class, 12);
                getMyActivity().overridePendingTransition(0 , 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ((ChooseCustomerActivity)getMyActivity()).mActivityLayout.startAnimation(translateAnimation);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore){
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
        // The no-data page appears only when the answer was empty and the list has no rows. An
        // empty load-more page after 20 shown rows still shows success.
        if(emptyResult && mAdapter.getCount()==0){
            mLlBaseLoading.handleNoData();
        }else{
            mLlBaseLoading.handleSuccess();
        }
        // Also ends a pull-to-refresh, because on success the presenter calls only loadMoreFinish.
        refreshComplete();
    }

    @Override
    public void refreshComplete(){
        mLoadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void onLoadCustomer(List<ChooseCustomer> customerList,boolean loadMore) {
        // loadMore true appends the page to the rows already shown; false replaces them, as after
        // a refresh.
        if(loadMore)
            mAdapter.loadMoreData(customerList);
        else
            mAdapter.replaceData(customerList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Returning from the search screen, whatever its result, slides the layout from -y
            // back to 0 over 200 ms, reversing searchCustomer.
            case 12:
                TranslateAnimation translateAnimation = new TranslateAnimation(0,0,-y,0);
                translateAnimation.setDuration(200);
                translateAnimation.setFillAfter(true);
                ((ChooseCustomerActivity)getMyActivity()).mActivityLayout.startAnimation(translateAnimation);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(String message) {
        // The failure page with its retry button appears only when there are no rows. Otherwise
        // the rows stay, and only the toast reports the message.
        if(mAdapter.getCount()==0){
            mLlBaseLoading.handleRequestFailed();
        }
        showShortToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and removes the click listeners that
        // ChooseCustomerFragment_ViewBinding set.
        mUnbinder.unbind();
        LocalBroadcastManager.getInstance(getMyActivity()).unregisterReceiver(mBroadcastReceiver);
    }

    @OnItemClick(R.id.lv_common)
    public void OnItemClickListener(int position){
        mAdapter.setSelectItem(position);
        mBtnNext.setEnabled(true);
    }

    @OnClick({R.id.btn_next, R.id.search_main_layout})
    public void  OnClick(View view){
        switch (view.getId()){
            case R.id.btn_next:
                if(mAdapter.getSelectItem() < 0){
                    showShortToast("请选择客户");
                    return;
                }
                Bundle bundle = new Bundle();
                // The next screen gets the selected customer's FID under REQUEST_ID, and PAGE_TYPE
                // 0.
                bundle.putInt("REQUEST_ID", mAdapter.getItem(mAdapter.getSelectItem()).getFID());
                bundle.putInt("PAGE_TYPE", 0);
                openActivity(NewApprovedListActivity.class, bundle);
                break;
            case R.id.search_main_layout:
                searchCustomer();
                break;
            default:
                break;
        }
    }

    public static ChooseCustomerFragment newInstance() {
        return new ChooseCustomerFragment();
    }
}
