/*
 * Shows one page type of the approval list and turns user actions into presenter calls. The page
 * type stored in the arguments by getInstance sets the adapter mode, what a row tap or
 * check-button tap opens, and whether onResume reloads. The presenter must be set through
 * setPresenter before onCreateView, because that method calls start straight away.
 * Pull-to-refresh, load-more, the retry button, a local broadcast and a successful detail result
 * all call back into the presenter, whose answers feed pages into the adapter and close the
 * refresh and paging indicators.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.ApprovedAdapter;
import cn.evlarel.app.employee.model.approvedlist.ApprovedListEntity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approveddetail.ApprovedDetailActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.NewApprovedListActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.fillingcount.CustomerDataDetailActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批单列表：审批单
 */
public class ApprovedFragment extends BaseFragment implements ApprovedContract.View {

    /**
     * Intent action of the local broadcast that reloads this list; onCreateView registers the
     * receiver and onDestroyView unregisters it.
     */
    public static final String BROAD_CAST_REFRESH = "ApprovedFragment.BROAD_CAST_REFRESH";
    //审批中
    public static final int CHECKING = 0;
    //已补充客户资料
    public static final int CUSTOMER_DATA = 1;
    //当前审批到我
    public static final int EMP_CUSTOMER = 2;
    //审批未通过
    public static final int UNPASSED = 3;
    //我的审批
    public static final int WAIT_CHECK = 4;
    //待提交审批
    public static final int WAIT_SUBMIT = 5;
    //我的客户
    public static final int MY_CUSTOMER = 6;

    /**
     * Argument key for the page type; every later read of the page type goes through getArguments
     * with this key.
     */
    private static final String PAGE_TYPE = "page_flag";

