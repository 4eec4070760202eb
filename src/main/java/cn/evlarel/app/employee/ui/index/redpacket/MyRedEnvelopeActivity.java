/*
 * Shows a yearly red packet history as a list whose header holds an avatar, a total amount, a
 * packet count and a year button that opens a year picker. The logic sits in MyRedEnvePersenter:
 * this class forwards load-more, retry, item clicks and year changes to it, and the presenter
 * calls back through the MyRedEnveView methods to fill the header, the list, the footer and the
 * loading states. Views must be bound before the presenter and the header are set up. The query
 * year is passed to the presenter in initView, before initPtrView triggers the first reflushData.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.redpacket.MyRedEnvelopeAadapter;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.redpacket.MyRedEnvelopeMode;
import cn.evlarel.app.employee.model.redpacket.RedPacketHistoryVo;
import cn.evlarel.app.employee.presenter.Redenvelope.MyRedEnvePersenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.TimePopupWindow;

// 我的红包
public class MyRedEnvelopeActivity extends BaseActivity implements View.OnClickListener, MyRedEnvePersenter.MyRedEnveView {
    @BindView(R.id.simpleListView)
    ListView mListView;
    @BindView(R.id.load_more_container)//加载更多容器
            LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.ll_base_loading)//加载失败，无数据
            BaseLoadingView llBaseLoading;
    /**
     * Fed by the presenter through refreshAdapter; reflushData replaces the rows it shows.
     */
    private MyRedEnvelopeAadapter mAdapter;
    private SimpleDraweeView headImage;//头像;
    private TextView tvYear, tvMoney, tvPacketCount;//顶部布局;
    private ImageView imgArrowDown;
    private TimePopupWindow timePopupWindow;//日期弹框;

    private MyRedEnvePersenter mMyRedEnvePersenter;//逻辑层;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myredpacket);
        // The bound views mListView, loadMoreContainer and llBaseLoading are used right after by
        // initView and initPtrView, so binding must come first.
        ButterKnife.bind(this);
        mMyRedEnvePersenter = new MyRedEnvePersenter(this);  //实例化逻辑层
        // initView runs before initPtrView so the selected year is already set on the presenter
        // when the initial reflushData fires.
        initView();
        initPtrView();
    }

    private void initPtrView() {
        // Fires when the list scrolls to its end; the presenter later reports back through
        // loadMoreFinish.
        loadMoreContainer.setLoadMoreHandler(container -> {
            //加载更多;
            mMyRedEnvePersenter.loadMoreData();
        });

        // The retry button of the loading view reloads from scratch rather than continuing paging.
        llBaseLoading.setRetryListener(v -> {
            //重新加载;
            mMyRedEnvePersenter.reflushData();
        });
        // Initial load; success, empty, network and request failures come back as
        // handleDataLoadSuccess, handleNoData, handleNetWorkErr and handleRequestFailed.
        mMyRedEnvePersenter.reflushData();
    }

    //初始化View;
    private void initView() {
        //添加头部;
        View headVeiw = getLayoutInflater().inflate(R.layout.myredpacket_headview, null);
        // The header becomes list position 0, so positions given to the item click listener are
        // shifted by one relative to the adapter rows.
        mListView.addHeaderView(headVeiw);
        //头部布局;
        tvYear = (TextView) headVeiw.findViewById(R.id.tv_year);//日期按钮;
        imgArrowDown = (ImageView) headVeiw.findViewById(R.id.ic_arrow_down);//日期图标箭头;
        tvYear.setOnClickListener(this);
        imgArrowDown.setOnClickListener(this);
        headImage = (SimpleDraweeView) headVeiw.findViewById(R.id.draweeView_Header);//头像;
        tvMoney = (TextView) headVeiw.findViewById(R.id.money_count);//钱数;
        tvPacketCount = (TextView) headVeiw.findViewById(R.id.redpacket_count);//发了多少个红包;
        //添加适配器;
        mAdapter = new MyRedEnvelopeAadapter();
        mListView.setAdapter(mAdapter);
        // The raw ListView position, header included, is passed on unchanged, so the presenter
        // must account for the header offset.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            //listView item的点击事件;
            mMyRedEnvePersenter.onListItemClick(position);
        });
        timePopupWindow = new TimePopupWindow(this, TimePopupWindow.Type.YEAR);//年份选择器;
        // 年份范围从2016年到当前年份
        Calendar c = Calendar.getInstance();
        // Picker range starts at 2016, e.g. in 2024 it spans 2016 to 2024 and the header shows
        // "2024"; only the else branch also hands the year to the presenter.
        if (c.get(Calendar.YEAR) < 2016) {
            timePopupWindow.setRange(2016, 2016);//设置年份跨度;
            tvYear.setText("2016");//设置默认时间;
        } else {
            timePopupWindow.setRange(2016, c.get(Calendar.YEAR));//设置年份跨度;
            tvYear.setText(c.get(Calendar.YEAR) + "");//设置默认时间;
            mMyRedEnvePersenter.setQuryTime(c.get(Calendar.YEAR) + "");
        }
        // Choosing a year updates the label, stores it on the presenter and reloads the list from
        // the first page.
        timePopupWindow.setOnTimeSelectListener(date -> {
            String yearTime = TimeUtil.getYearTime(date);
            tvYear.setText(yearTime);
            mMyRedEnvePersenter.setQuryTime(yearTime);
            mMyRedEnvePersenter.reflushData();
        });
    }

    @Override
    public void onClick(View v) {
        // Shared by the year text and the arrow icon; the picker always opens on today's date, not
        // on the year last chosen.
        timePopupWindow.showAtLocation(tvYear, Gravity.BOTTOM, 0, 0, new Date());
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    /**
     * Intentionally empty: this screen has no pull-to-refresh indicator to stop.
     */
    @Override
    public void refreshComplete() {
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    public void refreshAdapter(List<RedPacketHistoryVo> historyVoList) {
        mAdapter.reflushData(historyVoList);
    }

    //刷新头部数据;
    @Override
    public void refreshHeadUI(MyRedEnvelopeMode mMyRedEnvelopeMode) {
        // The photo path from the model is appended to the file root URL to form the image
        // address.
        FrescoUtils.setDrawee(headImage, Urls.FILE_ROOT_URL + mMyRedEnvelopeMode.getEmpPhoto());
        // The total amount is parsed to a double and then formatted by BigDecimalUtil.Number2 for
        // display.
        tvMoney.setText(BigDecimalUtil.Number2(Double.valueOf(mMyRedEnvelopeMode.getAllAmount())));
        // The count is substituted into the localized send_redpacket_num format string.
        tvPacketCount.setText(String.format(getResources().getString(R.string.send_redpacket_num), mMyRedEnvelopeMode.getAllNum()));
    }

    @Override
    public void setFooter() {
        // Called by the presenter to install the container's default load-more footer.
        loadMoreContainer.useDefaultFooter();
    }

    @Override
    public void handleNetWorkErr() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void loadMoreFinish(boolean success, boolean hasMore) {
        // hasMore tells the container whether to keep offering further pages.
        loadMoreContainer.loadMoreFinish(success, hasMore);
    }

    @Override
    public void handleDataLoadSuccess() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void startNewActivity(Class tClass, Bundle bundle) {
        // Lets the presenter navigate, for example after an item click, without holding an
        // Activity.
        openActivity(tClass, bundle);
    }
}
