/*
 * Lists the user's bank cards in a pull-to-refresh ListView driven by BankManagerPresenter. A
 * footer built in initViews holds an add-card entry that starts BankCardActivity for a result.
 * When that returns RESULT_OK under BIND_CARD_REQUEST_CODE, the presenter fetches the list again.
 * Tapping a card row opens BankCardActivity with that card's details. The presenter pushes results
 * back through reloadData, refreshComplete, loadFinishData and setAddBankTipVisi, and is destroyed
 * in onDestroy.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.BankManagerAdapter;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.presenter.wallet.BankManagerPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.vinterface.wallet.IBankManagerView;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * description：我的银行卡借卡类
 */
public class BankManagerActivity extends BaseActivity implements IBankManagerView {

    @BindView(R.id.title)
    CustomTitle title;
    @BindView(R.id.bank_list)
    ListView bankList;
    @BindView(R.id.wallet_ptr)
    PtrCustomFrameLayout walletPtr;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    /**
     * Used only for the add-card launch; onActivityResult matches it before refetching.
     */
    public static final int BIND_CARD_REQUEST_CODE = 118;


    /**
     * These live in the inflated footer, not the activity layout, so ButterKnife does not bind
     * them; they stay null until initViews runs.
     */
    TextView addBankLabel;
    TextView addBankTipLable;
    LinearLayout addBankLayout;

    private BankManagerPresenter mPresenter;
    private BankManagerAdapter mAdapter;

    public BankManagerActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_manager);
        ButterKnife.bind(this);
        mPresenter = new BankManagerPresenter(this);
        // The adapter starts with no data; reloadData fills it when the presenter delivers cards.
        mAdapter = new BankManagerAdapter(null);
        initViews();
    }

    private void initViews() {
        // The footer is inflated without a parent view and is attached to the list only through
        // addFooterView.
        View footerView = LayoutInflater.from(this).inflate(R.layout.bank_list_footer, null);
        addBankLabel = ((TextView) footerView.findViewById(R.id.add_bank_label));
        addBankLayout = ((LinearLayout) footerView.findViewById(R.id.add_bank_layout));
        addBankTipLable = ((TextView) footerView.findViewById(R.id.add_bank_tip_lable));
        addBankLabel.setOnClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                openActivityForResult(BankCardActivity.class, BIND_CARD_REQUEST_CODE);
            }
        });
        // The footer is added before setAdapter, which older ListView versions require.
        bankList.addFooterView(footerView);
        bankList.setAdapter(mAdapter);
        walletPtr.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The pull header keeps its refreshing state until refreshComplete is called.
                mPresenter.getBanListkData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled add screen or a result for another request code
        // leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == BIND_CARD_REQUEST_CODE) {
                mPresenter.getBanListkData();
            }
        }
    }

    @OnItemClick(R.id.bank_list)
    public void onItemClickListener(int position) {
        // With the footer attached, the footer row has position getCount(); for example, with 3
        // cards, positions 0 to 2 are cards and a tap at 3 returns here.
        if (position > mAdapter.getCount() - 1) {
            return;
        }
        Bundle bundle = new Bundle();
        // BankCardActivity hands its Intent to its presenter, which receives this type flag and
        // the card detail.
        bundle.putInt("BANK_CARD_TYPE", 1);
        bundle.putParcelable("BANK_CARD_DETAIL", mAdapter.getItem(position));
        // Opened without a result request, so nothing returning from the detail screen triggers a
        // refetch here.
        openActivity(BankCardActivity.class, bundle);

    }

    @Override
    public void showError(String s) {
        T.showShort(this, s);
    }

    @Override
    public void loadFinishData() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void refreshComplete() {
        walletPtr.refreshComplete();
    }

    @Override
    public void startNewActivity(Class clazz, Bundle mBundle) {
        openActivity(clazz, mBundle);
    }

    @Override
    public void reloadData(List<WalletBankCardDetail> list) {
        mAdapter.refreshData(list);
    }

    @Override
    public void setAddBankTipVisi(boolean isVisi) {
        // GONE removes the tip area from the footer layout entirely instead of leaving empty
        // space.
        addBankLayout.setVisibility(isVisi ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the activity's own teardown.
        mPresenter.destroy();
    }
}
