/*
 * Home screen for car releases: shows badge counts for cars under audit, failed audits and drafts,
 * and opens the matching list or the new-release flow. ButterKnife fills the fields once the
 * layout is set. A ReleaseCarIndexPresenter supplies the data: it is told to refresh on pull-down,
 * resumed on every onResume and destroyed with the activity. It calls back through the setters
 * below and showError. Taps on the entries open the next screen, passing a list type where the
 * target is the shared car list.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.releasecar.presenter.ReleaseCarIndexPresenter;
import cn.evlarel.app.employee.ui.index.releasecar.view.ReleaseCarIndexView;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.hint.T;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 发布车辆首页
 */
public class ReleaseCarIndexActivity extends BaseActivity implements ReleaseCarIndexView {

    @BindView(R.id.custom_title)
    CustomTitle mCustomTitle;
    @BindView(R.id.credit_index_ptr)
    PtrCustomFrameLayout mCreditIndexPtr;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.item_audit)
    RelativeLayout mItemAudit;
    @BindView(R.id.item_audit_count)
    TextView mItemAuditCount;
    @BindView(R.id.item_audit_not_pass)
    RelativeLayout mItemAuditNotPass;
    @BindView(R.id.item_audit_not_pass_count)
    TextView mItemAuditNotPassCount;
    @BindView(R.id.item_draft)
    RelativeLayout mItemDraft;
    @BindView(R.id.item_draft_count)
    TextView mItemDraftCount;
    @BindView(R.id.item_release_history)
    RelativeLayout mItemReleaseHistory;
    @BindView(R.id.btn_new_release)
    Button mBtnNewRelease;

    private ReleaseCarIndexPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_car_index);
        // Binding has to follow setContentView, since the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
        // Created before the refresh handler is set, though the handler reads mPresenter only when
        // a refresh starts.
        mPresenter = new ReleaseCarIndexPresenter(this);
        // Horizontal drags do not start a pull-to-refresh.
        mCreditIndexPtr.disableWhenHorizontalMove(true);
        mCreditIndexPtr.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.beginRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content cannot scroll further up, so
                // pulling down inside a scrolled list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, so the presenter hears of each
        // return, including after a child screen closes.
        mPresenter.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    @OnClick({R.id.item_audit, R.id.item_audit_not_pass, R.id.item_draft, R.id.item_release_history, R.id.btn_new_release})
    public void OnClickListener(View view) {
        // A new bundle is built on each tap, but only the three ShopCarListActivity cases fill and
        // pass it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.item_audit:
                // The three list entries open the same ShopCarListActivity and differ only by the
                // EXTRA_CAR_TYPE value, so this key must match the one that activity reads.
                bundle.putInt("EXTRA_CAR_TYPE", ShopCarListActivity.TYPE_CAR_AUDIT);
                openActivity(ShopCarListActivity.class, bundle);
                break;
            case R.id.item_audit_not_pass:
                bundle.putInt("EXTRA_CAR_TYPE", ShopCarListActivity.TYPE_CAR_AUDIT_NOT_PASS);
                openActivity(ShopCarListActivity.class, bundle);
                break;
            case R.id.item_release_history:
                bundle.putInt("EXTRA_CAR_TYPE", ShopCarListActivity.TYPE_CAR_HISTORY);
                openActivity(ShopCarListActivity.class, bundle);
                break;
            // Drafts and new release open without extras.
            case R.id.item_draft:
                openActivity(DraftListActivity.class);
                break;
            case R.id.btn_new_release:
                openActivity(SelectDealerActivity.class);
                break;
        }
    }

    @Override
    public void setRefreshStatus() {
        // Stops the pull-to-refresh indicator started through onRefreshBegin.
        mCreditIndexPtr.refreshComplete();
    }

    @Override
    public void setAuditCount(int auditNum) {
        // The badge shows only for a positive count: 3 shows "3", while 0 or a negative number
        // hides it, though the text is still set.
        mItemAuditCount.setVisibility(auditNum > 0 ? View.VISIBLE : View.GONE);
        mItemAuditCount.setText(String.valueOf(auditNum));
    }

    @Override
    public void setFailCount(int failNum) {
        // Same rule as the audit badge, applied to the failed-audit count.
        mItemAuditNotPassCount.setVisibility(failNum > 0 ? View.VISIBLE : View.GONE);
        mItemAuditNotPassCount.setText(String.valueOf(failNum));
    }

    @Override
    public void setDraftCount(String s) {
        // The draft badge takes ready-made text and gets its visibility separately through
        // setDraftCountStatus.
        mItemDraftCount.setText(s);
    }

    @Override
    public void setDraftCountStatus(boolean b) {
        mItemDraftCount.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String errorMsg) {
        T.showShort(this, errorMsg);
    }
}
