/*
 * Lists reputation applications from the server in a pull-to-refresh ListView with paged
 * load-more, and opens a detail screen for a tapped row. Refresh, load-more, retry and onResume
 * all go through getAuthstrData, which posts action 105 with the page counter. The reply reaches
 * onResponse, which updates the page counter, the has-more flag and the row list, pushes the list
 * to the adapter and ends the refresh and load-more indicators. mCurrentPage, mCommitRecordHasmore
 * and mWaitAuditModel are the state these callbacks share, and the item click reads the same row
 * list.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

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
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ReputDisPassActivity extends BaseActivity{

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    private ReputDisPassAuditAdapter mReputAuditAdapter;
    /**
     * Page index sent as currentPage: load-more raises it, refresh and onResume reset it to 0, a
     * failed reply lowers it by one, and a successful reply replaces it with the page the server
     * reports.
     */
    private int mCurrentPage = 0;
    /**
     * Last hasNextPage value from the server, handed to the load-more footer so it knows whether
     * another page can be requested.
     */
    private boolean mCommitRecordHasmore = true;
    /**
     * Rows shown so far; null until the first successful page arrives, replaced by a page-0 reply
     * and appended to by later pages.
     */
    private List<ReputWaitAuditModel> mWaitAuditModel;

    public ReputDisPassActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_ptr_list_divi);
        // Binding must run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        initBaseLoadingView();
        initCommitRecordPtr();
        // The list is still null here; the adapter reports zero rows until refreshData supplies a
        // list.
        mReputAuditAdapter = new ReputDisPassAuditAdapter(mWaitAuditModel);
        listView.setAdapter(mReputAuditAdapter);
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Retry re-requests the current page number, which is not necessarily page 0.
                getAuthstrData();
            }
        });
    }

    private void getAuthstrData() {
        RequestObject requestObject = new RequestObject();
        // Action 105 is the only case onResponse handles, so the request and the switch there must
        // use the same value; pages hold 20 rows each.
        requestObject.setAction(105);
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", mCurrentPage + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // onResponse handles both successful and failed replies delivered here, telling
                // them apart with isSuccess.
                onResponse(httpObject);
            }
        });
    }

    private void initCommitRecordPtr(){
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Incremented before the request so the next page is asked for; if the reply
                // fails, onResponse decrements it back.
                mCurrentPage ++;

                getAuthstrData();
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mCurrentPage = 0;
                getAuthstrData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the list itself can be pulled down, that is,
                // when it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }
        });
    }



    /**
     * position indexes mWaitAuditModel directly, which matches the rows on screen because the
     * adapter was given the same list in refreshData.
     */
    @OnItemClick(R.id.listView)
    public void OnItemClickListener(int position){
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE_REPUT", 5);
        bundle.putBoolean("TYPE_FROM", false);
        bundle.putInt("TYPE_REPUT_ID", mWaitAuditModel.get(position).getApplyID());
        openActivity(ReputationDetailContainer.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume follows onCreate, so this is also the first load; every return to this screen
        // reloads from page 0.
        mCurrentPage = 0;
        getAuthstrData();
    }

    public void onResponse(HttpObject httpObject){
        if (httpObject.isSuccess()){
            switch (httpObject.getAction()) {
                case 105:

                    List<ReputWaitAuditModel> reputWaitAuditModelList = new ArrayList<>();
                    reputWaitAuditModelList = (List<ReputWaitAuditModel>) httpObject.getObject();

                    Page page = null;
                    if (httpObject.getPage() == null) {
                        page = new Page();
                    } else {
                        page = httpObject.getPage();
                    }

                    // The server's page number overrides the local counter. Example: at page 0,
                    // load-more asks for page 1; a reply with currentPage 1 appends its rows,
                    // while a reply with currentPage 0 would replace the whole list.
                    mCurrentPage = page.getCurrentPage();
                    mCommitRecordHasmore = page.isHasNextPage();
                    if (0 == mCurrentPage) {
                        mWaitAuditModel = reputWaitAuditModelList;
                    } else if (reputWaitAuditModelList != null) {
                        mWaitAuditModel.addAll(reputWaitAuditModelList);
                    }

                    mReputAuditAdapter.refreshData(mWaitAuditModel);

                    loadMoreListViewPtrFrame.refreshComplete();
                    // The first argument tells the footer whether the list is empty, the second
                    // whether another page exists.
                    loadMoreListViewContainer.loadMoreFinish(mWaitAuditModel == null || mWaitAuditModel.isEmpty(), mCommitRecordHasmore);

                    break;
            }
        }else {
            // Undoes the load-more increment; the clamp keeps a failed page-0 load from refresh or
            // resume at 0 instead of -1.
            mCurrentPage --;
            if (mCurrentPage < 0) mCurrentPage = 0;
            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(mWaitAuditModel == null || mWaitAuditModel.isEmpty(), mCommitRecordHasmore);
            showShortToast(httpObject.getMessage());
        }

        // Full-screen states appear only when no rows exist: a successful empty result shows
        // no-data, while network and other failures each get their own view. With rows already
        // shown, a failure leaves them visible and only the toast reports it.
        if (mWaitAuditModel == null || mWaitAuditModel.isEmpty()){
            if (httpObject.isSuccess()){
                llBaseLoading.handleNoData();
            }else if (httpObject.isNetworkError()){
                llBaseLoading.handleNetworkFailed();
            }else {
                llBaseLoading.handleRequestFailed();
            }
        }else {
            llBaseLoading.handleSuccess();
        }
    }

    /**
     * Keeps its own reference to the row list; the activity swaps in a new one through refreshData
     * after each reply.
     */
    class ReputDisPassAuditAdapter extends BaseAdapter{
        private List<ReputWaitAuditModel> mWaitAuditModel;

        public ReputDisPassAuditAdapter(List<ReputWaitAuditModel> mWaitAuditModel) {
            this.mWaitAuditModel = mWaitAuditModel;
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            return mWaitAuditModel == null ? 0 : mWaitAuditModel.size();
        }

        @Override
        public Object getItem(int position) {
            return mWaitAuditModel == null ? null : mWaitAuditModel.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated and its holder stored as the tag only when
            // no recycled view is given, otherwise the stored holder is reused.
            if (convertView == null){
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_dispass, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Null text fields show as empty strings; the apply time is passed to
            // TimeUtil.getCreditTime as a long.
            viewHolder.txtApplyUser.setText(mWaitAuditModel.get(position).getApplicant() == null ? "" : mWaitAuditModel.get(position).getApplicant());
            viewHolder.txtApplyTime.setText(TimeUtil.getCreditTime(mWaitAuditModel.get(position).getApplyTime().longValue()));
            viewHolder.txtCustName.setText(mWaitAuditModel.get(position).getCustName() == null ? "" : mWaitAuditModel.get(position).getCustName());
            viewHolder.txtCustPhone.setText(mWaitAuditModel.get(position).getPhone() == null ? "" : mWaitAuditModel.get(position).getPhone());
            viewHolder.txtStatus.setText(mWaitAuditModel.get(position).getStatusDesc() == null ? "" : mWaitAuditModel.get(position).getStatusDesc());

            return convertView;
        }


        /**
         * Replacing the reference and notifying makes the ListView query getCount and getView
         * again for the new list.
         */
        public void refreshData(List<ReputWaitAuditModel> mWaitAuditModel) {
            this.mWaitAuditModel = mWaitAuditModel;
            notifyDataSetChanged();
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
            @BindView(R.id.txt_status)
            TextView txtStatus;

            ViewHolder(View view) {
                // Fills the annotated fields from the row view through the holder's ViewBinding.
                ButterKnife.bind(this, view);
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }
        }
    }
}
