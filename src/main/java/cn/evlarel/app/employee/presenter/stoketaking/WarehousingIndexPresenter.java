/*
 * Loads the stocktaking home summary from the server, caches it in the mode object and pushes the
 * three pending counts to the view; it also builds the navigation Bundle for each entry button.
 * The reply arrives asynchronously in the subscriber, which checks the view reference first
 * because unbindUIView sets it to null. beginRefresh re-runs the summary request, and the reply
 * calls stopRefresh before it looks at success, so the pull-to-refresh indicator ends on both
 * outcomes. toNextActivity starts nothing itself: it hands the target class and the bundle to the
 * view, which does the navigation.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import android.os.Bundle;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.minterface.impl.WarehousingIndexMode;
import cn.evlarel.app.employee.model.Stocktaking.WarehousingEntity;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakeHistoryRecordActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakingListActivity;
import cn.evlarel.app.employee.vinterface.stoketaking.IWarehousingIndexView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

/**
 * 盘库首页的Presenter
 */

public class WarehousingIndexPresenter implements IPresenter {

    /**
     * Bundle key under which toNextActivity stores one of the five status values below.
     */
    public static final String STATUS_STOCKTAKING = "status_stocktaking";
    public static final String WAIT_STOCKTAKING = "wait_stocktaking";       //待盘库
    public static final String OVERDUE_STOCKTAKING = "overdue_stocktaking";     //到期未盘库
    public static final String EXCEPTION_STOCKTAKING = "exception_stocktaking";     //盘库异常
    public static final String RECORD_STOCKTAKING = "record_stocktaking";       //盘库记录
    /**
     * Has the same title as RECORD_STOCKTAKING, but it is chosen by wait_manage and leads to the
     * history screen instead of the list screen.
     */
    public static final String HISTORY_STOCKTAKING = "history_stocktaking";     //盘库记录

    private WarehousingIndexMode mWarehousingIndexMode;
    private IWarehousingIndexView mIWarehousingIndexView;

    public WarehousingIndexPresenter(IWarehousingIndexView IWarehousingIndexView) {
        mIWarehousingIndexView = IWarehousingIndexView;
        // The mode object belongs to this presenter instance, so the cached entity lives with it.
        mWarehousingIndexMode = new WarehousingIndexMode();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**盘库首页汇总数据请求**/
    public void getWarehousingEntity() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(18);
        HttpUtil.talkWithServer(11, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // A reply can arrive after unbindUIView has cleared the view. Returning here
                // avoids calling a null view and also skips caching the entity.
                if (mIWarehousingIndexView == null) {
                    return;
                }
                // Ended before branching, so the refresh state stops on both success and failure.
                stopRefresh();
                if (httpObject.isSuccess()) {
                    // The flag is true only when the payload is non-null. A successful reply with
                    // no object still counts as a finished refresh, but the counts are left
                    // unchanged.
                    mIWarehousingIndexView.refreshDataSucceed(httpObject.getObject() != null);
                    if (httpObject.getObject() != null) {
                        WarehousingEntity warehousingEntity = ((WarehousingEntity)(httpObject.getObject()));
                        mWarehousingIndexMode.saveWarehousingEntity(warehousingEntity);
                        // fillView is reached only with a non-null entity, because it dereferences
                        // the entity without a check.
                        fillView(warehousingEntity);
                    }
                } else {
                    mIWarehousingIndexView.showErrMesg(httpObject.getMessage());
                }
            }
        });
    }

    /**刷新界面**/
    public void fillView(WarehousingEntity warehousingEntity) {
        mIWarehousingIndexView.setWhaitUnredNum(warehousingEntity.getWaitInventoryNum());               //待盘库
        mIWarehousingIndexView.setOutDateUnreadNum(warehousingEntity.getExpireUnInventoryNum());        //到期未盘库
        mIWarehousingIndexView.setWaitAabnormalNum(warehousingEntity.getAbnormalInventoryNum());        //盘库异常
    }


    /**下拉刷新请求数据**/
    public void beginRefresh() {
        // The summary has no paging, so a refresh needs no state reset before the request.
        getWarehousingEntity();
    }

    /**结束刷新状态**/
    public void stopRefresh() {
        // Needs a bound view. Once unbindUIView has run, this call would hit a null reference.
        mIWarehousingIndexView.stopRefresh();
    }

    /**页面跳转
     * 跳转的Class和携带的数据通过Bundle交给View，由View跳转**/
    public void toNextActivity(int btn_id){
        // These starting values are overwritten after the switch, before they are used.
        boolean isInRecoredMode = true;     //是否是历史记录模式
        boolean isHistoryMode = true;       //是历史记录还是盘库记录
        // This default is kept only when btn_id matches no case. In that case nextActivityClass
        // stays null and the view receives a null class.
        String title = "待盘库";
        Class<?> nextActivityClass = null;
        Bundle bundle = new Bundle();

        switch (btn_id) {
            case R.id.wait_warehousing:     //待盘库
                bundle.putString(STATUS_STOCKTAKING, WAIT_STOCKTAKING);
                nextActivityClass = StocktakingListActivity.class;
                title = "待盘库";
                break;

            case R.id.wait_outdated:    //到期未盘库
                bundle.putString(STATUS_STOCKTAKING, OVERDUE_STOCKTAKING);
                nextActivityClass = StocktakingListActivity.class;
                title = "到期未盘库";
                break;

            case R.id.wait_abnormal:    //盘库异常
                bundle.putString(STATUS_STOCKTAKING, EXCEPTION_STOCKTAKING);
                nextActivityClass = StocktakingListActivity.class;
                title = "盘库异常";
                break;

            case R.id.wait_record:      //盘库记录
                bundle.putString(STATUS_STOCKTAKING, RECORD_STOCKTAKING);
                nextActivityClass = StocktakingListActivity.class;
                title = "盘库记录";
                break;

            case R.id.wait_manage:      //盘库记录
                bundle.putString(STATUS_STOCKTAKING, HISTORY_STOCKTAKING);
                nextActivityClass = StocktakeHistoryRecordActivity.class;
                title = "盘库记录";
                break;
        }

        // Worked cases: wait_record gives isInRecoredMode true and isHistoryMode false;
        // wait_manage gives both true; the other three buttons give both false.
        isInRecoredMode = (btn_id == R.id.wait_record || btn_id == R.id.wait_manage);
        isHistoryMode = (btn_id == R.id.wait_manage);
        bundle.putBoolean("isInRecoredMode", isInRecoredMode);
        bundle.putBoolean("isHistoryMode", isHistoryMode);
        bundle.putString("title", title);
        mIWarehousingIndexView.toNextActivity(nextActivityClass, bundle);
    }

    @Override
    public void unbindUIView() {
        // Replies still in flight are dropped by the null check in onNext. The other methods here
        // assume a bound view.
        mIWarehousingIndexView = null;
    }

}
