/*
 * Drives the employee home screen: a header with the signed-in user's name, staff code,
 * department/position and avatar, a banner pager built from system-init ads with matching dot
 * indicators, a sign-in control, and a set of feature buttons. On view creation it binds views,
 * sets up pull-to-refresh and the pager, and fills the header from data cached in UserInfoManager.
 * Shortly after, it triggers an automatic refresh whose handler requests system info and user info
 * from the server and redraws both. Each feature button first fetches a menu-permission model and
 * opens its screen only when the matching flag equals 1. A stored notice count, re-read on a local
 * broadcast, drives the new-message badge, and the banner auto-scrolls only between onResume and
 * onPause.
 */
package cn.evlarel.app.employee.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ADVo;
import cn.evlarel.app.employee.model.IndexMenuModel;
import cn.evlarel.app.employee.model.LocationModel;
import cn.evlarel.app.employee.model.SystemInitInfoVo;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.common.WebViewActivity;
import cn.evlarel.app.employee.ui.index.DealerChangeActivity;
import cn.evlarel.app.employee.ui.index.LoanManagementActivity;
import cn.evlarel.app.employee.ui.index.TransferOwnerActivity;
import cn.evlarel.app.employee.ui.index.consumptionloan.ConsumptionLoanActivity;
import cn.evlarel.app.employee.ui.index.credit.CreditIndexActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanManagerActivity;
import cn.evlarel.app.employee.ui.index.preloanmanage.PreLoanManageIndexActivity;
import cn.evlarel.app.employee.ui.index.recommenduser.UserRecommendedActivity;
import cn.evlarel.app.employee.ui.index.releasecar.ReleaseCarIndexActivity;
import cn.evlarel.app.employee.ui.index.reputation.ReputationIndexActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.WarehousingIndexActivity;
import cn.evlarel.app.employee.ui.index.voucher.VoucherChooseIndexActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.CollectionUtil;
import cn.evlarel.app.employee.util.CustomToastUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.LocationHelper;
import cn.evlarel.app.employee.view.AutoScrollViewPager;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.L;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.igexin.sdk.PushManager;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment {

    @BindView(R.id.tablelayout)
    TableLayout tablelayout;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.btn_insured_info)
    Button btnInsuredInfo;
    @BindView(R.id.btn_inventory)
    Button btnInventory;
    @BindView(R.id.btn_preloan_manage)
    Button btnPreloanManage;
    @BindView(R.id.btn_loan_management)
    Button btnLoanManagement;
    @BindView(R.id.btn_release_car)
    Button btnReleaseCar;
    @BindView(R.id.tv_sign_day)
    TextView tvSignDay;
    @BindView(R.id.fl_sign_in)
    LinearLayout flSignIn;
    @BindView(R.id.vp_headView)
    AutoScrollViewPager mAutoScrollViewPager;
    @BindView(R.id.ll_index_dot)
    LinearLayout llIndexDot;
    @BindView(R.id.btn_loan_manager)
    Button btnLoanManager;
    @BindView(R.id.btn_transfer_owner)
    Button btnTransferOwner;
    @BindView(R.id.btn_recomm_dealer)
    Button btnRecommDealer;
    @BindView(R.id.tv_position_label)
    TextView tvPositionLabel;
    @BindView(R.id.tv_number_label)
    TextView tvNumberLabel;
    @BindView(R.id.index_ptr)
    PtrCustomFrameLayout mPtrCustomFrameLayout;
    @BindView(R.id.btn_carsel_recomm)
    Button btnCcarselRecomm;
    @BindView(R.id.iv_msg_new)
    ImageView ivMsgNew;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the view bindings.
     */
    private Unbinder mUnbinder;
    /**
     * Latest system-init info. initData first takes the cached copy from UserInfoManager, and
     * getSysInfo replaces it with the server copy; refreshBasicInfo renders whichever is current.
     */
    private SystemInitInfoVo mSystemInitInfoVo;
    private UserInfoManager mUserInfoMng;
    /**
     * Banner pages and the backing list of ActivePageAdapter. refreshBasicInfo rebuilds it, and
     * the page listener also uses its size to loop over the dot views.
     */
    private List<SimpleDraweeView> drawableViews;
    private ActivePageAdapter mActivePageAdapter;
    /**
     * Progress dialog for the sign-in flow; the location and sign-in callbacks dismiss it.
     */
    private AlertDialog progressDialog;
    /**
     * Static, public soft reference to the last system info fetched, readable without a fragment
     * instance. The garbage collector may clear it under memory pressure, so get() can return
     * null.
     */
    public static SoftReference<SystemInitInfoVo> systemInitInfoVoSoftReference;
    /**
     * Preference store whose "PREF_STATIC_INDEX_NOTICE" entry is written by refreshBasicInfo and
     * read by setNoticeImage.
     */
    private PreferenceUtil mPreferenceUtil;

    /**
     * Registered in onCreate for the notice action, so the badge follows a count that other code
     * stores and then announces by local broadcast.
     */
    private BroadcastReceiver noticeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cn.evlarel.app.employee.ACTION_NOTICE")) {
                setNoticeImage();
            }
        }
    };

    /**
     * Shows the badge when the stored count is above zero, e.g. 3 gives VISIBLE and 0 or no entry
     * gives INVISIBLE, which keeps the icon's layout space. The null check covers a broadcast that
     * arrives while the view is unbound.
     */
    private void setNoticeImage() {
        if (ivMsgNew != null) {
            int integerPreference = mPreferenceUtil.getIntegerPreference("PREF_STATIC_INDEX_NOTICE", 0);
            if (integerPreference > 0) {
                ivMsgNew.setVisibility(View.VISIBLE);
            } else {
                ivMsgNew.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Sends this device's push client id to the server as request action 99. The result is only
     * logged, so a failed binding is not shown to the user or retried here.
     */
    private void updateStatus() {
        final RequestObject requestObject = new RequestObject();
        requestObject.setAction(99);
        // The client id comes from the push SDK using the application context, and is read again
        // on the next line only for the log.
        requestObject.addParam("deviceToken",PushManager.getInstance().getClientid (getMyActivity().getApplicationContext()));
        L.i("==clientId=="+PushManager.getInstance().getClientid (getMyActivity().getApplicationContext()) + " client");
        HttpUtil
                .talkWithServer(2,
                        requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if(httpObject.isSuccess()){
                    L.i("device token 绑定成功 UserInfoManager");
                } else{
                    L.e( "device token 绑定失败 UserInfoManager" + httpObject.getMessage());
                }
            }
        });
    }

    /**
     * Creates the page list and adapter before any view exists, because initViewPager in
     * onCreateView attaches the adapter straight away. The notice receiver is registered here
     * rather than with the view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater.from(getMyActivity());
        drawableViews = new ArrayList<>();
        mActivePageAdapter = new ActivePageAdapter();
        mUserInfoMng = UserInfoManager.getInstance();
        // Must exist before onCreateView, since initData calls setNoticeImage, which reads this
        // store.
        mPreferenceUtil = PreferenceUtil.getInstance(1, getActivity().getApplicationContext());
        IntentFilter noticeFilter = new IntentFilter();
        noticeFilter.addAction("cn.evlarel.app.employee.ACTION_NOTICE");
        LocalBroadcastManager.getInstance(getMyActivity()).registerReceiver(noticeReceiver, noticeFilter);
    }

    /**
     * The order matters. Binding comes first because every init step uses bound views. initPtr
     * runs before initData because initData schedules autoRefresh, which calls the handler
     * installed in initPtr.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_index, container,
                false);

        mUnbinder = ButterKnife.bind(this, view);
        initPtr();
        initViewPager();
        initData();
        return view;
    }

    /**
     * Restarts the banner auto-scroll that onPause stopped. The avatar reloads only when the
     * shared flag is set, and the flag is cleared first so each change causes a single reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAutoScrollViewPager.startAutoScroll();
        if (MyApplication.isNeedUpdateAvatar) {
            MyApplication.isNeedUpdateAvatar = false;
            sdvHead.setImageURI(Uri.parse(mUserInfoMng.getUserModel().getAvatarURL()));
        }
    }

    /**
     * Renders cached user and system data at once so the screen is not empty while requests run.
     * It then enables push if needed, sends the client id, and refreshes the badge.
     */
    private void initData() {
        mUserInfoMng = UserInfoManager.getInstance();
        refreshUserInfo();
        mSystemInitInfoVo = mUserInfoMng.getSystemInitInfoVo();
        refreshBasicInfo();

        if(null != mPtrCustomFrameLayout) {
            // Refresh is posted 200 ms later so it runs after layout. The inner null check covers
            // a view destroyed in that delay, because unbinding nulls the field.
            mPtrCustomFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(null != mPtrCustomFrameLayout) {
                        mPtrCustomFrameLayout.autoRefresh(false);
                    }
                }
            }, 200);
        }
        // Push is switched on before updateStatus so there is a client id to send.
        if(!PushManager.getInstance().isPushTurnedOn( getMyActivity().getApplicationContext() )){
            PushManager.getInstance().turnOnPush( getMyActivity().getApplicationContext() );
        }
        updateStatus();
        setNoticeImage();
    }

    /**
     * Leaves the header untouched when no user model is cached. The position line joins department
     * and position with a slash, e.g. "Sales" and "Manager" give "Sales/Manager". A null avatar
     * URL becomes an empty string so Uri.parse still gets a non-null argument.
     */
    private void refreshUserInfo() {
        if (mUserInfoMng.getUserModel() != null) {
            tvName.setText(mUserInfoMng.getUserModel().getRealName());
            tvJobNumber.setText(mUserInfoMng.getUserModel().getStaffCode());
            tvPosition.setText(mUserInfoMng.getUserModel().getDepartment() + "/" + mUserInfoMng.getUserModel().getPosition());
            String headUri = mUserInfoMng.getUserModel().getAvatarURL();
            sdvHead.setImageURI(Uri.parse(headUri == null ? "" : headUri));
        }
    }

    /**
     * 刷新基本信息
     */
    private void refreshBasicInfo() {
        // Does nothing while no system info is known. getIsSigned() of 0 selects the not-signed
        // label, and any other value selects the signed label.
        if (mSystemInitInfoVo != null) {
            tvSignDay.setText(mSystemInitInfoVo.getIsSigned() == 0 ? "未签到" : "已签到");
            // The notice count is stored before the badge is drawn, so the badge and later
            // broadcasts read the same value.
            mPreferenceUtil.setIntegerPreference("PREF_STATIC_INDEX_NOTICE", mSystemInitInfoVo.getNoticeNumber());
            final List<ADVo> adVos = mSystemInitInfoVo.getAds();
            // Cleared before the rebuild so repeated refreshes replace pages instead of appending
            // to them.
            drawableViews.clear();
            if (CollectionUtil.isNotEmpty(adVos)) {
                // Each ad becomes a full-size image view whose address is Urls.FILE_ROOT_URL
                // followed by the ad's picture path. It is fitted to the center and shows the
                // default banner drawable until loading finishes.
                for (int i = 0; i < adVos.size(); i++) {
                    final ADVo adVo = adVos.get(i);
                    SimpleDraweeView simpleDraweeView = new SimpleDraweeView(getMyActivity());
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    simpleDraweeView.setLayoutParams(layoutParams);
                    simpleDraweeView.setImageURI(Uri.parse(Urls.FILE_ROOT_URL + adVo.getPictureURL()));
                    simpleDraweeView.getHierarchy().setActualImageScaleType(
                            ScalingUtils.ScaleType.FIT_CENTER);
                    simpleDraweeView.getHierarchy().setPlaceholderImage(
                            R.drawable.banner_default);

                    drawableViews.add(simpleDraweeView);
                    // Only ads with a non-empty link are clickable. The link goes to
                    // WebViewActivity under EXTRA_LINK.
                    if (!TextUtils.isEmpty(adVo.getUrl())) {
                        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("EXTRA_LINK", adVo.getUrl());
                                openActivity(WebViewActivity.class, bundle);
                            }
                        });
                    }
                }
                // One dot per page, then the adapter is set again and notified so the pager
                // re-reads getCount and drops pages built for the previous list.
                createDotSwitch(drawableViews.size());
                mAutoScrollViewPager.setAdapter(mActivePageAdapter);
                mActivePageAdapter.notifyDataSetChanged();
                // The badge is redrawn here from the count stored above.
                setNoticeImage();
            } else {
                // With no ads the list is already empty, so resetting the adapter leaves the pager
                // with zero pages. The existing dots are left as they are.
                mAutoScrollViewPager.setAdapter(mActivePageAdapter);
                mActivePageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * One handler for every home button. Most feature buttons call getIndexMenuOpen on each click
     * and open their screen only when their own flag in the returned model equals 1. A null model
     * or any other flag value shows the unavailable toast instead.
     */
    @OnClick({R.id.fl_btn_msg, R.id.btn_carsel_recomm, R.id.btn_recomm_dealer,
            R.id.btn_loan_manager, R.id.btn_credit_mng, R.id.btn_insured_info, R.id.btn_inventory,
            R.id.btn_transfer_owner, R.id.btn_voucher_deliver, R.id.btn_preloan_manage,
            R.id.btn_loan_management,R.id.btn_loan_management_new, R.id.btn_release_car, R.id.fl_sign_in})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.fl_btn_msg:
                // The message entry needs no permission check and opens the web view on a relative
                // notice path.
                Bundle bundleWeb = new Bundle();
                bundleWeb.putString("EXTRA_LINK", "/notice.html#/index");
                openActivity(WebViewActivity.class, bundleWeb);
                break;
            case R.id.btn_carsel_recomm:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleUserRecommend() == 1) {
                            openActivity(UserRecommendedActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_recomm_dealer:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleApply() == 1) {
                            openActivity(ReputationIndexActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_loan_manager:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleLoan() == 1) {
                            openActivity(LoanManagerActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_credit_mng:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleCredit() == 1) {
                            openActivity(CreditIndexActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_insured_info:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleAbnormality() == 1) {
                            openActivity(DealerChangeActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_inventory:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleInventory() == 1) {
                            openActivity(WarehousingIndexActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_transfer_owner:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleChangePerson() == 1) {
                            openActivity(TransferOwnerActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_voucher_deliver:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleCoupon() == 1) {
                            openActivity(VoucherChooseIndexActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_preloan_manage:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleBeforeLoan() == 1) {
                            openActivity(PreLoanManageIndexActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            case R.id.btn_loan_management:
                getIndexMenuOpen(new OnMenuCallBack() {
                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAbleConsumeClue() == 1) {
                            openActivity(ConsumptionLoanActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            // This button is gated by the separate switch request in getLoanManagerSwtich rather
            // than by the menu model.
            case R.id.btn_loan_management_new:
                getLoanManagerSwtich(true);
                break;
            case R.id.btn_release_car:
                getIndexMenuOpen(new OnMenuCallBack() {

                    @Override
                    public void isAllowOpen(IndexMenuModel indexMenuModel) {
                        if (null == indexMenuModel) {
                            showIsAbleToast();
                            return;
                        }
                        if (indexMenuModel.getIsAblePublishCar() == 1) {
                            openActivity(ReleaseCarIndexActivity.class);
                        } else {
                            showIsAbleToast();
                        }
                    }
                });
                break;
            // Sign-in ignores fast repeat taps. It then obtains a location and sends request
            // action 4 with "latitude,longitude", e.g. "31.2,121.5", plus isBaiduGps set to "1".
            // The progress dialog opens after the location request starts, and each callback path
            // dismisses it.
            case R.id.fl_sign_in:
                if (DoubleClickTools.isFastDoubleClick()) {
                    return;
                }
                LocationHelper.getInstance().startLocation(new LocationHelper.OnLocationFinished() {
                    @Override
                    public void OnLocationFinished(LocationModel mLocationModel) {
                        // Without a location no request is sent; the dialog closes and a failure
                        // toast is shown.
                        if (null == mLocationModel) {
                            DialogUtil.dismissDialog(progressDialog);
                            showShortToast("定位失败");
                            return;
                        }
                        RequestObject requestObject = new RequestObject();
                        requestObject.setAction(4);
                        requestObject.addParam("gps", mLocationModel.getLatitude() + "," +
                                mLocationModel.getLongitude());
                        requestObject.addParam("isBaiduGps","1");
                        HttpUtil.talkWithServer(2, requestObject)
                                .subscribe(new AikaSubscriber<HttpObject>() {
                                    @Override
                                    public void onNext(HttpObject httpObject) {
                                        DialogUtil.dismissDialog(progressDialog);
                                        if (httpObject.isSuccess()) {
                                            CustomToastUtil.makeSuccessToast(getMyActivity(), "签到成功");
                                            // The label is updated locally, so it shows the signed
                                            // state before the next system-info refresh.
                                            tvSignDay.setText("已签到");
                                        } else {
                                            showShortToast(httpObject.getMessage());
                                        }
                                    }
                                });


                    }
                });
                progressDialog = DialogUtil.showProgressDialog(getMyActivity(), "正在签到...");
                break;
        }
    }

    /**
     * Shared toast shown when a feature is refused or its permission model is missing.
     */
    private void showIsAbleToast() {
        T.showShort(getMyActivity(), "该功能暂不可用");
    }

    /***
     * 初始化ViewPager
     */
    private void initViewPager() {
        mAutoScrollViewPager.setAdapter(mActivePageAdapter);
        mAutoScrollViewPager.setAutoScrollDurationFactor(4.0);
        mAutoScrollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ImageView iv;
                for (int i = 0; i < drawableViews.size(); i++) {
                    iv = (ImageView) llIndexDot.getChildAt(i);
                    if (i == position) {
                        iv.setSelected(true);
                    } else {
                        iv.setSelected(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Stops auto-scroll while the fragment is not in the foreground, paired with the start in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mAutoScrollViewPager.stopAutoScroll();
    }

    /**
     * Replaces the dot row with one ImageView per page, each with 10-pixel left and right margins,
     * added in page order. A size of 0 hides the row instead.
     */
    private void createDotSwitch(int size) {
        if (size > 0) {
            llIndexDot.removeAllViews();
            for (int i = 0; i < size; i++) {
                ImageView view = new ImageView(getMyActivity());

                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.dot_selector));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 0, 10, 0);
                view.setLayoutParams(layoutParams);
                llIndexDot.addView(view, i);
            }
        } else {
            llIndexDot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After unbind all bound fields are null, which the null checks in async callbacks rely on.
     * The notice receiver is unregistered here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        LocalBroadcastManager.getInstance(getMyActivity()).unregisterReceiver(noticeReceiver);
    }

    //================adapter=============

    private class ActivePageAdapter extends PagerAdapter {
        /**
         * Takes the page's view out of the container only. The view stays in drawableViews, so
         * instantiateItem can add the same instance again later.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Tracks drawableViews directly, so the pager must be notified whenever that list changes.
         */
        @Override
        public int getCount() {
            return drawableViews.size();
        }

        /**
         * Serves the stored view itself rather than a new one. A view can have only one parent, so
         * destroyItem must remove it before it is added again.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView simpleDraweeView = drawableViews.get(position);
            container.addView(simpleDraweeView);
            return simpleDraweeView;
        }

        /**
         * The page key is the view itself, so identity comparison is enough.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Horizontal moves are excluded so banner swipes are not taken as pulls. A refresh starts two
     * requests, and only the user-info response ends the refresh indicator.
     */
    private void initPtr() {
        mPtrCustomFrameLayout.disableWhenHorizontalMove( true );
        mPtrCustomFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                getSysInfo();
                getUserBasicInfo();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * Request action 21. The refresh indicator is completed on any response, before the success
     * check, so a failed request still ends the refresh. On success the model is saved in
     * UserInfoManager and the header is redrawn.
     */
    private void getUserBasicInfo() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(21);
        HttpUtil.talkWithServer(2,
                requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (null != mPtrCustomFrameLayout) {
                            mPtrCustomFrameLayout.refreshComplete();
                        }
                        if (httpObject.isSuccess()) {
                            UserInfoVo userModel = (UserInfoVo) httpObject.getObject();
                            UserInfoManager.getInstance().saveUserModel(userModel);
                            refreshUserInfo();
                        } else {
                            showShortToast(httpObject.getMessage());
                        }
                    }
                });
    }

    /**
     * Request action 5. On success the result updates the static soft reference, the
     * UserInfoManager cache and the field, in that order, and then the screen is redrawn. A
     * failure shows the server message and keeps the old data.
     */
    private void getSysInfo() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(5);
        HttpUtil.talkWithServer(2, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {

                        if (httpObject.isSuccess()) {
                            SystemInitInfoVo systemInitInfoVo = (SystemInitInfoVo) httpObject.getObject();
                            systemInitInfoVoSoftReference = new SoftReference<>(systemInitInfoVo);
                            mUserInfoMng.saveSystemInitInfo(systemInitInfoVo);
                            mSystemInitInfoVo = systemInitInfoVo;
                            refreshBasicInfo();
                        } else {
                            showShortToast(httpObject.getMessage());
                        }
                    }
                });

    }

    /**
     * Request action 1059 on server type 15. With isClick false no dialog opens and the response
     * is ignored. With true the dialog closes and the result is checked.
     */
    private void getLoanManagerSwtich(final boolean isClick) {
        if (isClick) {
            DialogUtil.showProgressDialog(getMyActivity(), null);
        }
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1059);
        HttpUtil.talkWithServer(15, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {

                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (isClick) {
                            DialogUtil.getInstance().dismiss();
                            checkLoanManager(httpObject);
                        }
                    }
                });
    }

    /**
     * Reads the response object's text as an integer. 0 shows the server message in a one-button
     * dialog, and any other integer, e.g. 1, opens LoanManagementActivity. Text that is not a
     * number, e.g. "abc", throws NumberFormatException and shows the server message as a toast, as
     * does an unsuccessful response.
     */
    private void checkLoanManager(HttpObject mLoanSwtichHttpObject) {
        if (mLoanSwtichHttpObject != null) {
            if (mLoanSwtichHttpObject.isSuccess()) {
                try {
                    int switchValue = Integer.valueOf(String.valueOf(mLoanSwtichHttpObject.getObject()));
                    if (switchValue == 0) {
                        AikaHintUtil.getInstance().showAS3(getMyActivity(),
                                mLoanSwtichHttpObject.getMessage(), "确定",
                                new AikaDialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(
                                            AikaDialogInterface dialog) {
                                        dialog.dismiss();
                                    }
                                });
                        return;
                    } else {
                        openActivity(LoanManagementActivity.class);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showShortToast(mLoanSwtichHttpObject.getMessage());
                }
            } else {
                showShortToast(mLoanSwtichHttpObject.getMessage());
            }
        }
    }

    /**
     * Receives the menu-permission model, which may be null, once the request succeeds.
     */
    interface OnMenuCallBack {
        void isAllowOpen(IndexMenuModel indexMenuModel);
    }

    /**
     * Throws at once on a null callback, before any dialog or request. The dialog opens and
     * request action 2015 is sent on every call with no caching, and the dialog closes on
     * response. Only a successful response reaches the callback; a failure shows the server
     * message and the callback is never called.
     */
    private void getIndexMenuOpen(final OnMenuCallBack callBack) {
        if (null == callBack) {
            throw new NullPointerException("OnMenuCallBack must not be null");
        }
        DialogUtil.showProgressDialog(getMyActivity(), null);
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2015);
        HttpUtil.talkWithServer(2, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        DialogUtil.getInstance().dismiss();
                        if (httpObject.isSuccess()) {
                            callBack.isAllowOpen((IndexMenuModel) httpObject.getObject());
                        } else {
                            T.showShort(getMyActivity(), httpObject.getMessage());
                        }
                    }
                });
    }
}
