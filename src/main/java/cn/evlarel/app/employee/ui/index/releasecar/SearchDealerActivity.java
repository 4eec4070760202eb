/*
 * Lets the user search dealers by name, pick one from a paged list and carry that choice into
 * ReleaseCarActivity. A keyboard search, a pull to refresh and a scroll to the end all end in
 * doSearch. doSearch posts the name, the page number and a page size of 20, then replaces or
 * extends mDealerInfoList depending on the page the server reports. DealerAdapter renders the list
 * and keeps a single selection in the activity's checkDealerId and dealerName, which the
 * new-release button reads when clicked. The search callback and the load-more and refresh
 * handlers share currentPage, hasMore and the list.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.DealerInfo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.KeyBoardUtils;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class SearchDealerActivity extends BaseActivity {
    @BindView(R.id.btn_right_action)
    TextView mBtnRightAction;
    @BindView(R.id.search_icon)
    ImageView mSearchIcon;
    @BindView(R.id.search_emp_type)
    TextView mSearchEmpType;
    @BindView(R.id.search_edit)
    ClearEditText mSearchEdit;
    @BindView(R.id.credit_index_ptr)
    PtrCustomFrameLayout mCreditIndexPtr;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.btn_new_release)
    Button mBtnNewRelease;

    /**
     * Member id of the chosen dealer, or -1 when none is chosen. notifyButton enables the
     * new-release button only while it differs from -1.
     */
    private int checkDealerId = -1;
    private String dealerName;
    /**
     * Page to request next. It is advanced before a load-more request, rolled back if that request
     * fails, and otherwise taken from the server's Page.
     */
    private int currentPage = 0;
    /**
     * Stays null until the first successful search, so the adapter starts out empty.
     */
    private List<DealerInfo> mDealerInfoList;
    private DealerAdapter mDealerAdapter;
    private boolean hasMore = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dealer);
        // Binding must come before initPtrRefresh and initData, which dereference the bound views.
        ButterKnife.bind(this);
        initPtrRefresh();
        initData();
    }

    private void initData() {
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed here. Returning false for other actions
                // leaves them to the default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    if(TextUtils.isEmpty(mSearchEdit.getText()
                            .toString())){
                        T.showShort(SearchDealerActivity.this, "请输入车商姓名后搜索");
                    }else{
                        // A new search restarts at page 0, so the reply replaces the current list
                        // instead of appending to it.
                        currentPage = 0;
                        doSearch();
                        KeyBoardUtils.closeKeybord(mSearchEdit, SearchDealerActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });

        // The adapter keeps its own reference to the list. Later results reach it through
        // notifyData, not through this field.
        mDealerAdapter = new DealerAdapter(mDealerInfoList);
        mListView.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
    }

    private void doSearch() {
        RequestObject request = new RequestObject();
        request.setAction(2001);
        request.addParam("name", mSearchEdit.getText().toString());
        request.addParam("currentPage", currentPage+"");
        request.addParam("pageSize", "20");

        // Only onNext is handled here, and each reply updates the list, the paging state and the
        // button state together.
        HttpUtil.talkWithServer(18, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // The pull header is released first, on success and failure alike.
                mCreditIndexPtr.refreshComplete();
                if (httpObject.isSuccess() ) {
                    List<DealerInfo> dealerInfos = (List<DealerInfo>) httpObject.getObject();
                    // When the reply has no Page, a new Page stands in, and its defaults then set
                    // currentPage and hasMore.
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();

                    // The server's page number, not the one requested, decides whether to replace
                    // or append. For example, page 0 with 20 dealers replaces the list. A
                    // load-more then requests page 1, and a reply reporting page 1 adds its 20
                    // dealers to make 40.
                    if (currentPage == 0){
                        mDealerInfoList = dealerInfos;
                    }else {
                        if (dealerInfos != null){
                            mDealerInfoList.addAll(dealerInfos);
                        }
                    }
                    mDealerAdapter.notifyData(mDealerInfoList);
                }else {
                    // Undoes the increment made by onLoadMore, so the same page is asked for again
                    // next time. The floor keeps a failed first-page search at 0.
                    currentPage --;
                    if(currentPage < 0){
                        currentPage = 0;
                    }
                    T.showShort(SearchDealerActivity.this, httpObject.getMessage());
                }
                // The new-release button is visible whenever there are results, whatever the
                // selection. Whether it is enabled is left to notifyButton.
                if (mDealerInfoList != null && mDealerInfoList.size() > 0){
                    mBtnNewRelease.setVisibility(View.VISIBLE);
                }else {
                    mBtnNewRelease.setVisibility(View.GONE);
                }
                // Tells the load-more footer whether the list is empty and whether the server has
                // another page.
                mLoadMoreListViewContainer.loadMoreFinish(mDealerInfoList == null || mDealerInfoList.isEmpty(), hasMore);
            }
        });
    }

    private void initPtrRefresh() {
        mCreditIndexPtr.disableWhenHorizontalMove(true);
        // Pull to refresh starts disabled, so the first load comes from a keyboard search.
        mCreditIndexPtr.setEnabled(false);
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Asks for the page after the current one. doSearch rolls this back if the request
                // fails.
                currentPage++;
                doSearch();
            }
        });

        mCreditIndexPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                currentPage = 0;
                doSearch();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list itself is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }
        });
        // Once the refresh animation ends, the load-more footer is updated again with the same
        // empty and has-more state.
        mCreditIndexPtr.addPtrUIHandler( new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                if (mLoadMoreListViewContainer != null){
                    mLoadMoreListViewContainer.loadMoreFinish(mDealerInfoList == null || mDealerInfoList.isEmpty(), hasMore);
                }
            }
        });
    }

    @OnClick({R.id.btn_new_release, R.id.btn_right_action})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_right_action:
                finish();
                break;
            case R.id.btn_new_release:
                Bundle bundle = new Bundle();
                // With no dealer chosen, this passes -1 and a null name.
                bundle.putInt("RELEASE_CAR_DEALER_ID", checkDealerId);
                bundle.putString("RELEASE_CAR_DEALER_NAME", dealerName);
                openActivity(ReleaseCarActivity.class, bundle);
                // This screen closes after starting ReleaseCarActivity, and the slide animation
                // applies to that switch.
                finish();
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_in);
                break;

        }
    }

    /**
     * Inside this adapter, mDealerInfoList means the adapter's own field, which notifyData
     * replaces. Selection writes go to the activity's checkDealerId and dealerName.
     */
    class DealerAdapter extends BaseAdapter {
        private List<DealerInfo> mDealerInfoList;

        public DealerAdapter(List<DealerInfo> dealerInfoList) {
            this.mDealerInfoList = dealerInfoList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            return mDealerInfoList == null ? 0 : mDealerInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDealerInfoList == null ? null : mDealerInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled. A new row gets a ViewHolder stored as its tag, and a reused row
            // takes its existing one.
            if (convertView == null){
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_select_dealer, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Listeners are set on every bind because they capture position, and a recycled row
            // may now show a different dealer.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row toggles its box by hand, while the box's own listener below
                    // reads the state after the box has toggled itself. Either way,
                    // notifyDataSetChanged redraws every row so only the chosen dealer stays
                    // checked. With row A checked, tapping row B sets checkDealerId to B's id, and
                    // A's box is cleared on rebind.
                    if (holder.mItemCheckBox.isChecked()){
                        holder.mItemCheckBox.setChecked(false);
                        checkDealerId = -1;
                        dealerName = null;
                    }else {
                        holder.mItemCheckBox.setChecked(true);
                        checkDealerId = mDealerInfoList.get(position).getMemberId();
                        dealerName = mDealerInfoList.get(position).getName();
                    }
                    notifyDataSetChanged();
                    notifyButton();
                }
            });

            holder.mItemCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.mItemCheckBox.isChecked()){
                        checkDealerId = mDealerInfoList.get(position).getMemberId();
                        dealerName = mDealerInfoList.get(position).getName();
                    }else {
                        checkDealerId = -1;
                        dealerName = null;
                    }
                    notifyDataSetChanged();
                    notifyButton();
                }
            });
            holder.mItemDealerName.setText(mDealerInfoList.get(position).getName());
            holder.mItemDealerPhone.setText(mDealerInfoList.get(position).getMobile());
            // The check state comes from checkDealerId on each bind rather than being kept per
            // row, which is what makes the selection single.
            holder.mItemCheckBox.setChecked(checkDealerId == mDealerInfoList.get(position).getMemberId());
            return convertView;
        }

        /**
         * Swaps in the list the activity now holds and redraws.
         */
        public void notifyData(List<DealerInfo> dealerInfo){
            mDealerInfoList = dealerInfo;
            notifyDataSetChanged();
        }
        class ViewHolder {
            @BindView(R.id.item_dealer_name)
            TextView mItemDealerName;
            @BindView(R.id.item_dealer_phone)
            TextView mItemDealerPhone;
            @BindView(R.id.item_check_box)
            CheckBox mItemCheckBox;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Enables the new-release button only while a dealer is chosen. runOnUiThread runs the task at
     * once when already on the UI thread, as it is when called from the row click handlers.
     */
    private void notifyButton() {
        SearchDealerActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (checkDealerId != -1){
                    mBtnNewRelease.setEnabled(true);
                }else {
                    mBtnNewRelease.setEnabled(false);
                }
            }
        });
    }
}
