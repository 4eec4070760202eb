/*
 * Searches by name and shows the matches in a paged list, behaving in one of two ways chosen by
 * the int extra search_type_credit. For type 128 the next button is hidden and a tapped row goes
 * to the presenter's gotoDetailPage. For type 129 the next button is shown and a tapped row
 * updates the selection. RedEnveSearchPersenter runs the search, paging, selection and button
 * clicks, and calls back through the RedEnveSearchView methods to show progress, fill the adapter,
 * update the loading view, open screens or finish. The search type is handed to the presenter
 * before any search can start, and the presenter is destroyed with the activity.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.redpacket.RedPacketAdapter;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.Redenvelope.RedEnveSearchPersenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.wallet.CadgeCustRecordActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

public class RedEnvelopeSearchActivity extends BaseActivity implements RedPacketAdapter.OnCheckListener, RedEnveSearchPersenter.RedEnveSearchView {

  @BindView(R.id.search_icon)
  ImageView searchIcon;
  @BindView(R.id.search_edit)
  ClearEditText searchEdit;
  @BindView(R.id.btn_right_action)
  TextView btnRightAction;
  @BindView(R.id.result_list)
  ListView resultList;
  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.ll_base_loading)
  BaseLoadingView llBaseLoading;
  @BindView(R.id.load_more_container)
  LoadMoreListViewContainer loadMoreContainer;
  private RedPacketAdapter redPacketAdapter;
  private RedEnveSearchPersenter mRedEnveSearchPersenter;
  private int mSearchType;
  private AlertDialog alertDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_redenvelope_search);
    ButterKnife.bind(this);
    mRedEnveSearchPersenter = new RedEnveSearchPersenter(this);
    // When the extra is absent the type is -1, which matches neither case below.
    mSearchType = getIntent().getIntExtra("search_type_credit", -1);
    initView();
  }

  private void initView() {
    //初始化
    mRedEnveSearchPersenter.setSearchType(mSearchType);
    // Only 128 and 129 create an adapter, and the steps after the switch use it.
    switch (mSearchType) {
      case 128://显示搜索接车人结果

        btnNext.setVisibility(View.GONE);
        redPacketAdapter = new RedPacketAdapter(2);
        resultList.setAdapter(redPacketAdapter);
        break;
      case 129://显示搜索客户结果

        btnNext.setVisibility(View.VISIBLE);
        redPacketAdapter = new RedPacketAdapter(1);
        resultList.setAdapter(redPacketAdapter);
        break;
    }
    // The activity listens for the adapter's checks itself, so isCanDoNext toggles the next
    // button.
    redPacketAdapter.setOnCheckListener(this);
    resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override //在这里处理针对结果的点击
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same row tap means different things per type: for 128 the position goes to the
        // detail lookup, and for 129 it only updates the selection and the next button.
        switch (mSearchType) {
          case 128:
            mRedEnveSearchPersenter.gotoDetailPage(position);
            break;
          case 129:
            mRedEnveSearchPersenter.setBtnNextEnable(position);
            break;
        }
      }
    });
    loadMoreContainer.useDefaultFooter();
    loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
      @Override
      public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        mRedEnveSearchPersenter.loadMoreData();
      }
    });
    searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a query; other editor actions go straight to
        // the false return.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            // A new query disables the next button until a row in the new results enables it
            // again, and the keyboard is hidden.
            mRedEnveSearchPersenter.reflushData(searchEdit.getText().toString());
            btnNext.setEnabled(false);
            hideKeyboard();
          } else {
            // An empty query starts no search and only shows a prompt for the type; any other type
            // shows nothing.
            switch (mSearchType) {
              case 128:
                T.showShort(RedEnvelopeSearchActivity.this, "请输入车商姓名");
                break;
              case 129:
                T.showShort(RedEnvelopeSearchActivity.this, "请输入姓名");
                break;
            }

          }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
      }
    });
  }

  /**
   * Both ids share btnClick; only the view id reaches the presenter, which decides what each click
   * does.
   */
  @OnClick({2131689687, R.id.btn_next})
  public void btnClick(View view) {
    mRedEnveSearchPersenter.btnClick(view.getId());//转发给presenter处理
  }

  @Override
  public void isCanDoNext(boolean isCanDo, String custName) {
    btnNext.setEnabled(isCanDo);
  }

  @Override
  public void clearSelect() {

  }

  @Override
  public void setSelect(String custName) {

  }

  @Override
  public void startNewActivity(Class clazz, Bundle bundle) {
    openActivity(clazz, bundle);
  }


  @Override
  public void finshActivity() {
    finish();
  }

  @Override
  public void showProgress() {
    // Each call stores the newest dialog, and that is the one dissMissProgress will close.
    alertDialog = DialogUtil.showProgressDialog(this, "正在搜索...");
  }

  @Override
  public void dissMissProgress() {
    // Does nothing when no dialog was shown or it is already closed.
    if (alertDialog != null && alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
  }

  @Override
  public void refreshAdapter(List<CadgeMode> redPacketModes) {
    redPacketAdapter.refreshData(redPacketModes);
  }

  @Override
  public void loadMoreFinish(boolean empty, Boolean hasMore) {
    loadMoreContainer.loadMoreFinish(empty, hasMore);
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
   * The id and the name are passed under the CUSTID and CUSTNAME keys.
   */
  @Override
  public void gotoDetailPage(int cadgeId, String cadgeName) { //跳转到接车人详情页
    Bundle bundle = new Bundle();
    bundle.putInt("CUSTID", cadgeId);
    bundle.putString("CUSTNAME", cadgeName);
    openActivity(CadgeCustRecordActivity.class, bundle);
  }

  @Override
  public void setBtnEnable(boolean flag) {
    btnNext.setEnabled(flag);
    redPacketAdapter.notifyDataSetChanged();
  }

  @Override
  public void showError(String info) {
    T.showShort(this, info);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The presenter is released after the activity's own teardown in super.onDestroy.
    mRedEnveSearchPersenter.destroy();
  }
}
