/*
 * Shows a paged, pull-to-refresh list of credit query records and opens a detail screen for the
 * tapped row. Every fetch goes through getAuthstrData, which requests page currentPage with 20
 * rows. Pull-to-refresh first resets currentPage to 0, and load-more first increments it.
 * onResponse takes the page number back from the server, replaces the shared waitViewListModels
 * list on page 0 or appends to it otherwise, hands it to CreditHeadAdapter, and ends the refresh
 * and load-more indicators. The loading view then shows content, no data, or a network or request
 * failure, depending on whether the list is empty and how the call went.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditWaitViewListModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.details.CreditDetailContainerActivity;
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

import java.util.List;

public class CreditHeadCheckActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Whether the last successful page reported a next page; a failed request reuses this value
     * when finishing load-more.
     */
    private Boolean commitRecordHasmore = false;
    /**
     * Rows shown by the list; null until the first successful response. The adapter holds the same
     * reference, so appended pages reach it, and a replaced first page is passed in again through
     * refreshData.
     */
    private List<CreditWaitViewListModel> waitViewListModels;
    CreditHeadAdapter creditHeadAdapter;
    /**
     * Page index sent with each request; 0 is the first page, and a response for page 0 means a
     * full reload.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_head_dispose);
        // Binding has to run before initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initBaseLoadingView();
        ctTitle.setTitle("待查看");
        initCommitRecordPtr();
        // The list is still null here, so the adapter reports zero rows until the first response
        // arrives.
        creditHeadAdapter = new CreditHeadAdapter(waitViewListModels);
        listView.setAdapter(creditHeadAdapter);
        getAuthstrData();
    }
    @OnItemClick(R.id.listView)
    public void OnItemClickListener(int postion){
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE_CREDIT",waitViewListModels.get(postion).getStatus());
                bundle.putBoolean("TYPE_FROM",false);
                bundle.putInt("SELCREDIT_ID",waitViewListModels.get(postion).getSelCreditID());
                openActivity(CreditDetailContainerActivity.class,bundle);
    }
    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry asks for the current page again without changing currentPage.
                getAuthstrData();
            }
        });
    }
    private void initCommitRecordPtr() {
        //加载更多
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is advanced before fetching; if the request fails, onResponse steps
                // back, so a failed load of page 3 leaves currentPage at 2.
                currentPage++;
                getAuthstrData();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts from the first page, and its response replaces the
                // list instead of appending to it.
                currentPage = 0;
                getAuthstrData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list itself rather than the content argument, so a pull starts a
                // refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
            }
        });
    }
    /**
     * 待查看
     */
    private void getAuthstrData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(84);
        // Both values are sent as strings; every page asks for 20 rows.
        requestObject.addParam("pageSize","20");
        requestObject.addParam("currentPage",currentPage+"");
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                // All handling of the result, success or failure, goes through onResponse.
                onResponse(httpObject);
            }
        });
    }
    class CreditHeadAdapter extends BaseAdapter{
        private List<CreditWaitViewListModel> waitViewListModels;
        public CreditHeadAdapter(List<CreditWaitViewListModel> waitViewListModels) {
            this.waitViewListModels = waitViewListModels;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, which covers the time before the first response.
            return waitViewListModels == null? 0: waitViewListModels.size();
        }

        @Override
        public Object getItem(int i) {
            return waitViewListModels == null? null: waitViewListModels.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the click handler uses the position instead.
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            CreditHeadAdapter.ViewHolder viewHolder = null;
            // Rows are recycled: a new view is inflated and tagged with its holder only once, and
            // a reused view gets its holder back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_credit_head, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.txtApplyUser.setText("申请人:"+waitViewListModels.get(i).getInquirerName());
            viewHolder.txtApplyTime.setText(TimeUtil.getTime(waitViewListModels.get(i).getApplyTime()));
            viewHolder.txtCreditUser.setText(waitViewListModels.get(i).getQuerierName());
            viewHolder.txtCreditIdcard.setText(waitViewListModels.get(i).getQuerierPID());
            // A null bank name becomes empty text, so a recycled row does not keep the previous
            // row's bank.
            viewHolder.txtLoadBank.setText(waitViewListModels.get(i).getBankName()==null? "": waitViewListModels.get(i).getBankName());
            int status = waitViewListModels.get(i).getIsRead();
            // isRead 0 shows as pending and 1 as viewed; any other value leaves the status text as
            // it was on the recycled row.
            switch (status) {
                case 0:
                    viewHolder.txtCreditStatus.setText("待查看");
                    break;
                case 1:
                    viewHolder.txtCreditStatus.setText("已查看");
                    break;
            }
            return convertView;
        }

        /**
         * Swaps in the list and redraws it; creditHeadAdapter is this same instance.
         */
        public void refreshData(List<CreditWaitViewListModel> waitViewListModels) {
            this.waitViewListModels = waitViewListModels;
            creditHeadAdapter.notifyDataSetChanged();
        }

        /**
         * Holds the six text views of one row, looked up once by ButterKnife when the row is
         * inflated.
         */
        class ViewHolder {
            @BindView(R.id.txt_apply_user)
            TextView txtApplyUser;
            @BindView(R.id.txt_apply_time)
            TextView txtApplyTime;
            @BindView(R.id.txt_credit_user)
            TextView txtCreditUser;
            @BindView(R.id.txt_credit_idcard)
            TextView txtCreditIdcard;
            @BindView(R.id.credit_bank_name)
            TextView txtLoadBank;
            @BindView(R.id.txt_credit_status)
            TextView txtCreditStatus;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
    public void onResponse(HttpObject httpObject) {
        if (httpObject.isSuccess()) {
            List<CreditWaitViewListModel> models = (List<CreditWaitViewListModel>) httpObject.getObject();
            // A missing page falls back to a default Page, so the page number and next-page flag
            // can still be read.
            Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
            // The server's page number, not the requested one, decides between replacing and
            // appending.
            currentPage = page.getCurrentPage();
            commitRecordHasmore = page.isHasNextPage();
            // Page 0 replaces the list, so a refresh drops earlier rows; later pages are added to
            // the existing list.
            if (currentPage == 0) {
                waitViewListModels = models;
            } else {
                if (models != null)
                    waitViewListModels.addAll(models);
            }
            creditHeadAdapter.refreshData(waitViewListModels);
            loadMoreListViewPtrFrame.refreshComplete();
            // Tells the load-more container whether the list is empty and whether another page
            // exists.
            loadMoreListViewContainer.loadMoreFinish(waitViewListModels == null || waitViewListModels.isEmpty(), commitRecordHasmore);
        } else {
            // Undoes the increment made for load-more, clamped at 0 so a failed first-page load
            // stays on page 0.
            currentPage--;
            currentPage = currentPage < 0 ? 0 : currentPage;
            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(waitViewListModels == null || waitViewListModels.isEmpty(), commitRecordHasmore);
            showShortToast(httpObject.getMessage());
        }
        // Rows already on screen keep the content visible even after a failure; only an empty list
        // shows the no-data or an error state.
        if (waitViewListModels != null && !waitViewListModels.isEmpty()) {
            llBaseLoading.handleSuccess();
        } else {
            if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else {
                if (httpObject.isNetworkError()) {
                    llBaseLoading.handleNetworkFailed();
                } else {
                    llBaseLoading.handleRequestFailed();
                }
            }
        }
    }
}
