/*
 * Shows a paged list of server records, each row with a customer name, a money amount and a status
 * label. Pull-to-refresh resets currentPage to 0 and reaching the list end increments it. Both
 * paths, and the retry button, call doRecRecordListRequest, whose asynchronous reply arrives in
 * onResponse. onResponse takes the page number and hasMore from the server, replaces or extends
 * mineRecSimples, and then settles the refresh header, the load-more footer and the loading view.
 * The adapter reads mineRecSimples directly, so each change to that list is followed by
 * notifyDataSetChanged.
 */
package cn.evlarel.app.employee.ui.index;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.TempAuditStatus;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.MineRecSimple;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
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

public class RecRecordActivity extends BaseActivity{

    @BindView(R.id.ct_title)
    CustomTitle   ctTitle;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView               lvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout      loadMoreListViewPtrFrame;

    /**
     * Zero-based page index sent with each request; a successful reply overwrites it with the
     * server's value, and a failed one steps it back by one.
     */
    private int currentPage;
    /**
     * Starts true and is replaced by each successful reply's next-page flag before being passed to
     * the load-more footer.
     */
    private boolean hasMore = true;
    private RecRecordAdaptor recRecordAdaptor;
    /**
     * Null until the first successful page-0 reply; a page-0 reply replaces it wholesale, while
     * later pages are appended to it.
     */
    private List<MineRecSimple> mineRecSimples;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rec_record);
        // Views must be bound before initPtr and initData use them.
        ButterKnife.bind(this);

        initPtr();
        initData();

        // Retry resends the request for whatever page currentPage holds at that moment.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRecRecordListRequest();
            }
        });

    }


    private void initData() {
        recRecordAdaptor = new RecRecordAdaptor();
        lvCommon.setAdapter(recRecordAdaptor);
        doRecRecordListRequest();
    }

    private void initPtr() {

        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewContainer.useDefaultFooter();// 使用默认底部
        // 上拉加载更多
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Incremented before sending so the request asks for the next page; e.g. with page
                // 1 shown, page 2 is requested, and if that fails onResponse drops currentPage
                // back to 1.
                currentPage++;
                doRecRecordListRequest();
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                currentPage = 0;
                doRecRecordListRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests lvCommon rather than the content argument, so a pull only starts a refresh
                // when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
            }
        });
    }

    private void doRecRecordListRequest() {
        RequestObject request = new RequestObject();
        request.setAction(16);
        // The page goes as a string, with a fixed size of 20 rows per request.
        request.addParam("page", currentPage + "");
        request.addParam("size", "20");


        HttpUtil.talkWithServer(4, request)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        RecRecordActivity.this.onResponse(httpObject);
                    }
                });
    }

    public void onResponse(HttpObject httpObject) {
        if (httpObject.isSuccess()) {
            List<MineRecSimple> mrs = (List<MineRecSimple>) httpObject.getObject();
            // A missing page falls back to a new Page, so the page number and hasMore then come
            // from its defaults.
            Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
            currentPage = page.getCurrentPage();
            hasMore = page.isHasNextPage();
            // Page 0 means a fresh load, so the list is replaced, even by null; other pages are
            // appended only when the reply carries rows.
            if (currentPage == 0) {
                mineRecSimples = mrs;
            } else {
                if (mrs != null)
                    mineRecSimples.addAll(mrs);
            }
            recRecordAdaptor.notifyDataSetChanged();
            loadMoreListViewPtrFrame.refreshComplete();
            // The first argument tells the footer whether the list is empty, the second whether
            // more pages exist.
            loadMoreListViewContainer.loadMoreFinish((mineRecSimples == null || mineRecSimples.isEmpty()), hasMore);

        } else {
            currentPage--;
            // Clamped so that a failed first load (0 becomes -1) still leaves page 0 for the
            // retry.
            currentPage = currentPage < 0 ? 0 : currentPage;
            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish((mineRecSimples == null || mineRecSimples.isEmpty()), hasMore);
            showShortToast(httpObject.getMessage());
        }

        // Rows already on screen take precedence over the error states, so a failed load-more
        // keeps the list with only the toast; otherwise the empty view is chosen by whether the
        // request succeeded and, if not, by why it failed.
        if (mineRecSimples != null && !mineRecSimples.isEmpty()) {
            llBaseLoading.handleSuccess();
        } else if (httpObject.isSuccess()) {
            llBaseLoading.handleNoData();
        } else if (httpObject.isNetworkError()) {
            llBaseLoading.handleNetworkFailed();
        } else {
            llBaseLoading.handleRequestFailed();
        }
    }

    private class RecRecordAdaptor extends BaseAdapter {


        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView asks for no rows before data arrives.
            return mineRecSimples == null ? 0 : mineRecSimples.size();
        }

        @Override
        public MineRecSimple getItem(int position) {
            // Reached only for positions below getCount, which is 0 while the list is null.
            return mineRecSimples.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows carry their ViewHolder in the tag set when the row was first inflated
            // below.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(RecRecordActivity.this).inflate(R.layout.lv_item_mine_rec_record, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            MineRecSimple mineRec = getItem(position);
            holder.tvCreditLine.setText(ArithmeticUtil.convertMoney(mineRec.getRecommendAmount()));
            holder.tvDealerName.setText(mineRec.getCustName());

            // Status 4 gets a fixed colour and label; every other status takes its colour and text
            // from TempAuditStatus, prefixed by the level name when one is present.
            if (mineRec.getStatus() == 4){
                holder.tvCreditStatus.setTextColor(Color.parseColor("#1BBC9B"));
                holder.tvCreditStatus.setText("授信通过");
            }
            else {
                holder.tvCreditStatus.setTextColor(Color.parseColor(TempAuditStatus.getColor(mineRec.getStatus())));
                holder.tvCreditStatus.setText(TextUtils.isEmpty(mineRec.getLevelName()) ? TempAuditStatus.getStatus(mineRec.getStatus()) :
                        mineRec.getLevelName() + TempAuditStatus.getStatus(mineRec.getStatus()));
            }
            return convertView;
        }

    }

    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_dealer_name)
        TextView tvDealerName;
        @BindView(R.id.tv_credit_line)
        TextView tvCreditLine;
        @BindView(R.id.tv_credit_status)
        TextView tvCreditStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
