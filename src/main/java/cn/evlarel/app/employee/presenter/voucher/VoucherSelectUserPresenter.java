/*
 * Drives a screen that lists users who can receive vouchers, lets the operator search users by
 * name, and sends the chosen vouchers to one user. Two separate paging streams are kept: the plain
 * list uses mCurrentPage, mVoucherUserModelList and isHasMoreData, and the search uses
 * mSearchPage, mSearchVoucherUserModelList and mIsSearchMoreData. getUserData picks the stream by
 * whether the name is empty. Callers move to the next page with updatePage or updateSearchPage
 * before fetching, and reset to 0 before a refresh. The search fragment is created lazily and
 * shown or hidden through the given FragmentManager, and unbindUIView makes late responses be
 * dropped.
 */
package cn.evlarel.app.employee.presenter.voucher;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import cn.evlarel.app.employee.fragment.SearchVoucherUserFragment;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.VoucherUserModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.voucher.IChooseUserToVoucherView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.GsonUtil;

import java.util.List;
import java.util.Map;

import rx.Subscription;

/*****************************************************************
 * Description: 选中要发放的优惠券和对应的用户
 * ClassName:VoucherSelectUserPresenter.java
 *****************************************************************/
public class VoucherSelectUserPresenter implements IPresenter {

    /**
     * Sent as pageSize on every list request; it is never changed, so each page asks for 10 users.
     */
    private int PAGE_SIZE = 10;

    /** 用户页码*/
    private int mCurrentPage = 0;
    /** 搜索时对应的页码 */
    private int mSearchPage = 0;

    /**
     * Set in the constructor and cleared by unbindUIView; the network callbacks test it for null
     * before touching the view.
     */
    private IChooseUserToVoucherView mIChooseUserToVoucherView;
    /**
     * Holds only the latest getUserData subscription; voucher delivery requests are not stored
     * here.
     */
    private Subscription mSubscribe;
    /**
     * A response for page 0 replaces this list and any later page is appended to it, so a page 0
     * response must have set it first.
     */
    private List<VoucherUserModel> mVoucherUserModelList;
    /** 搜索过后对应的数据 */
    private List<VoucherUserModel> mSearchVoucherUserModelList;
    /**
     * Created on the first switchToSearchFragment call and reused afterwards, because cancelSearch
     * only hides it.
     */
    private SearchVoucherUserFragment mSearchVoucherUserFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Taken from the page info of the last successful non-search response and passed back with the
     * list.
     */
    private boolean isHasMoreData;
    private boolean mIsSearchMoreData;

    public VoucherSelectUserPresenter(IChooseUserToVoucherView iChooseUserToVoucherView, FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        this.mIChooseUserToVoucherView = iChooseUserToVoucherView;
    }

    /**
     * A null or empty name uses the plain list stream, and any other name uses the search stream.
     */
    public void getUserData(final String username) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(230);
        if (TextUtils.isEmpty(username)) {
            requestObject.addParam("pageNum", "" + mCurrentPage);
        } else {
            requestObject.addParam("pageNum", "" + mSearchPage);
        }
        requestObject.addParam("pageSize", "" + PAGE_SIZE);
        // Only null omits custName; an empty string still sends custName as empty while paging
        // with mCurrentPage.
        if (username != null) {
            requestObject.addParam("custName", username);
        }

