/*
 * Queries a person by name, ID card number and phone and shows the results in two collapsible
 * lists, one for important results and one for normal ones, as the view for PreLoanQueryPresenter.
 * It returns the trimmed inputs through the getQuery methods and carries out the presenter's calls
 * for the progress dialog, the real-name icon, result visibility and the two adapters. It can also
 * broadcast ACTION_REFRESH so PreLoanManageIndexActivity reloads its list. Opened with a non-empty
 * name and ID card in its extras, it queries at once with search type 0; the query button uses
 * type 1. Expanding a group in either list collapses every group of the other list.
 */
package cn.evlarel.app.employee.ui.index.preloanmanage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.preloanmanage.QueryListAdapter;
import cn.evlarel.app.employee.adaptor.preloanmanage.QueryListAdapter2;
import cn.evlarel.app.employee.presenter.proloanmanage.PreLoanQueryPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomExpandListView;

import com.brivivo.app.commonlib.hint.T;

import java.util.List;

/**
 * 自己录入信息查询
 * see {@link PreLoanQueryPresenter}
 */
public class PreLoanQuryActivity extends BaseActivity implements PreLoanQueryPresenter.PreLoanQueryView {

    /**
     * Extra keys read in initView; PreLoanManageIndexActivity.openQuryPage fills them when it
     * opens this screen.
     */
    public static final String NAME = "name";
    public static final String IDCARD = "idCard";
    public static final String MOBLIE = "moblie";

