/*
 * Shows a pull-to-refresh, paged list of approved records for the credit id passed in the
 * arguments, and hands the tapped record back to the calling activity as the "data" extra with
 * RESULT_OK. The presenter set through setPresenter does the loading. The first load in
 * onCreateView, pull-to-refresh, load-more and retry all pass the same CREDIT_ID argument, and the
 * presenter answers through onLoadFinish, loadMoreFinish, refreshComplete and showError. Tapping
 * the search bar slides the host activity layout up by the stored offset y, then opens the search
 * screen for result with request code 12. onActivityResult slides the layout back and forwards a
 * successful pick to this activity's caller.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.evlarel.app.employee.adaptor.approvedlist.ChooseApprovedAdapter;
import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;
import cn.evlarel.app.employee.ui.base.BaseFragment;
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

public class ChooseApprovedFragment extends BaseFragment implements ChooseApprovedContract.View {

    /**
     * Argument key that getInstance writes. Every load call and the bundle for the search screen
     * read the credit id back from it.
     */
    public static final String CREDIT_ID = "CREDIT_ID";

    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.search_edit)
    TextView mSearchEdit;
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
    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;

    private Unbinder mUnbinder;

    private ChooseApprovedContract.Presenter mPresenter;

    private ChooseApprovedAdapter mAdapter;

    /**
     * Distance in pixels that searchApproved slides the activity layout up. onActivityResult
     * reuses it to slide the layout back down, so it has to be set before the search screen
     * returns.
     */
    private float y;

    /**
     * Puts the credit id into the arguments, which onCreateView and the callbacks read through
     * getArguments(). A fragment built without this method has no arguments to read.
     */
    public static ChooseApprovedFragment getInstance(String creditId) {
        Bundle bundle = new Bundle();
        bundle.putString(CREDIT_ID, creditId);
        ChooseApprovedFragment fragment = new ChooseApprovedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_customer, container, false);
        // Binding has to come before any use of the annotated fields below. mUnbinder is released
        // again in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        // The adapter starts empty; onLoadFinish later replaces or appends its rows.
        mAdapter = new ChooseApprovedAdapter(new ArrayList<ChooseSpouseApproved>());
        mLvCommon.setAdapter(mAdapter);

        // The next button stays hidden here because a choice is made by tapping a list row.
        mBtnNext.setVisibility(View.GONE);
        mSearchEdit.setHint("请输入姓名");

        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when mLvCommon is scrolled to its top. The check
                // uses the list itself rather than the passed content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads from the first page, because the repository resets its page index
                // on this call.
                mPresenter.loadChooseApproved(getArguments().getString(CREDIT_ID));
            }
        });
        // The default footer shows the load-more state, which loadMoreFinish updates after each
        // page.
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.loadMoreChooseApproved(getArguments().getString(CREDIT_ID));
            }
        });

        // Starts the first load. setPresenter must already have run before the view is created,
        // because this line uses mPresenter.
        mPresenter.loadChooseApproved(getArguments().getString(CREDIT_ID));

        // The retry button on the loading view repeats the first-page load.
        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.loadChooseApproved(getArguments().getString(CREDIT_ID));
            }
        });

        return view;
    }

    @OnClick({R.id.search_main_layout})
    public void OnClick(View view) {
        // search_main_layout is the only id bound to this handler.
        switch (view.getId()) {
            case R.id.search_main_layout:
                searchApproved();
                break;
        }
    }

    @OnItemClick({R.id.lv_common})
    public void OnItemClick(int position) {
        Intent intent = new Intent();
        ChooseSpouseApproved approved = mAdapter.getItem(position);
        intent.putExtra("data", approved);
        getMyActivity().setResult(Activity.RESULT_OK, intent);
        getMyActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches their listeners. The binding throws
        // IllegalStateException if it is unbound twice.
        mUnbinder.unbind();
    }

    /**
     * Left empty: the presenter's search calls this, but this screen relies on the refresh header
     * and the loading view instead.
     */
    @Override
    public void showProgressView(String hint) {
    }

    @Override
    public void hideProgressView() {
    }

    @Override
    public void setPresenter(ChooseApprovedContract.Presenter presenter) {
        // Rejects a null presenter through Preconditions.
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void searchApproved() {
        // y is the search bar's Y within its parent plus the height of the activity's title. For
        // example, a bar at 40 px under a 120 px title gives y = 160, so the layout moves up 160
        // px.
        y = mSearchMainLayout.getY() + ((ChooseApprovedActivity) getMyActivity()).mCtTitle.getHeight();
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
        animation.setDuration(200);//设置动画持续时间
        // fillAfter keeps the layout at its shifted position once the animation ends, so the
        // screen stays moved up while the search screen is open.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The search screen opens only after the slide ends and gets the same credit id.
                // Its request code 12 is what onActivityResult matches.
                Bundle bundle = new Bundle();
                bundle.putString(CREDIT_ID, getArguments().getString(CREDIT_ID));
                openActivityForResult(SearchApprovedActivity.class, bundle, 12);
                // Turns off the window transition so that no second animation plays on top of the
                // slide.
                getMyActivity().overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ((ChooseApprovedActivity) getMyActivity()).mActivityLayout.startAnimation(animation);
    }

    @Override
    public void onLoadFinish(List<ChooseSpouseApproved> customers, boolean isLoadMore) {
        // A load-more page is appended to the rows; a first-page or search result replaces them.
        if (isLoadMore) {
            mAdapter.loadMoreData(customers);
        } else {
            mAdapter.replaceData(customers);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the search screen, cancelled or not, slides the layout back by the same
        // y.
        if (requestCode == 12) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
            animation.setDuration(200);//设置动画持续时间
            animation.setFillAfter(true);
            ((ChooseApprovedActivity) getMyActivity()).mActivityLayout.startAnimation(animation);
            // On success, the search screen's intent is passed unchanged to this activity's
            // caller, which then closes.
            if (resultCode == Activity.RESULT_OK) {
                getMyActivity().setResult(Activity.RESULT_OK, data);
                getMyActivity().finish();
            }
        }
    }

    @Override
    public void loadMoreFinish(boolean isEmpty, boolean hasMore) {
        // Tells the footer whether this page was empty and whether more pages remain.
        mLoadMoreListViewContainer.loadMoreFinish(isEmpty, hasMore);
        // The no-data view appears only when the page was empty and the adapter has no rows. An
        // empty load-more page after 20 rows keeps the success state.
        if (isEmpty && mAdapter.getCount() == 0) {
            mLlBaseLoading.handleNoData();
        } else {
            mLlBaseLoading.handleSuccess();
        }
        // Also ends the pull-to-refresh, since on success the presenter calls only loadMoreFinish.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        mLoadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void showError(String msg) {
        // The failure view covers only an empty list. Rows that are already shown stay visible,
        // and only the toast appears.
        if (mAdapter.getCount() == 0) {
            mLlBaseLoading.handleRequestFailed();
        }
        showShortToast(msg);
    }
}