        // Sent to service 12 with action 230; the callback fills the page state for the stream
        // this call chose.
        mSubscribe = HttpUtil.talkWithServer(12, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject listHttpObject) {
                        // When the view has been unbound the response is ignored, and neither the
                        // page counters nor the lists change.
                        if (mIChooseUserToVoucherView == null) {
                            return;
                        }
                        if (listHttpObject.isSuccess()) {
                            // The payload is cast without a check to a list of VoucherUserModel.
                            List<VoucherUserModel> voucherUserModels = (List) listHttpObject.getObject();
                            Page page;
                            // A response without page info falls back to a new Page, so the
                            // getters below still have an object to read.
                            if (listHttpObject.getPage() == null) {
                                page = new Page();
                            } else {
                                page = listHttpObject.getPage();
                            }
                            //判断是否是搜索过后的值
                            if (TextUtils.isEmpty(username)) {
                                //刷新之后的下标
                                mCurrentPage = page.getCurrentPage();
                                isHasMoreData = page.isHasNextPage();
                            } else {
                                // The server's page number overwrites the counter the caller
                                // advanced; for example, updateSearchPage takes it from 1 to 2,
                                // and a reply for page 2 keeps it at 2.
                                mSearchPage = page.getCurrentPage();
                                mIsSearchMoreData = page.isHasNextPage();
                            }
                            if (TextUtils.isEmpty(username)) {
                                // Page 0 replaces the list as a refresh, and any other page
                                // appends. For example, page 0 with 10 users then page 1 with 10
                                // users leaves 20 users shown.
                                if (mCurrentPage == 0) {
                                    mVoucherUserModelList = voucherUserModels;
                                } else {
                                    mVoucherUserModelList.addAll(voucherUserModels);
                                }
                            } else {
                                if (mSearchPage == 0) {
                                    mSearchVoucherUserModelList = voucherUserModels;
                                } else {
                                    mSearchVoucherUserModelList.addAll(voucherUserModels);
                                }
                            }
                            // The view always gets the whole list gathered so far, not just the
                            // new page.
                            if (TextUtils.isEmpty(username)) {
                                mIChooseUserToVoucherView.refreshData(mVoucherUserModelList, isHasMoreData);
                            } else {
                                mIChooseUserToVoucherView.refreshData(mSearchVoucherUserModelList, mIsSearchMoreData);
                            }
                        } else {
                            //请求出现错误后，要减去相应的页码
                            if (TextUtils.isEmpty(username)) {
                                // This undoes the increment made before the request. The clamp
                                // keeps it at 0: a failure on page 0 gives -1, which is reset to
                                // 0.
                                mCurrentPage --;
                                if (mCurrentPage < 0) {
                                    mCurrentPage = 0;
                                }
                            } else {
                                mSearchPage --;
                                if (mSearchPage < 0) {
                                    mSearchPage = 0;
                                }
                            }

                            mIChooseUserToVoucherView.showToast(listHttpObject.getMessage());
                        }

                        // Runs after both success and failure so the view can stop its loading
                        // indicator, but not when the view was already unbound.
                        mIChooseUserToVoucherView.loadFinish();
                    }
                });

    }

    /**
     * Cancels only the last user list request; a pending delivery request still completes.
     */
    public void unsubscrib() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    /*****************************************************************
     * Description：发送优惠卷到对应的用户，用户的ID
     * ClassName :VoucherSelectUserPresenter.java
     * param userId 用户的id
     * listContent 用户对应优惠券的数据
     *****************************************************************/
    public void deliverChosedVoucherToUser(int userId, Map<Long, Integer> listContent) {

        // Action 231 on service 12; the voucher map is sent as one JSON string built by GsonUtil
        // from the map.
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(231);
        requestObject.addParam("custId", "" + userId);
        requestObject.addParam("content", GsonUtil.Object2Json2(listContent));

        HttpUtil.talkWithServer(12, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // A delivery result that arrives after unbinding is dropped without any
                        // toast.
                        if (mIChooseUserToVoucherView == null) {
                            return;
                        }
                        if (httpObject.isSuccess()) {
                            mIChooseUserToVoucherView.showDeliverSucceedToast();
                        } else {
                            mIChooseUserToVoucherView.showToast(httpObject.getMessage());
                        }
                    }
                });
    }

    /*****************************************************************
     * Description:显示搜索用户的Fragment
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     * Param fragmentLayoutId 包裹的Fragment Id
     *****************************************************************/
    public void switchToSearchFragment(int fragmentLayoutId) {
        // The fragment is built once, so its state survives between searches.
        if (mSearchVoucherUserFragment == null) {
            mSearchVoucherUserFragment = new SearchVoucherUserFragment();
        }

        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Fade in and fade out animations apply to whichever of add or show follows.
        mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);

        // The first call adds the fragment into the container. Later calls only show it again,
        // because cancelSearch hides it rather than removing it.
        if (!mSearchVoucherUserFragment.isAdded()) {
            mFragmentTransaction.add(fragmentLayoutId, mSearchVoucherUserFragment).commit();
        } else {
            mFragmentTransaction.show(mSearchVoucherUserFragment).commit();
        }
    }

    /*****************************************************************
     * Description:设置选择要搜索用户
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     * param userType 对应的用户类型
     * @param custname 对应的用户的名字
     *****************************************************************/
    public void setSelectedUser(String userType, String custname) {
        //设置用户名
        mIChooseUserToVoucherView.showSelectedUser(userType + " " + custname);
    }

    /**
     * Description:退出搜索用户的Fragment
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     */
    public void cancelSearch() {
        // If search was never opened there is no fragment to hide, so nothing happens.
        if (mSearchVoucherUserFragment != null) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
            mFragmentTransaction.hide(mSearchVoucherUserFragment).commit();
        }
    }

    /**
     * Description:更新页码
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     */
    public void updatePage() {
        // Call this before getUserData with an empty name to ask for the next page; the response
        // then overwrites the counter, and a failure steps it back.
        mCurrentPage++;
    }

    /**
     * Description:更新搜素用户的页码
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     */
    public void updateSearchPage() {
        // Same as updatePage, but for the search stream used by getUserData with a non-empty name.
        mSearchPage++;
    }
    
    /**
     * Description:重置搜索页码
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     */
    public void resetSearchPage() {
        // With the counter at 0, the next search response replaces the search list instead of
        // appending to it.
        mSearchPage = 0;
    }

    /**
     * Description:重置页码
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     */
    public void resetPage() {
        mCurrentPage = 0;
    }

    @Override
    public void unbindUIView() {
        // After this, pending responses in getUserData and deliverChosedVoucherToUser return
        // without touching the view.
        mIChooseUserToVoucherView = null;
    }

    /**
     * Description:更新adapter的数据
     * PackageName:cn.evlarel.app.employee.presenter.voucher
     * ClassName: VoucherSelectUserPresenter
     */
    public void resetAdapterData() {
        // Shows the plain list and its more-data flag again, for example after leaving search; the
        // search list is left as it is.
        mIChooseUserToVoucherView.refreshData(mVoucherUserModelList, isHasMoreData);
    }
}