    /**
     * Package-private so ButterKnife's binding class can assign these views directly.
     */
    @BindView(R.id.expand_listView)
    CustomExpandListView expandListView;
    @BindView(R.id.show_qury_name)
    ClearEditText showQuryName;
    @BindView(R.id.show_qury_idcard)
    ClearEditText showQuryIdcard;
    @BindView(R.id.query_phone)
    ClearEditText queryPhone;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.spilt_line)
    View spiltLine;
    @BindView(R.id.expand_listView2)
    CustomExpandListView expandListView2;
    @BindView(R.id.normal_result_layout)
    LinearLayout normalResultLayout;
    @BindView(R.id.important_result_layout)
    LinearLayout importantResultLayout;
    @BindView(R.id.btn_query_action)
    Button btnQueryAction;
    @BindView(R.id.lin_split)
    View linSplit;
    /**
     * QueryListAdapter 是重要结果数据
     */
    private QueryListAdapter mQueryListAdapter;
    /**
     * QueryListAdapter2 是普通消息数据
     */
    private QueryListAdapter2 mQueryListAdapter2;

    private AlertDialog mAlertDialog;

    //贷前查询页面presenter
    private PreLoanQueryPresenter mPreLoanQueryPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preloan_qury);
        // Binding precedes initView, which reads the bound lists and text fields.
        ButterKnife.bind(this);
        mPreLoanQueryPresenter = new PreLoanQueryPresenter(this);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Both adapters are attached before any query is started, so results delivered through
        // refreshAdapterData and refreshAdapterData0 always have lists to fill.
        mQueryListAdapter = new QueryListAdapter();
        expandListView.setAdapter(mQueryListAdapter);

        mQueryListAdapter2 = new QueryListAdapter2();
        expandListView2.setAdapter(mQueryListAdapter2);
        String name = getIntent().getStringExtra(NAME);
        String idCard = getIntent().getStringExtra(IDCARD);
        String moblie = getIntent().getStringExtra(MOBLIE);
        // Prefills the fields from the extras; a missing extra gives null, which a TextView shows
        // as empty text.
        queryPhone.setText(moblie);
        showQuryName.setText(name);
        showQuryIdcard.setText(idCard);
        // The automatic query needs both name and ID card; a phone number alone does not start it.
        // The search type is set before the query so the query sees 0, not the button's 1.
        if(!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(idCard)){
            mPreLoanQueryPresenter.searchType(0);
            mPreLoanQueryPresenter.btnQueryAction();
        }
        // Called whether or not the automatic query ran.
        mPreLoanQueryPresenter.resume();
        //展开时折叠另一个列表
        expandListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // closeOther collapses the list whose id it receives, so passing expandListView2's
                // id closes the other list, not this one.
                closeOther(expandListView2.getId());
                //同时只能展开一项，把其他项折叠
                for (int i = 0; i < mQueryListAdapter.getGroupCount(); i++) {
                    //不等于当前索引
                    if (groupPosition != i) {
                        // With three groups and group 1 expanded, groups 0 and 2 collapse, leaving
                        // one open group in this list.
                        expandListView.collapseGroup(i);
                    }
                }


            }
        });
        expandListView2.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // This list only closes the important list; several of its own groups may stay
                // open together.
                closeOther(expandListView.getId());
            }
        });
    }
    /**
     * 关闭其他expand窗口
     */
    private void closeOther(int customExpandListViewid) {
        // Matches on the view id; an id that matches neither list changes nothing.
        switch (customExpandListViewid) {
            case R.id.expand_listView2:
                for (int i = 0; i < mQueryListAdapter2.getGroupCount(); i++) {
                    expandListView2.collapseGroup(i);
                }
                break;
            case R.id.expand_listView:
                for (int i = 0; i < mQueryListAdapter.getGroupCount(); i++) {
                    expandListView.collapseGroup(i);
                }
                break;
        }
    }

    @OnClick(R.id.btn_query_action)
    public void btnClick() {
        //点击查询是1，
        mPreLoanQueryPresenter.searchType(1);
        // Type 1 is set first so the query that follows runs as a button-started query.
        mPreLoanQueryPresenter.btnQueryAction();
    }
    /**
     * 提示错误信息
     *
     * @param str
     */
    @Override
    public void showError(String str) {
        T.showShort(this, str);
    }

    /**
     * 查询的名称
     *
     * @return
     */
    @Override
    public String getQueryName() {
        // Trimmed, so surrounding spaces never reach the query.
        return showQuryName.getText().toString().trim();
    }

    /**
     * 查询的身份证号
     *
     * @return
     */
    @Override

    public String getQueryIdCard() {
        return showQuryIdcard.getText().toString().trim();
    }

    /**
     * 查询的电话
     *
     * @return
     */
    @Override
    public String getQueryPhone() {
        return queryPhone.getText().toString().trim();
    }

    /**
     * 显示加载数据对话框
     */
    @Override
    public void showProgress() {
        mAlertDialog = DialogUtil.showProgressDialog(this, "加载中...");
    }

    /**
     * 结束加载数据对话框
     */
    @Override
    public void dissProgress() {
        // The null check covers a dismiss request that comes before any showProgress.
        if (mAlertDialog != null) {mAlertDialog.dismiss();}

    }
    /**
     * 设置实名状态图标
     *
     * @param status
     * -1 隐藏图标,
     * 0 不合格
     * 1 合格
     */
    @Override
    public void setRealNameIcon(int status) {
        // Maps -1, 0 and 1 to hidden, unqualified and qualified through setImagSrc.
        setImagSrc(status, imgStatus);
    }
    /**
     * 根据数据结果集设置UI
     *
     * @param srcTitiles
     * @param srcLists
     */
    @Override
    public void refreshAdapterData(String[] srcTitiles, List<List<PreLoanQueryPresenter.QueryInfoModel>> srcLists) {
        // The split line shows only when the important list has at least one title; an empty array
        // hides it.
        if (srcTitiles.length > 0) {
            linSplit.setVisibility(View.VISIBLE);
        } else {
            linSplit.setVisibility(View.GONE);
        }
        mQueryListAdapter.setSrcList(srcTitiles, srcLists);
    }

    @Override
    public void refreshAdapterData0(String[] titles, List<List<PreLoanQueryPresenter.QueryInfoModel>> queryInfoLists) {
        // Fills the normal-results list; the split line is left as it is.
        mQueryListAdapter2.setSrcList(titles, queryInfoLists);
    }
    /**
     * 隐藏分割线
     */
    @Override
    public void hideLine() {
        linSplit.setVisibility(View.GONE);
    }
    @Override
    public void showUI() {
        importantResultLayout.setVisibility(View.VISIBLE);
        normalResultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 借贷平台数量
     *
     * @param render
     */
    @Override
    public void setPlatformAndDebitNum(String render) {

    }

    /**
     * 是否涉嫌欺诈
     *
     * @param status
     */
    @Override
    public void setIsHaveCheat(int status) {

    }

    /**
     * 是否p2p不良
     *
     * @param status
     */
    @Override
    public void setIsBreakP2P(int status) {

    }

    /**
     * 是否法院失信
     *
     * @param status
     */
    @Override
    public void setIsBreakCourt(int status) {

    }

    /**
     * 是否国外ip
     * @param status
     */
    @Override
    public void setIsInternation(int status) {

    }

    /**
     * 手机号状态
     *
     * @param status
     */
    @Override
    public void setMobileStatus(String status) {

    }

    /**
     * 手机号是否实名认证
     *
     * @param status
     */
    @Override
    public void setIsMobileReal(int status) {

    }

    /**
     * 是否虚拟号
     *
     * @param status
     */
    @Override
    public void setIsVirtual(int status) {

    }

    /**
     * 是否使用阿里的虚拟号
     *
     * @param status
     */
    @Override
    public void setIsAliNo(int status) {

    }

    /**
     * 关闭expandListView
     */
    @Override
    public void setListClose() {
        // Collapses every group of both lists, using each adapter's current group count.
        for (int i = 0; i < mQueryListAdapter.getGroupCount(); i++) {
            expandListView.collapseGroup(i);
        }
        for (int i = 0; i < mQueryListAdapter2.getGroupCount(); i++) {
            expandListView2.collapseGroup(i);
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyBord() {
        // Focus is cleared from all three fields before the keyboard is hidden, so none keeps the
        // cursor.
        showQuryName.clearFocus();
        showQuryIdcard.clearFocus();
        queryPhone.clearFocus();
        hideKeyboard();
    }

    /**
     * 刷新列表数据
     */
    @Override
    public void sendBoradToRefresh() {
        // Received by PreLoanManageIndexActivity's registered receiver while that activity exists;
        // it starts an automatic refresh there that scrolls the list back to the top.
        sendBroadcast(new Intent(PreLoanManageIndexActivity.ACTION_REFRESH));
    }

    /**
     * 隐藏界面
     */
    @Override
    public void hideView() {
        // Hides both result layouts and the space they take; showUI reverses this.
        importantResultLayout.setVisibility(View.GONE);
        normalResultLayout.setVisibility(View.GONE);
    }

    /**
     * -1 sets INVISIBLE, which keeps the icon's space in the layout; 0 and 1 show the icon with
     * the unqualified or qualified drawable as its background; any other value leaves the icon
     * unchanged.
     */
    private void setImagSrc(int status, ImageView img) {
        switch (status) {
            case -1:
                img.setVisibility(View.INVISIBLE);
                break;
            case 0:
                img.setVisibility(View.VISIBLE);
                img.setBackgroundResource(R.drawable.unqualified);
                break;
            case 1:
                img.setVisibility(View.VISIBLE);
                img.setBackgroundResource(R.drawable.qualified);
                break;
        }

    }
}
