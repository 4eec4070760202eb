/*
 * Shows a paged list of credit records fetched from the server, with pull-to-refresh, load-more
 * and a retry view. The retry, refresh and load-more callbacks all end in getAuthstrData, which
 * requests page currentPage with 20 items. onResponse either replaces or extends
 * headDealingModels, passes the list to the adapter, stops both indicators and sets the loading
 * view's state. currentPage is shared between those callbacks and the response handler, and the
 * server's page number overwrites it. Tapping a row opens CreditDetailContainerActivity with that
 * row's credit id.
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
import cn.evlarel.app.employee.model.CreditHeadDealingModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.details.CreditDetailContainerActivity;
import cn.evlarel.app.employee.util.TimeUtil;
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

public class CreditHeadActivity extends BaseActivity {
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Created in initView while headDealingModels is still null, so the adapter starts empty and
     * receives data only through refreshData.
     */
    CreditHeadAdapter creditHeadAdapter;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    /**
     * Becomes the very list object from the first-page response; later pages are appended to it in
     * place.
     */
    private  List<CreditHeadDealingModel> headDealingModels;
    /**
     * Keeps the last successful page's has-next flag, and a failed response reports it again
     * unchanged.
     */
    private Boolean commitRecordHasmore = false;
    /**
     * Zero means the first page: a refresh sets it to 0, and onResponse replaces rather than
     * appends when it reads back 0.
     */
    private int currentPage =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_head_dispose);
        // Binding must follow setContentView, because the ids are looked up in the layout that was
        // just inflated.
        ButterKnife.bind(this);
        initView();
    }
    /**
     * Callbacks and the adapter are set up before the first request, because onResponse uses
     * creditHeadAdapter and both indicator views.
     */
    private void initView() {
        initBaseLoadingView();
        initCommitRecordPtr();
        creditHeadAdapter = new CreditHeadAdapter(headDealingModels);
        listView.setAdapter(creditHeadAdapter);
        getAuthstrData();

    }
    @OnItemClick(R.id.listView)
    public void OnItemClickListener(int position){
        Bundle bundle  = new Bundle();
        bundle.putInt("TYPE_CREDIT", 2);
        bundle.putBoolean("TYPE_FROM", false);
        bundle.putInt("SELCREDIT_ID", headDealingModels.get(position).getSelCreditID());
        openActivity(CreditDetailContainerActivity.class,bundle);
    }
    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry requests currentPage as it stands, which a failed response has already
                // stepped back.
                getAuthstrData();
            }
        });
    }
    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The counter is raised before the request, for example from 0 to 1, and a failed
                // response lowers it again.
                currentPage++;
                getAuthstrData();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 0 makes the response replace the whole list instead of appending to
                // it.
                currentPage = 0;
                getAuthstrData();
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
            }
        });
    }
    private void getAuthstrData(){
        RequestObject requestObject = new RequestObject();
        // The request type 8 matches the value returned by getActionType.
        requestObject .setAction(83);
        requestObject.addParam("pageSize","20");
        // Parameters are sent as strings; the page size is fixed at 20.
        requestObject.addParam("currentPage", currentPage + "");

        // Only onNext is overridden here, and each result goes to onResponse on whatever thread
        // the subscriber delivers it.
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>(){
            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }

        });
    }
    @Override
    public int getActionType() {
        return 8;
    }

    public void onResponse(HttpObject httpObject) {
        if(httpObject.isSuccess()){
            // The payload is cast without a check and may be null; a null list on a later page
            // leaves the existing rows as they are.
            List<CreditHeadDealingModel> LoadMoreList =   (List<CreditHeadDealingModel>)httpObject.getObject();
            Page page;
            // A response without paging data gets an empty Page, so the reads below never see a
            // null.
            if(httpObject.getPage()==null){
                page = new Page();
            }else{
                page = httpObject.getPage();
            }

             // The server's page number replaces the local counter, so the next load-more
             // continues from what the server reports.
             currentPage =  page.getCurrentPage();
            commitRecordHasmore = page.isHasNextPage();
            // Page 0 swaps in the new list; any other page extends the list already shown.
            if (currentPage==0){
                headDealingModels =LoadMoreList;
            }else{
                if(LoadMoreList!=null){
                     headDealingModels.addAll(LoadMoreList);
                }
            }
            creditHeadAdapter.refreshData(headDealingModels);
            loadMoreListViewPtrFrame.refreshComplete();
            // Tells the footer whether the list is empty and whether another page exists, which
            // decides whether load-more can fire again.
            loadMoreListViewContainer.loadMoreFinish(headDealingModels == null || headDealingModels.isEmpty(), commitRecordHasmore);
        }else{
            // Undoes the increment from load-more: a failed request for page 2 leaves 1, so the
            // next load-more asks for page 2 again. A failed refresh at 0 would give -1, which is
            // clamped to 0.
            currentPage--;
            if (currentPage<0){
                currentPage=0;
            }
            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(headDealingModels == null || headDealingModels.isEmpty(), commitRecordHasmore);
            showShortToast(httpObject.getMessage());
        }
        // The loading view covers the screen only when there are no rows; it tells an empty
        // success apart from a network failure and other failures.
        if (headDealingModels == null || headDealingModels.isEmpty()){
            if(httpObject.isSuccess()){
                llBaseLoading.handleNoData();
            }else if(httpObject.isNetworkError()){
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }

        }else{
            llBaseLoading.handleSuccess();
        }
    }

    /**
     * Keeps its own reference to the list, which refreshData swaps to the activity's current list.
     */
    class CreditHeadAdapter extends BaseAdapter{
        private  List<CreditHeadDealingModel> headDealingModels;
        public CreditHeadAdapter(List<CreditHeadDealingModel> headDealingModels){
            this.headDealingModels = headDealingModels;
        }
        @Override
        public int getCount() {
            // Treats a null list as empty, which holds before the first response arrives.
            return headDealingModels ==null ?0:headDealingModels.size();
        }

        @Override
        public Object getItem(int position) {
            return headDealingModels ==null ?null:headDealingModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler relies on position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHoder;
            // Inflates a row only when no recycled view is offered, and keeps its holder in the
            // tag so reuse skips the view lookups.
            if(convertView==null){
                convertView = LayoutInflater.from(parent.getContext()).inflate( R.layout.item_credit_head,null);
                viewHoder = new ViewHolder(convertView);
                convertView.setTag(viewHoder);
            }else{
                viewHoder = (ViewHolder)convertView.getTag();
            }
            viewHoder.txtApplyUser.setText("申请人:" + headDealingModels.get(position).getInquirerName());
            viewHoder.txtApplyTime.setText(TimeUtil.getTime(headDealingModels.get(position).getApplyTime()));
            viewHoder.txtCreditUser.setText(headDealingModels.get(position).getQuerierName());
            viewHoder.txtCreditIdcard.setText(headDealingModels.get(position).getQuerierPID());
            // A null bank name is shown as an empty string.
            viewHoder.txtLoadBank.setText(headDealingModels.get(position).getBankName()==null?"":headDealingModels.get(position).getBankName());
                 int Status = headDealingModels.get(position).getStatus();
                 // Maps status codes 0 to 4 to labels; any other value sets no text, so a recycled
                 // row keeps the label it showed before.
                 switch (Status) {
                     case 0:
                         //被打回
                         viewHoder.txtCreditStatus.setText("业务员驳回");
                         break;
                     case 1:
                         //总部审核中
                         viewHoder.txtCreditStatus.setText("待审核");
                         break;
                     case 2:
                         //已审核
                         viewHoder.txtCreditStatus.setText("待处理");
                         break;
                     case 3:
                         //总部驳回
                         viewHoder.txtCreditStatus.setText("总部驳回");
                         break;
                     case 4:
                         //已处理
                         viewHoder.txtCreditStatus.setText("已处理");
                         break;
                 }
            return convertView;
        }
        public void refreshData( List<CreditHeadDealingModel> headDealingModels){
            this.headDealingModels =headDealingModels;
            // Notifies through the activity's adapter field, which refers to this same instance.
            creditHeadAdapter.notifyDataSetChanged();
        }
        class ViewHolder {
            @BindView(R.id.txt_apply_user)
            TextView txtApplyUser;
            @BindView(R.id.txt_apply_time)
            TextView txtApplyTime;
            @BindView(R.id.txt_credit_user)
            TextView txtCreditUser;
            @BindView(R.id.txt_credit_idcard)
            TextView txtCreditIdcard;
            @BindView(R.id.txt_credit_status)
            TextView txtCreditStatus;
            @BindView(R.id.credit_bank_name)
            TextView txtLoadBank;
            ViewHolder(View view) {
                // Binds this holder's fields from the row view through the generated holder
                // binding.
                ButterKnife.bind(this, view);
            }
        }
    }
}