    /**
     * Request code for detail screens opened for a result; onActivityResult reloads only when this
     * code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE = 0x11;

    private Unbinder mUnbinder;

    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mLoadMoreListViewPtrFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    private ApprovedContract.Presenter mPresenter;

    private ApprovedAdapter mAdapter;

    /**
     * Lets the first onResume pass without reloading, because onCreateView has just called start;
     * later resumes reload for the page types checked there.
     */
    private boolean isFirstInit = true;

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A reload happens only for the refresh action and only once a presenter is in place.
            if (BROAD_CAST_REFRESH.equals(intent.getAction())
                    && mPresenter != null) {
                mPresenter.start();
            }
        }
    };

    /**
     * Defaults to page type 5, which is WAIT_SUBMIT.
     */
    public static ApprovedFragment getInstance() {
        return getInstance(5);
    }

    /**
     * The page type lives in the arguments rather than in a field, and every method reads it back
     * from getArguments.
     */
    public static ApprovedFragment getInstance(int page_flag) {
        ApprovedFragment fragment = new ApprovedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_TYPE, page_flag);
        fragment.setArguments(bundle);
        return fragment;
    }


    public ApprovedFragment() {
        // Boolean.FALSE unboxes to false, so this block never runs and only references Hack; the
        // same guard repeats in the anonymous classes below.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment instance with an empty list, so it outlives view
        // recreation; getArguments is non-null here for instances made by getInstance.
        mAdapter = new ApprovedAdapter(new ArrayList<ApprovedListEntity>(), getArguments().getInt(PAGE_TYPE));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approved, container, false);
        // Binding must come before any bound field is used below; the returned Unbinder is
        // released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        mLvCommon.setAdapter(mAdapter);

        // start runs before the refresh, load-more and retry handlers are installed, so mPresenter
        // must already be set or this line throws a NullPointerException.
        mPresenter.start();

        // Registering on each view creation is matched by unregistering in onDestroyView.
        LocalBroadcastManager.getInstance(getMyActivity()).registerReceiver(mBroadcastReceiver, new IntentFilter(BROAD_CAST_REFRESH));

        //下拉刷新控件
        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the list content itself can be pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads from the first page; refreshComplete, called directly or through
                // loadMoreFinish, later stops the header.
                mPresenter.loadApprovedList();
            }
        });

        mLoadMoreListViewContainer.useDefaultFooter();
        //加载更多控件
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Paging is left to the presenter; results come back through onLoadApprovedList
                // and loadMoreFinish in the contract.
                mPresenter.loadMoreApprovedList();
            }
        });
        mAdapter.setOnCheckItemClick(new ApprovedAdapter.OnCheckItemClick() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onCheckClick(final int position) {
                // On the WAIT_SUBMIT page the check button deletes the item after a confirm
                // dialog; on every other page it opens the detail screen for a result.
                if (getArguments().getInt(PAGE_TYPE) == WAIT_SUBMIT) {
                    AikaHintUtil.getInstance().showAS1(getMyActivity(),
                            "确认删除？",
                            "取消",
                            "确认",
                            new AikaDialogInterface.OnClickListener() {
                                {
                                    if (Boolean.FALSE) {
                                        System.out.println(Hack.class);
                                    }
                                }

                                @Override
                                public void onClick(AikaDialogInterface dialogInterface) {
                                    // Cancel only closes the dialog.
                                    dialogInterface.dismiss();
                                }
                            },
                            new AikaDialogInterface.OnClickListener() {
                                {
                                    if (Boolean.FALSE) {
                                        System.out.println(Hack.class);
                                    }
                                }

                                @Override
                                public void onClick(AikaDialogInterface dialogInterface) {
                                    // The dialog closes before the delete call, and the FID is
                                    // read from the adapter by position when confirm is pressed,
                                    // so the adapter's contents at that moment decide which item
                                    // is deleted.
                                    dialogInterface.dismiss();
                                    //删除待提交审批单
                                    mPresenter.deleteApproved(mAdapter.getItem(position).getFID());
                                }
                            });
                } else {
                    //待审批单点击事件
                    Bundle approvedBundle = new Bundle();
                    // The detail screen gets the fragment's page type, the item's FID as
                    // APPROVED_ID and its current level; REQUEST_CODE routes its result back to
                    // onActivityResult.
                    approvedBundle.putInt("PAGE_TYPE", getArguments().getInt(PAGE_TYPE));
                    approvedBundle.putInt("APPROVED_ID", mAdapter.getItem(position).getFID());
                    approvedBundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                    openActivityForResult(ApprovedDetailActivity.class, approvedBundle, REQUEST_CODE);
                }
            }
        });

        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Retry reruns the whole start, not a plain list refresh.
                mPresenter.start();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only UNPASSED (3), MY_CUSTOMER (6) and WAIT_SUBMIT (5) pages reload on resume; the other
        // types reload only through the broadcast, a pull or onActivityResult.
        if (getArguments().getInt(PAGE_TYPE) == UNPASSED
                || getArguments().getInt(PAGE_TYPE) == MY_CUSTOMER
                || getArguments().getInt(PAGE_TYPE) == WAIT_SUBMIT) {
            // Example: on a WAIT_SUBMIT page the first onResume only clears isFirstInit, and
            // coming back from NewApprovedListActivity later calls start.
            if (!isFirstInit) {
                mPresenter.start();
            } else {
                isFirstInit = false;
            }
        }
    }

    /**
     * Row taps branch on the page type, and each branch builds its own Bundle for the screen it
     * opens.
     */
    @OnItemClick(R.id.lv_common)
    public void OnItemClick(int position) {
        Bundle itemBundle;
        switch (getArguments().getInt(PAGE_TYPE)) {
            case WAIT_SUBMIT:
                //待提交跳转详情
                itemBundle = new Bundle();
                // A pending draft opens the editor with PAGE_TYPE 2 and its FID as REQUEST_ID, not
                // for a result, so this list reloads through onResume.
                itemBundle.putInt("PAGE_TYPE", 2);
                itemBundle.putInt("REQUEST_ID", mAdapter.getItem(position).getFID());
                openActivity(NewApprovedListActivity.class, itemBundle);
                break;
            // These three types open the detail screen for a result and pass the fragment's own
            // page type through.
            case CHECKING:
            case EMP_CUSTOMER:
            case MY_CUSTOMER:
                //审批管理，审批中，当前审批到我的客户，我审批通过的跳转详情
                itemBundle = new Bundle();
                itemBundle.putInt("PAGE_TYPE", getArguments().getInt(PAGE_TYPE));
                itemBundle.putInt("APPROVED_ID", mAdapter.getItem(position).getFID());
                itemBundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                openActivityForResult(ApprovedDetailActivity.class, itemBundle, REQUEST_CODE);
                break;
            // Customer-data rows open the customer detail, keyed only by CUSTOMER_DETAIL_ID.
            case CUSTOMER_DATA:
                //审批管理，已补充客户资料跳转客户信息
                itemBundle = new Bundle();
                itemBundle.putInt("CUSTOMER_DETAIL_ID", mAdapter.getItem(position).getFID());
                openActivity(CustomerDataDetailActivity.class, itemBundle);
                break;
            // A rejected item opens the editor with PAGE_TYPE 1 when isFIsLaunchOperator is true;
            // otherwise it opens the detail screen with PAGE_TYPE 2 for a result.
            case UNPASSED:
                //审批没通过点击重新提交审批
                if (mAdapter.getItem(position).isFIsLaunchOperator()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("PAGE_TYPE", 1);
                    bundle.putInt("REQUEST_ID", mAdapter.getItem(position).getFID());
                    openActivity(NewApprovedListActivity.class, bundle);
                } else {
                    itemBundle = new Bundle();
                    itemBundle.putInt("PAGE_TYPE", 2);
                    itemBundle.putInt("APPROVED_ID", mAdapter.getItem(position).getFID());
                    itemBundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                    openActivityForResult(ApprovedDetailActivity.class, itemBundle, REQUEST_CODE);
                }
                break;
            // WAIT_CHECK (4), the only listed type not handled above, ignores row taps, as does
            // any unlisted value.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why refreshComplete,
        // setAutoRefresh and the container step in loadMoreFinish check for null.
        mUnbinder.unbind();
        LocalBroadcastManager.getInstance(getMyActivity()).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void showProgressView(String msg) {
        DialogUtil.showProgressDialog(getMyActivity(), msg);
    }

    @Override
    public void hideProgressView() {
        DialogUtil.getInstance().dismiss();
    }

    @Override
    public void setPresenter(ApprovedContract.Presenter presenter) {
        // Stores the presenter that every handler in this fragment calls.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        if (mLoadMoreListViewContainer != null) {
            mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
        }
        // The no-data state appears only when the result was empty and the adapter holds no rows;
        // an empty page after 20 rows were loaded still counts as success.
        if (emptyResult && mAdapter.getCount() == 0) {
            llBaseLoading.handleNoData();
        } else {
            llBaseLoading.handleSuccess();
        }
        // Finishing a page load also ends any pull-to-refresh still in progress.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        if (mLoadMoreListViewPtrFrame != null) {
            mLoadMoreListViewPtrFrame.refreshComplete();
        }
    }

    @Override
    public void onLoadApprovedList(List<ApprovedListEntity> approvedListEntities, boolean loadMore) {
        // loadMore true appends the page to the adapter; false replaces its contents.
        if (loadMore) {
            mAdapter.loadMoreData(approvedListEntities);
        } else {
            mAdapter.replaceDate(approvedListEntities);
        }
    }

    @Override
    public void setAutoRefresh() {
        // The null check skips the call once the view has been unbound.
        if (mLoadMoreListViewPtrFrame != null) {
            mLoadMoreListViewPtrFrame.autoRefresh();
        }
    }

    @Override
    public void showError(String msg) {
        // The failure page replaces the list only when no rows are loaded; with rows already
        // shown, only the toast appears.
        if (mAdapter.getCount() == 0) {
            llBaseLoading.handleRequestFailed();
        }
        showShortToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理审批单详情返回数据，若有审查操作则刷新列表
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from a screen opened with REQUEST_CODE reloads; a cancelled detail
            // screen leaves the list as it is.
            mPresenter.start();
        }
    }

}
