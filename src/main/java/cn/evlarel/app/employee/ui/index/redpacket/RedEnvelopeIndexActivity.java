/*
 * Shows a paged list of CadgeMode items and lets the user pick one before moving on, with a search
 * row and a title action that opens MyRedEnvelopeActivity. The activity only displays things:
 * RedEnvelopePresenter loads and pages the data and decides what each click means. It then calls
 * back through the RedEnvelopeView methods here to fill the adapter, toggle the next button,
 * update the loading view or open another screen. Setup order matters: views are bound first, then
 * the adapter and presenter are created and the first load starts, and only then are the retry and
 * load-more handlers attached.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.redpacket.RedPacketAdapter;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.Redenvelope.RedEnvelopePresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

public class RedEnvelopeIndexActivity extends BaseActivity implements RedEnvelopePresenter.RedEnvelopeView {

    @BindView(R.id.custom_title)
    CustomTitle customTitle;
    @BindView(R.id.tv_input_nickname)
    TextView tvInputNickname;
    @BindView(R.id.simpleListView)
    ListView simpleListView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    private RedPacketAdapter redPacketAdapter;
    private RedEnvelopePresenter mRedEnvelopePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before the init
        // methods, because they use the bound fields directly.
        setContentView(R.layout.activity_redpacket);
        ButterKnife.bind(this);
        initDataAndPresenter();
        initPtrRefresh();
    }

    private void initDataAndPresenter() {
        customTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyRedEnvelopeActivity.class);
            }
        });
        // The adapter is built with mode 0 here, while the search screen builds it with 1 or 2.
        redPacketAdapter = new RedPacketAdapter(0);
        simpleListView.setAdapter(redPacketAdapter);
        mRedEnvelopePresenter = new RedEnvelopePresenter(this);
        // The first load starts as soon as the presenter exists, before initPtrRefresh attaches
        // the retry and load-more handlers.
        mRedEnvelopePresenter.refreshData();
        simpleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap reaches the presenter only as a position; the presenter answers
                // through setBtnEnable.
                mRedEnvelopePresenter.setBtnNextEnable(position);
            }
        });
        // The adapter can also enable or disable the next button by itself; the customer name it
        // passes is ignored here.
        redPacketAdapter.setOnCheckListener(new RedPacketAdapter.OnCheckListener() {
            @Override
            public void isCanDoNext(boolean isCanDo, String custName) {
                btnNext.setEnabled(isCanDo);
            }
        });

    }

    private void initPtrRefresh() {
        // Retry on the loading view calls requestData, whereas the first load used refreshData.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRedEnvelopePresenter.requestData();
            }
        });
        // Reaching the end of the list asks the presenter for the next page, and the presenter
        // reports back through loadMoreFinish.
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mRedEnvelopePresenter.loadMoreData();
            }
        });
    }

    /**
     * The next button and the search row share this handler; the presenter tells them apart by
     * view id.
     */
    @OnClick({R.id.btn_next, R.id.lin_search})
    public void btnClick(View view) {
        mRedEnvelopePresenter.btnClick(view.getId());
    }


    @Override
    public void showError(String info) {
        T.showShort(this, info);
    }

    @Override
    public void startNewActivity(Class clazz, Bundle bundle) {
        openActivity(clazz, bundle);
    }


    @Override
    public void refreshAdapter(final List<CadgeMode> mRedPacketMode) {
        // The adapter update is posted to the UI thread, so this callback works whichever thread
        // invokes it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                redPacketAdapter.refreshData(mRedPacketMode);
            }
        });
    }

    @Override
    public void loadMoreFinish(boolean isError, Boolean hasMore) {
        loadMoreListViewContainer.loadMoreFinish(isError, hasMore);
    }

    @Override
    public void handleDataLoadSuccess() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
    }

    /**
     * Besides setting the button state, this redraws the rows so they show the adapter's current
     * data.
     */
    @Override
    public void setBtnEnable(boolean b) {
        btnNext.setEnabled(b);
        redPacketAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleNetErr() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleReqErr() {
        llBaseLoading.handleRequestFailed();
    }
}
