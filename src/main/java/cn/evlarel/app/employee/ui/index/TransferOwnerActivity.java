/*
 * Shows a paged list of owner transfer records and lets the user select several and submit them as
 * passed or not passed in one request. Every server call is subscribed with mSubscriber, so
 * onResponse gets each reply and tells the list load (action 20) from the batch review (action 22)
 * by its action code. Pull-to-refresh resets currentPage to 0 and load-more increments it before
 * doRequest; onResponse then takes the page number from the server, or rolls it back on failure.
 * The selection lives in sparseArray and is filled by row clicks and by each row's checkbox
 * listener, while the title button switches review mode, which shows the checkboxes and the
 * pass/fail bar.
 */
package cn.evlarel.app.employee.ui.index;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.OwnerChangeModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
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

public class TransferOwnerActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.ll_pass) LinearLayout llPass;
    @BindView(R.id.ct_title) CustomTitle ctTitle;
    @BindView(R.id.load_more_list_view_ptr_frame) PtrCustomFrameLayout mPCFrameLayout;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer mLoadMoreVC;
    @BindView(R.id.lv_common) ListView lvOwner;
    @BindView(R.id.view_button_space) View viewForSpace;
    @BindView(R.id.ll_base_loading) BaseLoadingView llBaseLoading;
    private OwnerAdapter mOwnerAdapter;
    private AlertDialog progressDialog;
    private Animation bottomUp;
    /**
     * Zero-based page index sent to the server; onResponse overwrites it with the page the server
     * reports.
     */
    private int currentPage = 0;
    /**
     * Whether the server reports a further page; passed on to the load-more footer.
     */
    private boolean hasMore = true;
    private boolean checkModeToggle = false;//是否是审核模式 默认false
    /**
     * Selected records keyed by their id; cleared when review mode is left or a batch review
     * succeeds.
     */
    private SparseArray<OwnerChangeModel> sparseArray;
    /**
     * Current list data; null until the first successful load, replaced by page 0 and appended to
     * by later pages.
     */
    private List<OwnerChangeModel> ownerChangeModels;
    /**
     * Shared by both requests, so every reply reaches onResponse whatever its action.
     */
    private AikaSubscriber<HttpObject> mSubscriber = new AikaSubscriber<HttpObject>() {
        @Override
        public void onNext(HttpObject httpObject) {
            onResponse(httpObject);

        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_owner);
        ButterKnife.bind(this);
        bottomUp = AnimationUtils.loadAnimation(this,R.anim.bottom_up);
        // initData runs last because the reply to its doRequest uses the adapter and selection map
        // it creates; the listeners from initControl touch them only on click.
        initPtr();
        initControl();
        initData();
    }

    private void initData() {
        sparseArray = new SparseArray<>();
        mOwnerAdapter = new OwnerAdapter();
        lvOwner.setOnItemClickListener(this);
        lvOwner.setAdapter(mOwnerAdapter);
        doRequest();
    }

    /**
     * Asks for the page held in currentPage, 20 records per page, under action 20.
     */
    public void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(20);
        requestObject.addParam("page", currentPage + "");
        requestObject.addParam("size", "20");
        HttpUtil.talkWithServer(6, requestObject).subscribe(mSubscriber);
    }

    /**
     * Sends the selected ids comma-joined in SparseArray key order, plus the result code the
     * buttons pass (1 passed, 0 not passed). For selected ids 12, 3 and 7 the parameter is
     * "3,7,12", since SparseArray keeps its keys ascending.
     */
    public void batchCheck(int resultCode){
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(22);
        StringBuilder strBuider = new StringBuilder();
        for (int i = 0; i < sparseArray.size(); i++) {
            //拼接选中的ID，以逗号分隔
            if (i < sparseArray.size()-1){
                strBuider.append(sparseArray.keyAt(i) + ",");
            }else {
                strBuider.append(sparseArray.keyAt(i));
            }

        }
        requestObject.addParam("tCustPersonIDs", strBuider.toString());
        requestObject.addParam("result",""+resultCode);
        HttpUtil.talkWithServer(6,requestObject).subscribe(mSubscriber);
    }
    @OnClick({R.id.btn_not_passed, R.id.btn_passed})
    public void onClickButton(View view) {
        if (ownerChangeModels == null || ownerChangeModels.size() == 0) {
            showShortToast("暂无审核数据");
            return;
        } else if (sparseArray.size() == 0){
            showShortToast("请选择需要审核的过户人");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_not_passed:
                DialogUtil.getInstance().showCommonDialog(this, "是否确定审核不通过？", "确定后将立即生效", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressDialog = DialogUtil.showProgressDialog(TransferOwnerActivity.this, "正在提交...");
                        batchCheck(0);
                    }
                }, null);
                break;
            case R.id.btn_passed:
                DialogUtil.getInstance().showCommonDialog(this, "是否确定审核通过？", "确定后将立即生效", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressDialog = DialogUtil.showProgressDialog(TransferOwnerActivity.this, "正在提交...");
                        batchCheck(1);
                    }
                }, null);
                break;
            default:
                break;
        }
    }

    private void initControl() {
        // Retry reloads whatever page currentPage holds at that moment.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving review mode empties the selection; in both branches the adapter refresh
                // below makes getView show or hide every row's checkbox.
                if (checkModeToggle) {
                    ctTitle.setBtnRightActionText("审核");
                    checkModeToggle = false;
                    llPass.setVisibility(View.GONE);
                    viewForSpace.setVisibility(View.GONE);
                    sparseArray.clear();
                } else {
                    ctTitle.setBtnRightActionText("取消");
                    checkModeToggle = true;
                    llPass.startAnimation(bottomUp);
                    llPass.setVisibility(View.VISIBLE);
                    viewForSpace.setVisibility(View.VISIBLE);
                }
                mOwnerAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Outside review mode a click changes nothing. setChecked below also fires the listener
        // getView put on this row, which makes the same put or remove, so the map ends up the
        // same.
        CheckBox cbDeleteCheck = (CheckBox) view.findViewById(R.id.cb_check);
        if (checkModeToggle) {
            OwnerChangeModel ownerChangeModel = ownerChangeModels.get(position);
            if (cbDeleteCheck.isChecked()) {
                sparseArray.remove(ownerChangeModel.getId());
                cbDeleteCheck.setChecked(false);
            } else {
                sparseArray.put(ownerChangeModel.getId(), ownerChangeModel);
                cbDeleteCheck.setChecked(true);
            }
        }
    }
    private void initPtr() {
        // Load-more advances currentPage by one and pull-to-refresh restarts at 0; both leave it
        // to onResponse to correct currentPage from the reply.
        mPCFrameLayout.disableWhenHorizontalMove(true);
        mLoadMoreVC.useDefaultFooter();
        mLoadMoreVC.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                currentPage++;
                doRequest();
            }
        });
        mPCFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                currentPage = 0;
                doRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll any further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvOwner, header);
            }
        });
        mPCFrameLayout.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }
        });
    }
    public void onResponse(HttpObject httpObject) {
        // Runs for every reply, including list loads made while no progress dialog is shown.
        DialogUtil.dismissDialog(progressDialog);
        switch (httpObject.getAction()) {
            case 20:
                if (httpObject.isSuccess()) {
                    List<OwnerChangeModel> mds = (List<OwnerChangeModel>) httpObject.getObject();
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    // The server's page number replaces the local one; a reply without a page
                    // falls back to a default Page.
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    // Page 0 replaces the list, so a null batch empties it; later pages append and
                    // skip a null batch.
                    if (currentPage == 0) {
                        ownerChangeModels = mds;
                    } else {
                        if (mds != null) {
                            ownerChangeModels.addAll(mds);
                        }
                    }
                    mOwnerAdapter.notifyDataSetChanged();
                    mPCFrameLayout.refreshComplete();
                    // The first flag tells the footer whether the list is empty; hasMore decides
                    // whether it offers more.
                    mLoadMoreVC.loadMoreFinish((ownerChangeModels == null || ownerChangeModels.isEmpty()), hasMore);
                } else {
                    // Undoes the increment of a failed load-more, e.g. page 3 failing goes back to
                    // 2; a failed refresh from 0 would reach -1, so it is clamped.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    mPCFrameLayout.refreshComplete();
                    showShortToast(httpObject.getMessage());
                }
                // The loading view reports a state only when there is nothing to list: no data
                // after success, otherwise a network or request failure; any rows lead to
                // handleSuccess.
                if (ownerChangeModels == null || ownerChangeModels.isEmpty()) {
                    if (httpObject.isSuccess()) {
                        llBaseLoading.handleNoData();
                    } else if (httpObject.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    } else {
                        llBaseLoading.handleRequestFailed();
                    }
                } else {
                    llBaseLoading.handleSuccess();
                }
                break;
            case 22:
                if (httpObject.isSuccess()) {
                    showShortToast("审核成功");
                    // Reviewed rows leave the selection, but review mode stays on.
                    sparseArray.clear();
                    // The delayed autoRefresh starts a pull-to-refresh, whose onRefreshBegin
                    // reloads the list from page 0.
                    mPCFrameLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPCFrameLayout.autoRefresh(false);
                        }
                    },100);
                } else {
                    showShortToast(httpObject.getMessage());
                }
                break;
            default:
                break;
        }
    }
    /**
     * Reads ownerChangeModels, sparseArray and checkModeToggle straight from the activity.
     */
    private class OwnerAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ownerChangeModels == null ? 0 : ownerChangeModels.size();
        }

        @Override
        public OwnerChangeModel getItem(int position) {
            return ownerChangeModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, not record ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(TransferOwnerActivity.this).inflate(R.layout.lv_item_transfer_owner, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // Checkbox visibility follows review mode, which is why the mode toggle notifies the
            // adapter.
            if (checkModeToggle) {
                holder.cbCheck.setVisibility(View.VISIBLE);
            } else {
                holder.cbCheck.setVisibility(View.GONE);
            }
            final OwnerChangeModel ownerChangeModel = getItem(position);
            // The listener is replaced before setChecked, so on a recycled row that call updates
            // this row's record, not the one the view showed before.
            holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        sparseArray.put(ownerChangeModel.getId(),ownerChangeModel);
                    }else {
                        sparseArray.remove(ownerChangeModel.getId());
                    }
                }
            });
            holder.tvOwnerIdcard.setText(ownerChangeModel.getIdCard());
            holder.tvOwnerName.setText(ownerChangeModel.getName());
            holder.tvOwnerPhone.setText(ownerChangeModel.getMobile());
            // The checked state comes from the map rather than the view, so a reused row shows its
            // own record's selection.
            boolean isCheck = sparseArray.get(ownerChangeModel.getId()) != null;
            holder.cbCheck.setChecked(isCheck);
            return convertView;
        }
    }
    static class ViewHolder {
        @BindView(R.id.tv_owner_name) TextView tvOwnerName;
        @BindView(R.id.tv_owner_phone) TextView tvOwnerPhone;
        @BindView(R.id.tv_owner_idcard) TextView tvOwnerIdcard;
        @BindView(R.id.cb_check) CheckBox cbCheck;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
