/*
 * Shows a paged, pull-to-refresh list of dealers fetched from the server, lets the user tick one,
 * and hands that dealer's id and name to the car release screen. onCreate binds the views, wires
 * the refresh and load-more handlers, builds the adapter and then requests the page in
 * currentPage. Each reply passes through getMemberData's subscriber, which replaces the list for
 * page 0 and appends for later pages. currentPage, hasMore, mDealerInfoList, checkDealerId and
 * dealerName are shared by the handlers, the adapter's click listeners and the release button.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class SelectDealerActivity extends BaseActivity {

    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.credit_index_ptr)
    PtrCustomFrameLayout mCreditIndexPtr;
    @BindView(R.id.btn_new_release)
    Button mBtnNewRelease;
    private DealerAdapter mDealerAdapter;
    /**
     * Null until the first successful reply; a page 0 reply replaces it with the server's list,
     * which may itself be null, and later pages append to it.
     */
    private List<DealerInfo> mDealerInfoList;
    /**
     * Member id of the ticked dealer, or -1 when nothing is ticked; getView compares it with each
     * row to set the check box, and notifyButton enables the release button only when it is not
     * -1.
     */
    private int checkDealerId = -1;
    /**
     * Name of the ticked dealer, kept in step with checkDealerId and null whenever that is -1.
     */
    private String dealerName;
    /**
     * Page number sent with the next request: load-more increments it before asking,
     * pull-to-refresh resets it to 0, and a successful reply overwrites it with the page the
     * server reports.
     */
    private int currentPage = 0;
    /**
     * Whether the server reported a further page; passed to the load-more footer after every
     * reply.
     */
    private boolean hasMore = true;

    public SelectDealerActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dealer);
        ButterKnife.bind(this);

        // The handlers must be in place before the first request. initData must run before
        // getMemberData, because onNext calls notifyData on mDealerAdapter, which initData
        // creates.
        initPtrRefresh();
        initData();
        getMemberData();
    }

    /**
     * Requests one page of 20 dealers for the current currentPage. The reply is applied in onNext,
     * which updates the paging state, the list, the adapter and the button visibility.
     */
    private void getMemberData() {
        RequestObject request = new RequestObject();
        request.setAction(2001);
        request.addParam("currentPage","" + currentPage);
        request.addParam("pageSize", "20");

        HttpUtil.talkWithServer(18, request).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // Stops the refresh header on every reply that reaches onNext, successful or not.
                mCreditIndexPtr.refreshComplete();
                if (httpObject.isSuccess()) {
                    List<DealerInfo> dealerInfos = (List<DealerInfo>) httpObject.getObject();
                    // When the reply has no page block, a new Page's default values decide
                    // currentPage and hasMore.
                    Page page = (httpObject.getPage() == null) ? new Page() : httpObject.getPage();
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    // The page number the server reports decides whether to replace or append. A
                    // refresh that comes back as page 0 swaps in the new list, while a load-more
                    // that comes back as page 1 adds rows 21 to 40 after the first 20.
                    if (currentPage == 0) {
                        mDealerInfoList = dealerInfos;
                    } else {
                        if (null != dealerInfos) {
                            // After notifyData the adapter holds this same list object, so
                            // appending here changes what it displays.
                            mDealerInfoList.addAll(dealerInfos);
                        }
                    }
                    mDealerAdapter.notifyData(mDealerInfoList);
                } else {
                    // On failure the counter steps back so the next load-more asks for the same
                    // page again. For example, load-more raises it to 3, the request fails, it
                    // drops to 2, and the next load-more asks for 3 again. The clamp keeps a
                    // failed page 0 request from leaving it at -1.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    T.showShort(SelectDealerActivity.this, httpObject.getMessage());
                }
                // The release button is hidden while the list is null or empty and shown once it
                // has any dealer; whether it is enabled is decided separately by notifyButton.
                if(mDealerInfoList != null && mDealerInfoList.size() > 0){
                    mBtnNewRelease.setVisibility(View.VISIBLE);
                }else{
                    mBtnNewRelease.setVisibility(View.GONE);
                }
                // The first argument tells the footer whether the list is empty; the second tells
                // it whether another page can still be loaded.
                mLoadMoreListViewContainer.loadMoreFinish(mDealerInfoList == null || mDealerInfoList.isEmpty(), hasMore);
            }
        });
    }

    /**
     * Makes the title's right action open the dealer search screen and attaches the adapter.
     * mDealerInfoList is still null here, so the list starts with zero rows until the first reply
     * calls notifyData.
     */
    private void initData() {
        mCustomTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                openActivity(SearchDealerActivity.class);
            }
        });
        mDealerAdapter = new DealerAdapter(mDealerInfoList);
        mListView.setAdapter(mDealerAdapter);
        mDealerAdapter.notifyDataSetChanged();
    }

    private void initPtrRefresh() {
        // Horizontal drags are ignored by the refresh frame, so sideways gestures do not start a
        // refresh.
        mCreditIndexPtr.disableWhenHorizontalMove(true);

        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Incremented before the request so it asks for the next page; getMemberData steps
                // it back if the reply fails.
                currentPage++;
                getMemberData();
            }
        });
        mCreditIndexPtr.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts from page 0, and the page 0 reply replaces the whole
                // list.
                currentPage = 0;
                getMemberData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only while mListView is scrolled to its top; the check uses
                // mListView rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListView, header);
            }
        });
        mCreditIndexPtr.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                if (mLoadMoreListViewContainer != null) {
                    // Once the refresh header finishes, the footer is reset with the current empty
                    // state and hasMore, the same call onNext makes.
                    mLoadMoreListViewContainer.loadMoreFinish(mDealerInfoList == null || mDealerInfoList.isEmpty(), hasMore);
                }
            }
        });
    }

    /**
     * Clicks on the release button arrive here through the binding's debouncing listener; the
     * switch handles only that button's id.
     */
    @OnClick(R.id.btn_new_release)
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_new_release:
                // Forwards the current selection to the release screen; with nothing ticked, the
                // id is -1 and the name is null.
                Bundle bundle = new Bundle();
                bundle.putInt("RELEASE_CAR_DEALER_ID", checkDealerId);//添加上数据
                bundle.putString("RELEASE_CAR_DEALER_NAME", dealerName);//添加上数据
                openActivity(ReleaseCarActivity.class,bundle);
                break;
        }
    }

    /**
     * Shows one row per dealer with its name, phone and check box. It keeps its own list
     * reference, which notifyData replaces.
     */
    class DealerAdapter extends BaseAdapter {

        private List<DealerInfo> mDealerInfoList;

        public DealerAdapter(List<DealerInfo> dealerInfoList) {
            mDealerInfoList = dealerInfoList;
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }


        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView shows nothing before the first
            // load.
            return null == mDealerInfoList ? 0 : mDealerInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return null == mDealerInfoList ? null : mDealerInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A view is inflated and tagged with a new ViewHolder only when
            // convertView is null; otherwise the holder stored in its tag is reused.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_dealer, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Both listeners are set again on every getView call, so a recycled row's handlers
            // capture the current position and holder.
            final ViewHolder finalHolder = holder;
            // A tap anywhere on the row toggles its check box by hand and updates the selection to
            // match.
            convertView.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    // Checking a row makes its member the single selected id, and
                    // notifyDataSetChanged then redraws all rows. For example, tick the dealer
                    // with id 5, then the one with id 9: checkDealerId becomes 9 and the first row
                    // redraws unticked because 5 != 9.
                    if (finalHolder.mItemCheckBox.isChecked()) {
                        finalHolder.mItemCheckBox.setChecked(false);
                        checkDealerId = -1;
                        dealerName = null;
                    } else {
                        finalHolder.mItemCheckBox.setChecked(true);
                        checkDealerId = mDealerInfoList.get(position).getMemberId();
                        dealerName = mDealerInfoList.get(position).getName();
                    }
                    notifyDataSetChanged();
                    notifyButton();
                }
            });
            // A direct tap on the box has already flipped its checked state when onClick runs, so
            // this listener reads the new state instead of toggling it.
            holder.mItemCheckBox.setOnClickListener(new View.OnClickListener() {
                {
                    if (Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void onClick(View v) {
                    if (finalHolder.mItemCheckBox.isChecked()) {
                        checkDealerId = mDealerInfoList.get(position).getMemberId();
                        dealerName = mDealerInfoList.get(position).getName();
                    } else {
                        checkDealerId = -1;
                        dealerName = null;
                    }
                    notifyDataSetChanged();
                    notifyButton();
                }
            });
            holder.mItemDealerName.setText(mDealerInfoList.get(position).getName());
            holder.mItemDealerPhone.setText(mDealerInfoList.get(position).getMobile());
            // The tick comes from checkDealerId rather than being stored per row, so recycled
            // views show the correct state after each redraw.
            holder.mItemCheckBox.setChecked(checkDealerId == mDealerInfoList.get(position).getMemberId());
            return convertView;
        }

        /**
         * Holds the three views of one row, filled in by ButterKnife from the row view passed to
         * the constructor.
         */
        class ViewHolder {
            @BindView(R.id.item_dealer_name)
            TextView mItemDealerName;
            @BindView(R.id.item_dealer_phone)
            TextView mItemDealerPhone;
            @BindView(R.id.item_check_box)
            CheckBox mItemCheckBox;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }
        }

        /**
         * Swaps in a new list reference and redraws. The activity passes its own list, so its
         * later appends also reach the adapter.
         */
        public void notifyData(List<DealerInfo> dealerInfoList) {
            mDealerInfoList = dealerInfoList;
            notifyDataSetChanged();
        }
    }

    /**
     * Enables the release button only while a dealer is ticked. runOnUiThread keeps the change on
     * the UI thread and runs it at once when called from there.
     */
    private void notifyButton() {
        SelectDealerActivity.this.runOnUiThread(new Runnable() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                if (checkDealerId != -1) {
                    mBtnNewRelease.setEnabled(true);
                } else {
                    mBtnNewRelease.setEnabled(false);
                }
            }
        });
    }
}
