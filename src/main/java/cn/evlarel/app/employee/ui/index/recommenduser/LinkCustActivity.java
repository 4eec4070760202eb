/*
 * Lets the user pick one customer from a paged list and returns that choice to the caller as a
 * result. The activity acts as the presenter's view. It forwards clicks on the list, the next
 * button and the search bar to the presenter, which answers through the interface methods with
 * data, load states, button state or a final result. Opening search slides the whole layout up,
 * then starts SearchCustActivity for a result. A cancel slides the layout back, and an OK result
 * is forwarded unchanged to this activity's caller.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.recommenduser.LinkCustAdapter;
import cn.evlarel.app.employee.model.RecommendSearchMode;
import cn.evlarel.app.employee.presenter.recommenduser.LinkCustPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

/**
 * 联系客户
 */
public class LinkCustActivity extends BaseActivity implements LinkCustPresenter.LinkCustView, LinkCustAdapter.OnCheckListener, AdapterView.OnItemClickListener {
    public static final String RESULT = "RESULT";
    public static final int REQUESTCODE = 1;

    @BindView(R.id.custom_title)
    CustomTitle customTitle;
    @BindView(R.id.simpleListView)
    ListView simpleListView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_main_layout)
    LinearLayout searchMainLayout;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.activity_layout)
    LinearLayout activityLayout;

    private LinkCustAdapter mAdapter;

    private LinkCustPresenter mLinkCustPresenter;
    /**
     * Distance in pixels the layout slides up when search opens; it stays 0 until the posted
     * measurement has run.
     */
    private float y;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_cust);
        ButterKnife.bind(this);
        mLinkCustPresenter = new LinkCustPresenter(this);
        initView();
    }

    private void initView() {
        // Posting defers the measurement until after layout, when getBottom returns real
        // positions; y is the search bar's bottom plus the title's bottom.
        searchMainLayout.post(new Runnable() {
            @Override
            public void run() {
                //获取搜索框需要动画移动的距离
                y = searchMainLayout.getBottom() + customTitle.getBottom();
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLinkCustPresenter.resume();
            }
        });

        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mLinkCustPresenter.loadMoreData();
            }
        });
        mAdapter = new LinkCustAdapter();
        mAdapter.setOnCheckListener(this);
        simpleListView.setAdapter(mAdapter);
        simpleListView.setOnItemClickListener(this);
        // Starts the first load once the adapter and all listeners are set.
        mLinkCustPresenter.resume();
    }

    @OnClick({R.id.btn_next, R.id.search_layout})
    public void btnClick(View view) {
        // Both the next button and the search bar are passed to the presenter by view id, and the
        // presenter decides the action.
        mLinkCustPresenter.handleBtnClick(view.getId());
    }

    @Override
    public void loadMoreFinsh(boolean listEmptry, boolean hasMore) {
        loadMoreListViewContainer.loadMoreFinish(listEmptry, hasMore);
    }

    @Override
    public void refreshAdapter(List<RecommendSearchMode> mRecommendSearchModes) {
        mAdapter.refreshData(mRecommendSearchModes);
    }

    @Override
    public void handleHasDataUI() {
        llBaseLoading.handleSuccess();
        // The next button is shown only once data exists; whether it is enabled is driven
        // separately by isCanDoNext and setBtnEnable.
        btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleNoDataUI() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void gotoSerchPage() {
        //平移动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -y);
        // Moves the layout from 0 to -y over 100 ms; fillAfter keeps it at the shifted position
        // after the slide, and startAnim later plays the reverse.
        animation.setDuration(100);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //开始动画时隐藏下一步按钮
                btnNext.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束后执行跳转
                Intent intent = new Intent(LinkCustActivity.this, SearchCustActivity.class);
                intent.putExtra("search_type_credit", 130);
                // Request code 18 is the one onActivityResult checks before forwarding the search
                // result; overridePendingTransition(0, 0) turns off the window animation for this
                // start.
                startActivityForResult(intent, 18);
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        activityLayout.startAnimation(animation);
    }

    /**
     * Returns the chosen customer's name, phone and brand id to the caller under these extra keys,
     * then closes.
     */
    @Override
    public void resultBack(String name, String phone, int brandID) {
        Intent data = new Intent();
        data.putExtra("USER_NAME", name);
        data.putExtra("EXTRA_CUST_PHONE", phone);
        data.putExtra("EXTRA_BRAND_ID", brandID);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void cancleAction() {
    }

    @Override
    public void dissMissDialog() {
    }

    @Override
    public void refreshAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBtnEnable(boolean b) {
        btnNext.setEnabled(b);
    }

    @Override
    public void handleNetError() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleReqError() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void isCanDoNext(boolean b, int position) {
        //适配器中回调判断btn是否可用
        btnNext.setEnabled(b);
        // The chosen position is stored only when the button is enabled; a disabling callback
        // leaves the presenter's last stored position as it was.
        if (b) {
            mLinkCustPresenter.setChoosePosition(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result, whatever the request code, slides the layout back down. Only an OK
        // from request 18 is passed on to this activity's caller with the same data, and this
        // activity then closes. Other results do nothing.
        if (resultCode == RESULT_CANCELED) {

            startAnim();

        } else if (resultCode == RESULT_OK && requestCode == 18) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mLinkCustPresenter.handleListItemClick(position);
    }

    private void startAnim() {
        //平移动画
        TranslateAnimation animation = new TranslateAnimation(0, 0, -y, 0);
        // Reverse of the slide in gotoSerchPage, from -y back to 0 in 100 ms; the next button,
        // hidden when that slide began, is shown again.
        animation.setDuration(100);
        animation.setFillAfter(true);
        activityLayout.startAnimation(animation);
        btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter before the activity is torn down.
        mLinkCustPresenter.destroy();
        super.onDestroy();
    }


}
