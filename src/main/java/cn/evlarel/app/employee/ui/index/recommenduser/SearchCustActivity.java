/*
 * A search screen for choosing a car dealer, acting as the view side of LinkCustPresenter. A
 * non-empty query from the keyboard's search action shows a progress dialog and goes to the
 * presenter through setQueryKey. The presenter then calls back into this activity to fill the
 * list, switch between the list and the no-data layouts, close the dialog and report load-more
 * state. Checking a row in the adapter enables the next button and records the chosen position in
 * the presenter. The two buttons are passed to the presenter and then close the screen. resultBack
 * returns the dealer's name, phone and brand id to the caller with RESULT_OK.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.recommenduser.LinkCustAdapter;
import cn.evlarel.app.employee.model.RecommendSearchMode;
import cn.evlarel.app.employee.presenter.recommenduser.LinkCustPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.hint.T;
import com.dodola.rocoo.Hack;

import java.util.List;

public class SearchCustActivity extends BaseActivity implements LinkCustPresenter.LinkCustView,LinkCustAdapter.OnCheckListener,AdapterView.OnItemClickListener {

   @BindView(R.id.search_icon)
    ImageView searchIcon;
   @BindView(R.id.search_edit)
    ClearEditText searchEdit;
   @BindView(R.id.btn_right_action)
    TextView btnRightAction;
   @BindView(R.id.no_data_img)
    ImageView noDataImg;
   @BindView(R.id.no_data_tx)
    TextView noDataTx;
   @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
   @BindView(R.id.lv_common)
    ListView lvCommon;
   @BindView(R.id.btn_next)
    Button btnNext;
   @BindView(R.id.load_more_container)
   LoadMoreListViewContainer loadMoreContainer;


    /**
     * Progress dialog created by each non-empty search; dissMissDialog closes whichever one was
     * created last.
     */
    private AlertDialog dialog;
    /**
     * Last query text that was sent to the presenter.
     */
    private  String mSearchName;
    private LinkCustAdapter mAdapter;
    private LinkCustPresenter mLinkCustPresenter;

    public SearchCustActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_search);
        ButterKnife.bind(this);
        // Created after binding so that presenter callbacks can use the bound views.
        mLinkCustPresenter=new LinkCustPresenter(this);
        initView();

    }

    private void initView() {
        searchEdit.setHint("请输入车商姓名");
        loadMoreContainer.useDefaultFooter();
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is acted on. The listener returns false in every case, so
                // the event is not consumed and default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input shows a prompt ("please enter dealer name") and sends no
                    // request, so no dialog is opened.
                    if(!TextUtils.isEmpty(searchEdit.getText().toString())){
                        dialog = DialogUtil.showProgressDialog(SearchCustActivity.this, "搜索中...");
                        mSearchName=searchEdit.getText().toString();
                        mLinkCustPresenter.setQueryKey(mSearchName);
                    }
                    else{
                        T.showShort(SearchCustActivity.this,"请输入车商姓名");
                    }
                }
                return false;
            }
        });

        // The activity is the adapter's check listener, so checking a row reaches isCanDoNext.
        mAdapter=new LinkCustAdapter();
        mAdapter.setOnCheckListener(this);
        lvCommon.setAdapter(mAdapter);
        lvCommon.setOnItemClickListener(this);

    }
    /**
     * The presenter sees the click id first. The cancel button then sets RESULT_CANCELED, while
     * btn_next sets no result here. Both buttons finish the screen with the exit animation
     * disabled.
     */
    @OnClick({R.id.btn_right_action,R.id.btn_next})
    public void btnClick(View view){
        mLinkCustPresenter.handleBtnClick(view.getId());
        switch (view.getId()){
            case R.id.btn_right_action:
                    setResult(RESULT_CANCELED);
                    break;
        }
        defaultFinish();
        overridePendingTransition(0,0);

    }

    @Override
    public void gotoSerchPage() {

    }

    @Override
    public void cancleAction() {
        // Finishes with a cancel result, without the presenter being told.
        setResult(RESULT_CANCELED);
        defaultFinish();
    }

    @Override
    public void dissMissDialog(){

        // The dialog is null until the first non-empty search.
        if(null!=dialog){dialog.dismiss();}
    }

    @Override
    public void refreshAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void handleReqError() {

    }

    @Override
    public void setBtnEnable(boolean enable) {
        btnNext.setEnabled(enable);
    }

    @Override
    public void showError(String msg) {
        T.showShort(this,msg);
    }

    @Override
    public void resultBack(String custName,String phoneNumber,int brandsId)
    {
        // The extras carry the keys the calling screen reads: name, phone and brand id.
        Intent intent=new Intent();
        intent.putExtra("USER_NAME",custName);
        intent.putExtra("EXTRA_CUST_PHONE",phoneNumber);
        intent.putExtra("EXTRA_BRAND_ID",brandsId);
        setResult(RESULT_OK,intent);
        defaultFinish();
    }

    /**
     * Stretches the window to full screen at the top and shows the next button. It is called by
     * both the data and the no-data handlers.
     */
    private void setLayoutParams(){
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().setGravity(Gravity.TOP);
        btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void isCanDoNext(boolean isCanClick, int pstion) {
        // Disables or enables the button from the adapter's state. The position is recorded only
        // when enabling, so a deselect leaves the presenter's previous choice in place.
        btnNext.setEnabled(isCanClick);
        if(isCanClick){
            mLinkCustPresenter.setChoosePosition(pstion);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mLinkCustPresenter.handleListItemClick(position);
    }

    @Override
    public void loadMoreFinsh(boolean allLoaded, boolean isLoadError) {
        loadMoreContainer.loadMoreFinish(allLoaded,isLoadError);
    }

    @Override
    public void refreshAdapter(List<RecommendSearchMode> recommendSearchModes) {
       // Replaces the adapter's data, whereas refreshAdapter() without arguments only redraws the
       // current data.
       mAdapter.refreshData(recommendSearchModes);
    }

    @Override
    public void handleHasDataUI() {
        setLayoutParams();
        noDataLayout.setVisibility(View.GONE);
        lvCommon.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleNoDataUI() {
        // setLayoutParams shows btnNext first, so the button must be hidden afterwards for the
        // no-data state.
        setLayoutParams();
        noDataLayout.setVisibility(View.VISIBLE);
        // Text reads "no matching dealer found".
        noDataTx.setText("未搜索到相关车商");
        btnNext.setVisibility(View.GONE);
        lvCommon.setVisibility(View.GONE);
    }

    @Override
    public void handleNetError() {

    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the activity's own teardown.
        mLinkCustPresenter.destroy();
        super.onDestroy();
    }
}
