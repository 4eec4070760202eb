/*
 * Shows one dealer's cars as a paged list with pull-to-refresh and load-more, and lets the user
 * open the inventory-taking screen. `onCreate` binds views, wires the refresh and load-more
 * handlers, then `initData` reads the intent extras and sends the first request. Every load path
 * (first load, retry, pull, load-more, return from the inventory screen with `RESULT_OK`) goes
 * through `doRequest`, which sends `currentPage`. `onResponse` stores the server's page number,
 * replaces or appends `carModelList`, and updates the count, both widgets and the loading view.
 * `CarAdapter` reads `carModelList` directly, so the list and the adapter share that state.
 */
package cn.evlarel.app.employee.ui.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CarModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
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
import com.facebook.drawee.view.SimpleDraweeView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InventoryDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * These keys are read from the incoming intent and also written into the bundle sent to
     * `StartInventoryActivity`.
     */
    public static final String EXTRA_DELAER_ID = "EXTRA_DELAER_ID";
    public static final String EXTRA_SCHEME_ID = "EXTRA_SCHEME_ID";
    public static final String EXTRA_DELAER_NAME = "EXTRA_DELAER_NAME";

    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mCarPCFrameLayout;

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mCarLoadMoreVC;

    @BindView(R.id.lv_common)
    ListView lvCars;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;

    CarAdapter mCarAdapter;
    private List<CarModel> carModelList;

    /**
     * Holds the page requested next. The load-more handler moves it forward, pull-to-refresh
     * resets it to 0, and `onResponse` overwrites it with the page the server reports.
     */
    private int currentPage = 0;
    private boolean hasMore = true;
    /**
     * Static, so its value is shared by every instance and is overwritten by the most recently
     * created screen.
     */
    public static int scheduleID;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_detail);
        ButterKnife.bind(this);

        initPtr();
        initData();
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRequest();
            }
        });
    }

    private void initData() {
        // A missing extra defaults to 0, and that 0 is then sent as `custID`.
        id = this.getIntent().getIntExtra(EXTRA_DELAER_ID, 0);
        scheduleID = this.getIntent().getIntExtra(EXTRA_SCHEME_ID, 0);
        String delaerName = this.getIntent().getStringExtra(EXTRA_DELAER_NAME);
        ctTitle.setTitle(delaerName + "-盘库");
        mCarAdapter = new CarAdapter();
        lvCars.setAdapter(mCarAdapter);
        lvCars.setOnItemClickListener(this);
        doRequest();

    }

    private void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(19);
        // Sends the page at the moment of the call, 20 rows per page. The response arrives through
        // `onResponse` on the subscriber.
        requestObject.addParam("page", currentPage + "");
        requestObject.addParam("size", "20");
        requestObject.addParam("custID", id + "");
        HttpUtil.talkWithServer(5, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });
    }

    private void initPtr() {
        mCarPCFrameLayout.disableWhenHorizontalMove(true);
        mCarLoadMoreVC.useDefaultFooter();
        mCarLoadMoreVC.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Advances the page before requesting it: from page 0, load-more asks for page 1.
                // `onResponse` steps it back if the request fails.
                currentPage++;
                doRequest();
            }
        });

        mCarPCFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 0 makes `onResponse` replace the list rather than append to it.
                currentPage = 0;
                doRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks `lvCars` rather than `content`, so a pull starts a refresh only when the
                // list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCars, header);
            }
        });

        mCarPCFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @OnClick(R.id.ll_inventory)
    public void onButtonClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_DELAER_ID, id);
        bundle.putInt(EXTRA_SCHEME_ID, scheduleID);
        // Passes the dealer and scheme ids on. Request code 0 is not checked in
        // `onActivityResult`.
        openActivityForResult(StartInventoryActivity.class, bundle, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning `RESULT_OK` triggers `autoRefresh()` after 100 ms. This drives the
        // ptr frame into its refreshing state, which calls `onRefreshBegin` and reloads page 0.
        if (resultCode == RESULT_OK) mCarPCFrameLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCarPCFrameLayout.autoRefresh();
            }
        }, 100);

    }

    public void onResponse(HttpObject httpObject) {
        if (httpObject.isSuccess()) {
            // Casts the payload to a car list unchecked. The list may be null, which the branches
            // below handle.
            List<CarModel> mds = (List<CarModel>) httpObject.getObject();
            Page page;
            // Without server page data, a default `Page` is used for the count, page number and
            // has-more flag.
            if (httpObject.getPage() == null) page = new Page();
            else page = httpObject.getPage();

            tvCount.setText(page.getTotalRecords() + "");

            // The server's page number decides the merge: 0 replaces the whole list, and any other
            // number appends. For example, a load-more for page 2 that returns 20 cars grows 40
            // rows to 60.
            currentPage = page.getCurrentPage();
            hasMore = page.isHasNextPage();
            if (currentPage == 0) {
                carModelList = mds;
            } else if (mds != null) {
                carModelList.addAll(mds);
            }
            mCarAdapter.notifyDataSetChanged();
            // Ends the refresh animation after both a pull and a load-more, so a pending refresh
            // header is never left showing.
            mCarPCFrameLayout.refreshComplete();

            // The first argument tells the load-more container whether the list is empty, and the
            // second whether more pages remain.
            mCarLoadMoreVC.loadMoreFinish(carModelList == null || carModelList.isEmpty() ? true : false, hasMore);

        } else {
            // Undoes the load-more increment so the same page is requested again. A failed refresh
            // of page 0 would reach -1, so it is clamped back to 0.
            currentPage--;
            if (currentPage < 0) currentPage = 0;
            mCarPCFrameLayout.refreshComplete();
            mCarLoadMoreVC.loadMoreFinish(carModelList == null || carModelList.isEmpty(), hasMore);
            showShortToast(httpObject.getMessage());
        }

        // The loading view shows the no-data, network or request-failure state only while the list
        // is empty. With rows already shown, a failed load-more leaves them visible and only shows
        // the toast.
        if (carModelList == null || carModelList.isEmpty()) {
            if (httpObject.isSuccess()) llBaseLoading.handleNoData();
            else if (httpObject.isNetworkError()) llBaseLoading.handleNetworkFailed();
            else llBaseLoading.handleRequestFailed();
        } else {
            llBaseLoading.handleSuccess();
        }
    }

    private class CarAdapter extends BaseAdapter {
        /**
         * The month has no leading zero.
         */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年M月");

        @Override
        public int getCount() {
            // A null list, before the first response or after an empty reply, counts as zero rows.
            return carModelList == null ? 0 : carModelList.size();
        }

        @Override
        public CarModel getItem(int position) {
            return carModelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CarViewHolder carViewHolder;

            // A recycled row reuses the holder stored in its tag, so the binding lookups run once
            // per inflated row.
            if (convertView != null) {
                carViewHolder = (CarViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(InventoryDetailActivity.this).inflate(R.layout.lv_item_car, null);
                carViewHolder = new CarViewHolder(convertView);
                convertView.setTag(carViewHolder);
            }

            CarModel carModel = getItem(position);
            // `Uri.parse` rejects null, so a missing photo is passed as an empty string.
            carViewHolder.sdvCar.setImageURI(Uri.parse(carModel.getPhoto() == null ? "" : carModel.getPhoto()));
            carViewHolder.tvBrandName.setText(carModel.getBrandName());
            // Joins registration month, `kmNum / 1000.0` and emissions with "|". For example,
            // `kmNum` 25000 gives "25.0" before the "万公里" suffix.
            carViewHolder.tvCarBrief.setText(simpleDateFormat.format(new Date(carModel.getRegDate())) + "上牌|" +
                    carModel.getKmNum() / 1000.0 + "万公里" + "|" + carModel.getCarEmissions() + "L");
            carViewHolder.tvCarAdd.setText(carModel.getProvinceName() + "|" + carModel.getCityName());

            return convertView;
        }
    }
    static class CarViewHolder {
        @BindView(R.id.sdv_car)
        SimpleDraweeView sdvCar;

        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;

        @BindView(R.id.tv_car_brief)
        TextView tvCarBrief;

        @BindView(R.id.tv_car_add)
        TextView tvCarAdd;

        CarViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
