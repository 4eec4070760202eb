/*
 * Shows a paged list of pending-audit entries with pull-to-refresh, load-more, and a state view
 * for loading, empty and error cases. onResume and pull-down reset mCurrentPage to 0, load-more
 * raises it by one, and retry keeps it. Each of them then calls getAuditListData, which requests
 * 20 items for that page. The response handler replaces the shared list on page 0 and appends to
 * it otherwise, then pushes it to the adapter and closes both the refresh and load-more
 * indicators. Tapping a row's audit button opens the detail container for that row's apply id.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ReputWaitAuditModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.reputation.details.ReputationDetailContainer;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;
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

import java.util.ArrayList;
import java.util.List;

public class ReputWaitAuditActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;

    private ReputAuditAdapter mReputAuditAdapter;
    /**
     * Page index sent as currentPage: set to 0 for a fresh load, raised by one before load-more,
     * overwritten by the page the server reports, and lowered by one on failure.
     */
    private int mCurrentPage = 0;
    /**
     * Whether the server reports another page; it is passed as the second argument of
     * loadMoreFinish.
     */
    private boolean mCommitRecordHasmore = true;
    /**
     * Null until the first successful response, so the adapter starts with no rows.
     */
    private List<ReputWaitAuditModel> mWaitAuditModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_ptr_list_divi);
        // Binding must come after setContentView so the annotated views exist when initView uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initBaseLoadingView();
        initCommitRecordPtr();
        ctTitle.setTitle("待审核");
        // The list is still null here, so the adapter shows zero rows until refreshData supplies
        // data.
        mReputAuditAdapter = new ReputAuditAdapter(mWaitAuditModel);
        listView.setAdapter(mReputAuditAdapter);
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-requests the current page without changing mCurrentPage.
                getAuditListData();
            }
        });
    }

    private void initCommitRecordPtr() {
        // 设置ListView的List下拉刷新到底监听事件
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Incremented before the request, and the failure branch steps it back. Example:
                // at page 0, load-more asks for page 1; if that fails, mCurrentPage returns to 0,
                // and the next load-more asks for page 1 again.
                mCurrentPage++;
                getAuditListData();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            /**
             *  开始刷新
             */
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting from page 0 makes the response replace the list rather than append to
                // it.
                mCurrentPage = 0;
                getAuditListData();
            }

            /**
             * 判断是否可以刷新
             */
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list itself can be pulled down, that is, when
                // it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 0 each time the screen comes to the foreground, including on return
        // from the detail screen, so the first load happens here rather than in onCreate.
        mCurrentPage = 0;
        getAuditListData();
    }

    /**
     * 获取审核列表
     */
    private void getAuditListData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(101);
        // Page size is fixed at 20, and both paging values are sent as strings.
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", mCurrentPage + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    List<ReputWaitAuditModel> dataModels = new ArrayList<>();
                    // The response payload is cast to the model list without a type check.
                    dataModels = (List<ReputWaitAuditModel>) httpObject.getObject();
                    Page page;
                    // A missing page falls back to a new Page object, so the paging fields below
                    // are read from a non-null Page.
                    if (httpObject.getPage() == null) {
                        page = new Page();
                    } else {
                        page = httpObject.getPage();
                    }
                    // The page index and has-more flag come from the server's page, not from the
                    // request, so the server's page decides whether this response replaces or
                    // extends the list.
                    mCurrentPage = page.getCurrentPage();
                    mCommitRecordHasmore = page.isHasNextPage();
                    // Page 0 replaces the whole list, and later pages are appended when non-null.
                    // Example: 20 rows are loaded, the server answers page 1 with 20 more, and the
                    // list grows to 40.
                    if (mCurrentPage == 0) {
                        mWaitAuditModel = dataModels;
                    } else {
                        if (dataModels != null) {
                            mWaitAuditModel.addAll(dataModels);
                        }
                    }
                    // Hands the list reference to the adapter, ends the pull-down animation, then
                    // tells the load-more footer whether the list is empty and whether more pages
                    // remain.
                    mReputAuditAdapter.refreshData(mWaitAuditModel);
                    loadMoreListViewPtrFrame.refreshComplete();
                    loadMoreListViewContainer.loadMoreFinish((mWaitAuditModel == null || mWaitAuditModel.isEmpty()), mCommitRecordHasmore);
                } else {
                    // Undoes the load-more increment, clamped at 0 so that a failed page-0 load
                    // does not leave -1.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                    loadMoreListViewPtrFrame.refreshComplete();
                    loadMoreListViewContainer.loadMoreFinish((mWaitAuditModel == null || mWaitAuditModel.isEmpty()), mCommitRecordHasmore);
                    showShortToast(httpObject.getMessage());
                }
                // Content is shown whenever rows exist, even after a failed request. With no rows,
                // a successful empty result, a network error and any other failure each get their
                // own state.
                if (mWaitAuditModel != null && !mWaitAuditModel.isEmpty()) {
                    llBaseLoading.handleSuccess();
                } else {
                    if (httpObject.isSuccess()) {
                        llBaseLoading.handleNoData();
                    } else if (httpObject.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    } else {
                        llBaseLoading.handleRequestFailed();
                    }
                }
            }
        });
    }

    /**
     * 口碑审核
     */
    class ReputAuditAdapter extends BaseAdapter {

        private List<ReputWaitAuditModel> mWaitAuditModel ;
        public ReputAuditAdapter(List<ReputWaitAuditModel> waitAuditModels){
            mWaitAuditModel = waitAuditModels;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return mWaitAuditModel == null ? 0 : mWaitAuditModel.size();
        }

        @Override
        public Object getItem(int i) {
            return mWaitAuditModel == null ? null : mWaitAuditModel.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A row is inflated only when the list offers no recycled view. Recycled views carry
            // their holder in the tag, so the bound fields are reused rather than looked up again.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reput_wait_audit, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // The listener is set again on every call so that a recycled row opens the item at its
            // current position, not the one it showed before.
            viewHolder.btnAudit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passes fixed values 3 and false together with the row's apply id to the
                    // detail container.
                    bundle.putInt("TYPE_REPUT", 3);
                    bundle.putBoolean("TYPE_FROM", false);
                    bundle.putInt("TYPE_REPUT_ID", mWaitAuditModel.get(position).getApplyID());
                    openActivity(ReputationDetailContainer.class, bundle);
                }
            });
            // Null text fields are shown as empty strings, and the apply time is formatted through
            // TimeUtil.getCreditTime only when present.
            viewHolder.txtApplyUser.setText(mWaitAuditModel.get(position).getApplicant() == null ? "" : mWaitAuditModel.get(position).getApplicant());
            viewHolder.txtApplyTime.setText(mWaitAuditModel.get(position).getApplyTime() == null ? "" : TimeUtil.getCreditTime(mWaitAuditModel.get(position).getApplyTime()));
            viewHolder.txtCustName.setText(mWaitAuditModel.get(position).getCustName()== null ? "" : mWaitAuditModel.get(position).getCustName());
            viewHolder.txtCustPhone.setText(mWaitAuditModel.get(position).getPhone()== null ? "" : mWaitAuditModel.get(position).getPhone());

            return view;
        }

        class ViewHolder {
            @BindView(R.id.txt_apply_user)
            TextView txtApplyUser;
            @BindView(R.id.txt_apply_time)
            TextView txtApplyTime;
            @BindView(R.id.txt_cust_name)
            TextView txtCustName;
            @BindView(R.id.cust_name)
            LinearLayout custName;
            @BindView(R.id.txt_cust_phone)
            TextView txtCustPhone;
            @BindView(R.id.cust_phone)
            LinearLayout custPhone;
            @BindView(R.id.btn_audit)
            Button btnAudit;

            ViewHolder(View view) {
                // Fills the annotated fields below from the inflated row view.
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Replaces the adapter's own list reference, then notifies mReputAuditAdapter, which is
         * this same instance because the activity creates only one adapter.
         */
        public void refreshData(List<ReputWaitAuditModel> mWaitAuditModel) {
            this.mWaitAuditModel = mWaitAuditModel;
            mReputAuditAdapter.notifyDataSetChanged();
        }
    }


}
