/*
 * Shows three monthly statistics read from UserInfoManager, a fixed three-row menu and a QR-code
 * entry. onCreateView binds the views, then requests the payment setting and stores it in the
 * local database, sets up pull-to-refresh, builds the menu, and shows cached figures before it
 * starts an automatic refresh 100 ms later. Each refresh asks the server for statistics, saves
 * them through UserInfoManager and redraws the figures. Tapping the security row reads the stored
 * wallet entry to pass whether payment is configured. onDestroyView releases the view bindings,
 * which is why the delayed and network callbacks check for null views.
 */
package cn.evlarel.app.employee.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.StaffStatisticsVo;
import cn.evlarel.app.employee.model.WalletIndexEntity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.mine.MineDealerActivity;
import cn.evlarel.app.employee.ui.mine.MyQrCodeActivity;
import cn.evlarel.app.employee.ui.mine.SafeSettingActivity;
import cn.evlarel.app.employee.ui.mine.selfdata.SelfDataActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.IndexedLinkedHashMap;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * @ClassName: MineFragment
 * @Description: 我的中心
 */
public class MineFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.mine_ptr)
    PtrCustomFrameLayout mPtrCustomFrameLayout;
    @BindView(R.id.tv_month_turnover)
    TextView tvMonthTurnover;
    @BindView(R.id.tv_month_lend)
    TextView tvMonthLend;
    @BindView(R.id.tv_target_rate)
    TextView tvTargetRate;
    private MineItemAdaptor mMineItemAdaptor;
    private Unbinder mUnbinder;
    /**
     * Keys are drawable ids that serve both as row icons and as the values onItemClick switches
     * on. Insertion order is row order, and getKeyAt turns a list position back into its key.
     */
    private IndexedLinkedHashMap<Integer, String> mItemMap;
    private UserInfoManager mUserInfoManager;
    private DbManager mDbUtils;

    /**
     * Runs before onCreateView, so the manager and database handle exist before any request
     * callback uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserInfoManager = UserInfoManager.getInstance();
        mDbUtils = MyApplication.getInstance().getMainDbUtil();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_mine, container, false);
        // Must come first, because every init call after it reads the bound views.
        mUnbinder = ButterKnife.bind(this, rootView);
        getPayPwdConfig();
        initPtr();
        initItem();
        initData();
        return rootView;
    }

    private void initData() {
        // Shows whatever statistics are already cached straight away. If nothing has been saved
        // yet, the three text views keep their layout text.
        refreshStaticData();
        if (mPtrCustomFrameLayout != null) {
            // The 100 ms delay lets the layout settle before the header is pulled. The field is
            // checked again inside the Runnable because the view may be destroyed and unbound
            // within that time.
            mPtrCustomFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPtrCustomFrameLayout != null) {
                        mPtrCustomFrameLayout.autoRefresh(false);
                    }
                }
            }, 100);
        }
    }

    private void initItem() {
        mItemMap = new IndexedLinkedHashMap<>();
        // A repeated drawable id would replace its label rather than add a row, so each row needs
        // its own icon.
        mItemMap.put(R.drawable.icon_self_data, "个人资料");
        mItemMap.put(R.drawable.icon_mng_car, "我管理的车商");
        mItemMap.put(R.drawable.icon_safe_setting, "安全设置");
        mMineItemAdaptor = new MineItemAdaptor();
        mLvCommon.setOnItemClickListener(this);
        mLvCommon.setAdapter(mMineItemAdaptor);
    }

    private void initPtr() {
        mPtrCustomFrameLayout.disableWhenHorizontalMove(true);
        mPtrCustomFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                RequestObject requestObject = new RequestObject();
                requestObject.setAction(6);
                // The server's reply reaches onNext below.
                HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Stops here when the view has been unbound before the reply came back.
                        if (mPtrCustomFrameLayout == null) {
                            return;
                        }
                        // Called for every non-null reply, so the header closes on failure too; a
                        // failed reply also shows its message.
                        mPtrCustomFrameLayout.refreshComplete();
                        if (httpObject != null && httpObject.isSuccess()) {
                            StaffStatisticsVo staffStatisticsVo = (StaffStatisticsVo) httpObject.getObject();
                            mUserInfoManager.saveStaffStatisticsInfo(staffStatisticsVo);
                            refreshStaticData();
                        } else if (httpObject != null) {
                            showShortToast(httpObject.getMessage());
                        }
                    }
                });


            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    @OnClick({R.id.item_my_qrcode})
    public void onClick() {
        openActivity(MyQrCodeActivity.class);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle;
        // Maps the tapped position to its icon key. For example, position 2 gives
        // icon_safe_setting.
        switch (mItemMap.getKeyAt(position)) {
            case R.drawable.icon_self_data:
                openActivity(SelfDataActivity.class);
                break;
            case R.drawable.icon_mng_car:
                openActivity(MineDealerActivity.class);
                break;
            case R.drawable.icon_safe_setting:
                bundle = new Bundle();
                // Reads the database at the moment of the tap, so the value reflects the last
                // entry getPayPwdConfig saved, or false if none exists yet.
                bundle.putBoolean("isPaymentConfig", getPaymentIsConfigStatus());
                openActivity(SafeSettingActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void refreshStaticData() {
        StaffStatisticsVo staffStatisticsVo = mUserInfoManager.getStaffStatisticsInfo();
        if (staffStatisticsVo != null) {
            // For example, a turnover of 12 shows as "12辆" and a ratio of 85 shows as "85%".
            tvMonthTurnover.setText(staffStatisticsVo.getMonthTurnOver() + "辆");
            tvMonthLend.setText(ArithmeticUtil.convertMoney(staffStatisticsVo.getMonthLoan()));
            tvTargetRate.setText(staffStatisticsVo.getMonthTargetRatio() + "%");
        }
    }

    private void getPayPwdConfig() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(551);
        HttpUtil.talkWithServer(13, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    saveWalletModel((WalletIndexEntity) httpObject.getObject());
                }
            }
        });
    }

    /**
     * Deletes every stored WalletIndexEntity before saving, so the table holds at most one entry,
     * which findFirst later reads back. A database error is only printed.
     */
    private void saveWalletModel(WalletIndexEntity mData) {
        try {
            mDbUtils.delete(WalletIndexEntity.class);
            mDbUtils.saveOrUpdate(mData);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the stored isConfig equals 1. A value of 0 or 2, a missing entry, or
     * a database error all give false.
     */
    private boolean getPaymentIsConfigStatus() {
        try {
            WalletIndexEntity walletIndexEntity = mDbUtils.findFirst(WalletIndexEntity.class);
            if (walletIndexEntity != null) {
                int isConfigStatus = walletIndexEntity.getIsConfig();
                if (isConfigStatus == 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound field to null and detaches the QR-code click listener.
        mUnbinder.unbind();
    }

    /**
     * Kept in each row view's tag so that recycled rows skip the view lookup.
     */
    static class MineItemViewHolder {
        @BindView(R.id.item_icon)
        ImageView ivItemIcon;
        @BindView(R.id.item_label)
        TextView tvItemLabel;

        public MineItemViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    private class MineItemAdaptor extends BaseAdapter {

        @Override
        public int getCount() {
            // Follows the menu map, so the list shows three rows.
            return mItemMap.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns null, and getItemId below returns 0; onItemClick relies on the position
            // alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MineItemViewHolder holder;
            // A recycled row already carries its holder in its tag.
            if (convertView != null) {
                holder = (MineItemViewHolder) convertView.getTag();
            } else {
                // Inflated without a parent, and the holder is attached as the tag so that later
                // reuse finds it.
                convertView = LayoutInflater.from(getMyActivity()).inflate(R.layout.lv_item_common, null);
                holder = new MineItemViewHolder(convertView);
                convertView.setTag(holder);
            }
            // The icon key is set as the view's background, not as its image source.
            holder.ivItemIcon.setBackgroundResource(mItemMap.getKeyAt(position));
            holder.tvItemLabel.setText(mItemMap.get(mItemMap.getKeyAt(position)));
            return convertView;
        }
    }

}
