/*
 * Shows an inventory index screen with three badge counters and five rows that each lead to
 * another screen, all driven through WarehousingIndexPresenter. Data reloads on every resume and
 * on pull-to-refresh through the presenter, and the loading view's retry calls beginRefresh, which
 * asks the presenter for getWarehousingEntity. The presenter reports back through the
 * IWarehousingIndexView methods: badge counts, error text, stopRefresh, and toNextActivity, which
 * opens the screen chosen for a tapped row. A management section is shown or hidden once, at
 * creation, from the current user model's position.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.presenter.stoketaking.WarehousingIndexPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.vinterface.stoketaking.IWarehousingIndexView;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class WarehousingIndexActivity extends BaseActivity implements IWarehousingIndexView {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.wait_unread)
    TextView waitUnread;
    @BindView(R.id.wait_record)
    RelativeLayout waitRecord;
    @BindView(R.id.text_outdated)
    TextView textOutdated;
    @BindView(R.id.wait_outdated)
    RelativeLayout waitOutdated;
    @BindView(R.id.text_abnormal)
    TextView textAbnormal;
    @BindView(R.id.wait_abnormal)
    RelativeLayout waitAbnormal;
    @BindView(R.id.wait_warehousing)
    RelativeLayout waitWarehousing;
    @BindView(R.id.lay_juke_manage)
    LinearLayout layJukeManage;
    @BindView(R.id.wait_manage)
    RelativeLayout waitManage;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.credit_index_ptr)
    PtrCustomFrameLayout ptr;
    private UserInfoVo mUserInfoVo;
    private WarehousingIndexPresenter mWarehousingIndexPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warehousingindex);
        ButterKnife.bind(this);
        mWarehousingIndexPresenter = new WarehousingIndexPresenter(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWarehousingIndexPresenter.beginRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWarehousingIndexPresenter.unbindUIView();
    }

    private void initView() {
        initPurview();
        initPtr();
        initBaseLoading();
    }

    /**
     * Position values 2, 3 and 5 show the management layout, and any other value hides it. With no
     * user model, the layout keeps the visibility it already has. This runs only from onCreate, so
     * a later role change shows only after the activity is recreated.
     */
    private void initPurview() {
        mUserInfoVo = UserInfoManager.getInstance().getUserModel();
        if (mUserInfoVo != null) {
            switch (mUserInfoVo.getPositionValue()) {
                case 2:
                case 3:
                case 5:
                    layJukeManage.setVisibility(View.VISIBLE);
                    break;
                default:
                    layJukeManage.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void initPtr() {
        ptr.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                mWarehousingIndexPresenter.beginRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    private void initBaseLoading() {
        // The loading view starts in its success state so the page content shows at once; its
        // retry listener requests the data again through beginRefresh.
        llBaseLoading.handleSuccess();
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginRefresh();
            }
        });

    }

    @OnClick({R.id.wait_record,
            R.id.wait_outdated,
            R.id.wait_abnormal,
            R.id.wait_warehousing,
            R.id.wait_manage,
    })
    public void btnClick(View view) {
        // All five rows share one handler that passes only the view id, and the presenter decides
        // what opens.
        mWarehousingIndexPresenter.toNextActivity(view.getId());
    }


    @Override
    public void setWhaitUnredNum(int unredNum) {
        // Each badge hides at zero or below and caps its text at "99", so 150 shows "99" while 7
        // shows "7". The two setters below follow the same rule.
        waitUnread.setVisibility(unredNum > 0 ? View.VISIBLE : View.GONE);
        waitUnread.setText(unredNum > 99 ? "99" : String.valueOf(unredNum));
    }

    @Override
    public void setOutDateUnreadNum(int unredNum) {
        textOutdated.setVisibility(unredNum > 0 ? View.VISIBLE : View.GONE);
        textOutdated.setText(unredNum > 99 ? "99" : String.valueOf(unredNum));
    }

    @Override
    public void setWaitAabnormalNum(int num) {
        textAbnormal.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        textAbnormal.setText(num > 99 ? "99" : String.valueOf(num));
    }

    @Override
    public void showErrMesg(String msg) {
        showShortToast(msg);
    }

    @Override
    public void beginRefresh() {
        mWarehousingIndexPresenter.getWarehousingEntity();
    }

    @Override
    public void stopRefresh() {
        // refreshComplete is called only while the pull header is refreshing, so a stop after a
        // resume or retry refresh leaves the header untouched.
        if (ptr.isRefreshing()) {
            ptr.refreshComplete();
        }
    }

    @Override
    public void refreshDataSucceed(boolean isSucceed) {
    }

    @Override
    public void toNextActivity(Class activityClass, Bundle bundle) {
        openActivity(activityClass, bundle);
    }
}
