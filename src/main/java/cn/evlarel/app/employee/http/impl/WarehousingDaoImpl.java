/*
 * Maps stocktaking action codes to HTTP calls for vehicle lists, details, the selectable-user
 * list, and saving or finishing a stocktake. doAction reads the action code from the RequestObject
 * and joins Urls.BASE_URL with the matching endpoint. It then hands the request, a numeric request
 * code, a response model class and two flags to HttpHelper.doRequest and returns that Observable.
 * Codes with no case give null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.model.MissPledgeWaitCarInfoMode;
import cn.evlarel.app.employee.model.Stocktaking.MortgageVehicleDetailModel;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingRecordDetailModel;
import cn.evlarel.app.employee.model.Stocktaking.WarehousingEntity;
import cn.evlarel.app.employee.ui.index.stocktaking.stocktakecontainer.InventoryMode;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class WarehousingDaoImpl implements ActionDao {
    /**
     * Obtained once per instance and shared by every branch below.
     */
    private HttpHelper httpHelper = HttpHelper.getInstance();

    public WarehousingDaoImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> observable = null;
        // Action 18 lies outside the 501 to 514 block and 610 above it; a new code must not repeat
        // any existing label, or the switch will not compile.
        switch (requestObject.getAction()) {
            /** 获取主页权限控制 库存 控制 */
            case 18:
                // Its WarehousingEntity result is the type that IWarehousingIndexMode stores and
                // returns.
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTOTY_INDEX_LIST, requestObject, WarehousingEntity.class, false, false);
                break;
            /** 盘库 判断用户车辆是否在列表中 */
            case 610:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_ORDERSTATUS, requestObject, InventoryMode.class, false, false);
                break;
            /** 待盘车辆列表 */
            case 501:
                // Cases 501, 503, 504, 505, 507 and 508 all read into StocktakingListModel with
                // request code 0 and only the first flag set, differing only in the endpoint
                // constant.
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_WAIT_LIST, requestObject, StocktakingListModel.class, true, false);
                break;
            /** 待盘车辆详情 */
            case 502:
                // The vehicle detail also sets the first flag, unlike the record detail at 509,
                // which sets neither.
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_CARS_DETAIL, requestObject, MortgageVehicleDetailModel.class, true, false);
                break;
            /** 逾期待盘 或已盘 列表 */
            case 503:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_OVERDUE_LIST, requestObject, StocktakingListModel.class, true, false);
                break;
            /** 异常待盘 或已盘 列表 */
            case 504:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_EXCEPTION_LIST, requestObject, StocktakingListModel.class, true, false);
                break;
            /** 记录列表 */
            case 505:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_RECORD_LIST, requestObject, StocktakingListModel.class, true, false);
                break;
            /** 获取可点选用户列表 */
            case 506:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_EMP_LIST, requestObject, LoanEmpModel.class, true, false);
                break;
            /** 可点选用户 待盘车辆列表 */
            case 507:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_CUST_LIST, requestObject, StocktakingListModel.class, true, false);
                break;
            /** 盘库记录 */
            case 508:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_HISTORY_LIST, requestObject, StocktakingListModel.class, true, false);
                break;
            /** 记录详情 */
            case 509:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_RECORD_DETAIL, requestObject, StocktakingRecordDetailModel.class, false, false);
                break;
            /** 盘库完成 */
            case 510:
                // The only call in these files with request code 4; it expects an Integer as its
                // response model.
                observable = httpHelper.doRequest(4, Urls.BASE_URL + Urls.INVENTORY_END_NEW, requestObject, Integer.class, false, false);
                break;
            /** 保存状态 */
            case 514:
                // Status saving uses code 1 like the other submits but, unlike 511 and 513, sets
                // the first flag and reads an Integer reply.
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.INVENTORY_RECORD_STATUS, requestObject, Integer.class, true, false);
                break;
            /** 按车盘库保存 */
            case 511:
                // Per-vehicle save (511) and the exception submit (513) pass null instead of a
                // response class.
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.INVENTORY_SUBMIT_NEW, requestObject, null, false, false);
                break;
            /** 获取异常盘库车辆详情 */
            case 512:
                // Cases 512 and 513 form the read and submit pair for exception vehicles, using
                // request codes 0 and 1 respectively.
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.INVENTORY_ABNORMALINVENTORY_DETAIL, requestObject, MissPledgeWaitCarInfoMode.class, false, false);
                break;
            /** 提交异常盘库车辆信息 */
            case 513:
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.INVENTORY_ABNORMALINVENTORY_SUBMIT, requestObject, null, false, false);
                break;
        }
        return observable;
    }
}
