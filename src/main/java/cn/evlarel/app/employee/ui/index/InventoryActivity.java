/*
 * Lists dealers with their inventory-check schedule page by page, and opens a detail screen for
 * the tapped dealer. doRequest sends action 18 with currentPage and a page size of 20. onResponse
 * takes the page number back from the server, replaces the list on page 0 or appends to it
 * otherwise, and then updates the pull-to-refresh frame, the load-more footer and the loading
 * view. Pull-to-refresh and the ACTION_INVENT_CHANGED broadcast reset currentPage to 0, load-more
 * advances it, and retry reuses it. currentPage is therefore the shared state that decides which
 * page is fetched and how the reply is merged.
 */
package cn.evlarel.app.employee.ui.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.InventoryDealerSimple;
import cn.evlarel.app.employee.ui.base.BaseActivity;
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
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InventoryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Local broadcast action. Any sender of it makes this screen reload from page 0.
     */
    public static final String ACTION_INVENT_CHANGED = "ACTION_INVENT_CHANGED";
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView lvDealerInventory;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mInvenLoadMoreVC;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mInvenPCFrameLayout;
    /**
     * The adapter reads mInventorySimpleList directly, so every change to that list must be
     * followed by notifyDataSetChanged.
     */
    InventoryAdapter mInventoryAdapter;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Null until the first successful reply, and the adapter counts 0 rows while it is null. On
     * page 0 this field is set to the reply's own list object, and later pages are appended to
     * that object.
     */
    private List<InventoryDealerSimple> mInventorySimpleList;
    /**
     * Page index sent with the next request. It is zero-based, since 0 is treated as the first
     * page. A successful reply overwrites it with the server's page, and a failure steps it back
     * by one.
     */
    private int currentPage = 0;
    /**
     * The has-next-page flag from the last successful reply, which is passed on to the load-more
     * footer.
     */
    private boolean hasMore = true;
    /**
     * Reloads from the first page when ACTION_INVENT_CHANGED arrives. It is registered in onCreate
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver inventStatusBroadcast = new BroadcastReceiver() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            InventoryActivity.this.currentPage = 0;
            InventoryActivity.this.doRequest();
        }
    };

    public InventoryActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory);
        ButterKnife.bind(this);
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        this.localBroadcastManager.registerReceiver(this.inventStatusBroadcast, new IntentFilter(ACTION_INVENT_CHANGED));
        // The refresh and load-more handlers are installed before initData sends the first
        // request.
        initPtr();
        initData();
        // Retry resends with currentPage unchanged. After a failure, onResponse has already
        // stepped it back to the page that failed.
        this.llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                InventoryActivity.this.doRequest();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is an inner object that refers to this activity. Without this call, the
        // local broadcast manager would keep both alive after destroy.
        this.localBroadcastManager.unregisterReceiver(this.inventStatusBroadcast);
    }

    private void initData() {
        // The adapter is attached before the first request, so the list shows zero rows until a
        // reply fills mInventorySimpleList.
        this.mInventoryAdapter = new InventoryAdapter();
        this.lvDealerInventory.setAdapter(this.mInventoryAdapter);
        this.lvDealerInventory.setOnItemClickListener(this);
        doRequest();
    }

    private void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(18);
        // Page and size are sent as strings, and 20 rows per page are always requested.
        requestObject.addParam("page", this.currentPage + "");
        requestObject.addParam("size", "20");
        // Every HttpObject delivered to onNext goes to onResponse, which checks isSuccess itself.
        HttpUtil.talkWithServer(5, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                InventoryActivity.this.onResponse(httpObject);
            }
        });
    }

    private void initPtr() {
        // Keeps horizontal swipes from starting a pull-to-refresh.
        this.mInvenPCFrameLayout.disableWhenHorizontalMove(true);
        this.mInvenLoadMoreVC.useDefaultFooter();
        this.mInvenLoadMoreVC.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Moves to the next page before requesting. If that request fails, onResponse
                // moves currentPage back by one, so the same page is asked for next time.
                InventoryActivity.this.currentPage = InventoryActivity.this.currentPage + 1;
                InventoryActivity.this.doRequest();
            }
        });
        this.mInvenPCFrameLayout.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always restarts from page 0, so a successful reply replaces the list
                // instead of appending to it.
                InventoryActivity.this.currentPage = 0;
                InventoryActivity.this.doRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list view instead of the content argument, so a refresh starts only
                // when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, InventoryActivity.this.lvDealerInventory, header);
            }
        });
        this.mInvenPCFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Sends the tapped row's dealer id, name and schedule id to InventoryDetailActivity. The
        // keys are spelled exactly as they stand, so the reader must use the same strings.
        bundle.putInt("EXTRA_DELAER_ID", this.mInventoryAdapter.getItem(position).getId());
        bundle.putString("EXTRA_DELAER_NAME", this.mInventoryAdapter.getItem(position).getName());
        bundle.putInt("EXTRA_SCHEME_ID", this.mInventoryAdapter.getItem(position).getScheduleID());
        openActivity(InventoryDetailActivity.class, bundle);
    }

    public void onResponse(HttpObject httpObject) {
        Page page;
        if (httpObject.isSuccess()) {
            // Unchecked cast that takes the payload to be a list of InventoryDealerSimple. The
            // code below allows it to be null.
            List<InventoryDealerSimple> dealers = (List) httpObject.getObject();
            if (httpObject.getPage() == null) {
                // When the reply carries no page, a new Page is used, and its defaults then decide
                // currentPage and hasMore.
                page = new Page();
            } else {
                page = httpObject.getPage();
            }
            // The server's page number replaces the requested one, so merging follows the page the
            // server says it sent. For example, after a load-more from 2 to 3, a reply with page 3
            // appends its dealers, while a reply with page 0 replaces the whole list.
            this.currentPage = page.getCurrentPage();
            this.hasMore = page.isHasNextPage();
            if (this.currentPage == 0) {
                this.mInventorySimpleList = dealers;
            } else if (dealers != null) {
                this.mInventorySimpleList.addAll(dealers);
            }
            this.mInventoryAdapter.notifyDataSetChanged();
            // Both containers are told the load ended, here and in the failure branch, so the
            // refresh header and the load-more footer stop their progress in either case.
            this.mInvenPCFrameLayout.refreshComplete();
            // Passes whether the list is still empty and whether another page exists.
            this.mInvenLoadMoreVC.loadMoreFinish(this.mInventorySimpleList == null || this.mInventorySimpleList.isEmpty(), this.hasMore);
        } else {
            // Undoes the page step made by load-more so the next attempt asks for the same page.
            // The clamp keeps a failed page-0 refresh at 0 instead of -1. For example, a failure
            // on page 3 leaves currentPage at 2, and the next load-more asks for 3 again.
            this.currentPage--;
            if (this.currentPage < 0) {
                this.currentPage = 0;
            }
            this.mInvenPCFrameLayout.refreshComplete();
            this.mInvenLoadMoreVC.loadMoreFinish(this.mInventorySimpleList == null || this.mInventorySimpleList.isEmpty(), this.hasMore);
            showShortToast(httpObject.getMessage());
        }
        // The loading view follows the merged list, not just this reply. If rows are on screen it
        // shows success, even after a failed load-more. If there are none, it shows no data,
        // network failure or request failure depending on the reply.
        if (this.mInventorySimpleList == null || this.mInventorySimpleList.isEmpty()) {
            if (httpObject.isSuccess()) {
                this.llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                this.llBaseLoading.handleNetworkFailed();
            } else {
                this.llBaseLoading.handleRequestFailed();
            }
        } else {
            this.llBaseLoading.handleSuccess();
        }
    }

    /**
     * Holds the views of one row. It is created once per inflated row and kept in that row view's
     * tag for reuse.
     */
    static class InventoryViewHolder {
        @BindView(R.id.iv_left_triangle)
        ImageView ivLeftTriangle;
        @BindView(R.id.ll_right_triangle)
        LinearLayout llRightTriangle;
        @BindView(R.id.sdv_head)
        SimpleDraweeView sdvHead;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_dealer_company)
        TextView tvDealerCompany;
        @BindView(R.id.tv_dealer_name)
        TextView tvDealerName;
        @BindView(R.id.tv_delay_day)
        TextView tvDelayDay;
        @BindView(R.id.tv_delay_hint)
        TextView tvDelayHint;

        InventoryViewHolder(View view) {
            ButterKnife.bind(this, view);
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }
    }

    /**
     * Reads the enclosing activity's mInventorySimpleList on every call and keeps no copy of the
     * rows.
     */
    private class InventoryAdapter extends BaseAdapter {
        /**
         * Formats schedule times as year-month-day, using the default locale and time zone.
         */
        private SimpleDateFormat simpleDateFormat;

        private InventoryAdapter() {
            this.simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            // A null list, which is the state before the first successful reply, counts as zero
            // rows.
            return InventoryActivity.this.mInventorySimpleList == null ? 0 : InventoryActivity.this.mInventorySimpleList.size();
        }

        @Override
        public InventoryDealerSimple getItem(int position) {
            return (InventoryDealerSimple) InventoryActivity.this.mInventorySimpleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position also serves as the id. onItemClick uses the position, not this id.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            InventoryViewHolder holder;
            // A recycled row already carries its holder in the tag set below, so view lookups
            // happen only once per inflated row.
            if (view != null) {
                holder = (InventoryViewHolder) view.getTag();
            } else {
                // Inflating with a null parent ignores any layout params set on the row's root
                // element.
                view = LayoutInflater.from(InventoryActivity.this).inflate(R.layout.lv_item_dealer_inventory, null);
                holder = new InventoryViewHolder(view);
                view.setTag(holder);
            }
            InventoryDealerSimple inventoryDealerSimple = getItem(position);
            // A null photo is replaced by an empty string instead of being passed to Uri.parse,
            // which would throw on null.
            holder.sdvHead.setImageURI(Uri.parse(inventoryDealerSimple.getPhoto() == null ? "" : inventoryDealerSimple.getPhoto()));
            holder.tvDealerName.setText(inventoryDealerSimple.getName());
            // The company line is province|city, with |company added only when a company name is
            // present. For example, province A and city B with no company gives A|B.
            if (TextUtils.isEmpty(inventoryDealerSimple.getCompanyName())) {
                holder.tvDealerCompany.setText(inventoryDealerSimple.getProvinceName() + "|" + inventoryDealerSimple.getCityName());
            } else {
                holder.tvDealerCompany.setText(inventoryDealerSimple.getProvinceName() + "|" + inventoryDealerSimple.getCityName() + "|" + inventoryDealerSimple.getCompanyName());
            }
            holder.tvCount.setText(inventoryDealerSimple.getCount() + "");
            // A positive delay marks the row overdue, with red triangles. Zero or a negative value
            // shows the days until the next check in blue, with the sign dropped. For example, -3
            // displays as 3, and 5 displays as 5 in red.
            if (inventoryDealerSimple.getDelayDays() > 0) {
                holder.ivLeftTriangle.setBackgroundResource(R.drawable.icon_left_triangle_red);
                holder.llRightTriangle.setBackgroundResource(R.drawable.icon_right_triangle_red);
                holder.tvDelayHint.setText("逾期未盘库：");
                // The date in parentheses is the schedule time, which Date reads as milliseconds
                // since the epoch.
                holder.tvDelayDay.setText(inventoryDealerSimple.getDelayDays() + "天（" + this.simpleDateFormat.format(new Date(inventoryDealerSimple.getScheduleTime())) + "）");
            } else {
                holder.ivLeftTriangle.setBackgroundResource(R.drawable.icon_left_triangle_blue);
                holder.llRightTriangle.setBackgroundResource(R.drawable.icon_right_triangle_blue);
                holder.tvDelayHint.setText("离下期盘库：");
                holder.tvDelayDay.setText(Math.abs(inventoryDealerSimple.getDelayDays()) + "天（" + this.simpleDateFormat.format(new Date(inventoryDealerSimple.getScheduleTime())) + "）");
            }
            return view;
        }
    }
}
