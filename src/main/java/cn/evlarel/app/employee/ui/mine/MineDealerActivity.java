/*
 * Shows a list of dealers, first from the copy kept by GroupBookManager and then from a server
 * request, and opens a detail screen for a tapped dealer. onCreate binds the views before anything
 * else, because the pull-to-refresh setup and the first load both use them. doRequest is the
 * single load path: the first load, the retry button and pull-to-refresh all call it. Its callback
 * replaces or appends to mineDealerSimpleList, which the adapter reads directly. currentPage is
 * shared between those callers and the response handler, which moves it forward or back.
 */
package cn.evlarel.app.employee.ui.mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.dao.GroupBookManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.MineDealerSimple;
import cn.evlarel.app.employee.ui.base.BaseActivity;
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

import java.util.List;

public class MineDealerActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mPCFrameLayout;
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView baseLoading;

    /**
     * Backing list for the adapter: it starts as the stored copy, a page-0 response replaces it,
     * and later pages are appended to it. It may be null, and the adapter counts a null list as
     * empty.
     */
    private List<MineDealerSimple> mineDealerSimpleList;
    private MngAdapter mMngAdapter;

    /**
     * Page to request. A successful response sets it from its page info, a failure steps it back
     * but not below 0, and pull-to-refresh resets it to 0.
     */
    private int currentPage = 0;
    private GroupBookManager groupBookManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_dealer);
        // Must come before initPtr and initData, which use the bound frame, list and loading
        // views.
        ButterKnife.bind(this);
        groupBookManager = GroupBookManager.getInstance();
        initPtr();
        initData();

        baseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry asks again for the current page rather than starting over at page 0.
                doRequest(currentPage);
            }
        });

    }

    private void initData() {
        mMngAdapter = new MngAdapter();
        // The stored dealers are shown as soon as the adapter is attached, before the request
        // below answers.
        mineDealerSimpleList = groupBookManager.getMineDealers();
        mLvCommon.setOnItemClickListener(this);
        mLvCommon.setAdapter(mMngAdapter);
        doRequest(currentPage);

    }

    private void doRequest(int page) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(8);
        requestObject.addParam("page", page + "");
        // Asks for up to 1000 dealers per page, so one page usually carries the whole list.
        requestObject.addParam("size", "1000");
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    List<MineDealerSimple> mds = (List<MineDealerSimple>) httpObject.getObject();
                    Page page;
                    // A response without page info falls back to a new Page, and that page's
                    // current page decides below whether to replace or append.
                    if (httpObject.getPage() == null) {
                        page = new Page();
                    } else {
                        page = httpObject.getPage();
                    }
                    currentPage = page.getCurrentPage();
                    // Page 0 replaces the list and saves it, so the stored copy read by initData
                    // matches the latest first page. A null payload on page 0 clears the list,
                    // while a null payload on a later page is skipped.
                    if (currentPage == 0) {
                        mineDealerSimpleList = mds;
                        groupBookManager.saveMineDealers(mineDealerSimpleList);
                    } else {
                        if (mds != null) {
                            mineDealerSimpleList.addAll(mds);
                        }
                    }
                    mMngAdapter.notifyDataSetChanged();
                    // refreshComplete runs in both branches so the pull-to-refresh header always
                    // closes, whether or not a refresh started this request.
                    mPCFrameLayout.refreshComplete();
                } else {
                    // Steps back one page and clamps at 0. For example, a failure at page 3 leaves
                    // 2, and a failure at page 0 gives -1, which is reset to 0.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    mPCFrameLayout.refreshComplete();
                    showShortToast(httpObject.getMessage());
                }
                // The placeholder depends only on whether rows are shown. An empty list after a
                // success shows "no data", and after a failure it separates a network error from
                // other failures. Any rows hide the placeholder, even when the request failed.
                if (mineDealerSimpleList == null || mineDealerSimpleList.isEmpty()) {
                    if (httpObject.isSuccess()) {
                        baseLoading.handleNoData();
                    } else if (httpObject.isNetworkError()) {
                        baseLoading.handleNetworkFailed();
                    } else {
                        baseLoading.handleRequestFailed();
                    }
                } else {
                    baseLoading.handleSuccess();
                }


            }

        });

    }

    private void initPtr() {
        mPCFrameLayout.disableWhenHorizontalMove(true);
        mPCFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always reloads from page 0, which replaces the whole list.
                currentPage = 0;
                doRequest(currentPage);
            }

            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Tests the list view itself, not the content view passed in. A pull can start
                // only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }
        });

        mPCFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The detail screen must read this exact key to get the dealer id.
        bundle.putInt("EXTRA_DELAER_ID", mMngAdapter.getItem(position).getId());
        openActivity(MineDealerDetailActivity.class, bundle);
    }

    private class MngAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list gives zero rows instead of throwing.
            return mineDealerSimpleList == null ? 0 : mineDealerSimpleList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public MineDealerSimple getItem(int position) {
            return mineDealerSimpleList.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MngViewHolder holder;
            // A recycled row already carries its holder in the tag, so views are looked up only
            // when a new row is inflated.
            if (convertView != null) {
                holder = (MngViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(MineDealerActivity.this).inflate(R.layout.lv_item_mine_mng, null);
                holder = new MngViewHolder(convertView);
                convertView.setTag(holder);
            }
            // The quantity block is hidden on every row.
            holder.llQuantitiy.setVisibility(View.GONE);
            MineDealerSimple mineDealerSimple = getItem(position);
            // A null photo is replaced by an empty string before it is parsed into a Uri.
            holder.sdHead.setImageURI(Uri.parse(mineDealerSimple.getPhoto() == null ? "" : mineDealerSimple.getPhoto()));
            holder.tvName.setText(mineDealerSimple.getName());
            String province = mineDealerSimple.getProvinceName();
            String city = mineDealerSimple.getCityName();
            String company = mineDealerSimple.getCompanyName();
            // Null parts print as empty text. For example, province "A", city null and company "C"
            // give "A  C", while an empty company gives just "A ", without the last separator.
            if (TextUtils.isEmpty(company)) {
                holder.tvAreaCompany.setText((province == null ? "" : province) + " " + (city == null ? "" : city));
            } else {
                holder.tvAreaCompany.setText((province == null ? "" : province) + " " + (city == null ? "" : city) + " " + (company == null ? "" : company));
            }
            return convertView;
        }
    }

    /**
     * Holds one row's views, bound once when the row is inflated and kept in the row's tag for
     * reuse.
     */
    static class MngViewHolder {
        @BindView(R.id.ll_quantitiy)
        LinearLayout llQuantitiy;
        @BindView(R.id.sdv_head)
        SimpleDraweeView sdHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_area_company)
        TextView tvAreaCompany;

        public MngViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
