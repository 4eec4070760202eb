/*
 * Routes action codes 1036 through 1058 to HttpHelper requests whose URLs all start with
 * Urls.BASE_NET_URL, instead of the BASE_URL used by the other DAOs here, so changing that base
 * affects only this class. Each case hands doRequest a request kind, the joined URL, the request,
 * a result class or null, and two flags. Fetches use kind 0 with a data class, while the submit,
 * check, save and adopt actions use kind 1 with no class. The helper set in the constructor is the
 * only state, and unmatched codes return null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessList;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDetail;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateIndex;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueEntity;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class RebateDaoImpl implements ActionDao {

    private HttpHelper httpHelper;

    public RebateDaoImpl() {
        httpHelper = HttpHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> result = null;
        // The codes are not contiguous: 1047 through 1054 have no case and yield null like any
        // other unmatched value.
        switch (requestObject.getAction()) {

            case 1036:
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.REBATE_INDEX, requestObject, RebateIndex.class, false, true);
                break;
            case 1037:
                // RebateList serves both 1037 and 1039, so a change to that class shapes two
                // endpoints. These list cases pass true as the first flag, while the single-record
                // cases 1036 and 1038 pass false.
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.REBATE_LIST, requestObject, RebateList.class, true, true);
                break;

            case 1038:
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.REBATE_DETAIL, requestObject, RebateDetail.class, false, true);
                break;

            case 1039:
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.REBATE_CUSTOMER, requestObject, RebateList.class, true, true);
                break;

            case 1040:
                result = httpHelper.doRequest(1, Urls.BASE_NET_URL + Urls.REBATE_SUBMIT, requestObject, null, false, true);
                break;

            case 1041:
                result = httpHelper.doRequest(1, Urls.BASE_NET_URL + Urls.REBATE_CHECK_PASSED, requestObject, null, false, true);
                break;

            case 1042:
                result = httpHelper.doRequest(1, Urls.BASE_NET_URL + Urls.REBATE_CHECK_REJECT, requestObject, null, false, true);
                break;

            case 1043:
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.REBATE_CUST_DEALER, requestObject, RebateDealer.class, true, true);
                break;

            case 1044:
                // The type options reuse NewApprovedSelectEntity from the approved-list UI
                // package, so a change to that class affects both uses.
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.REBATE_TYPE, requestObject, NewApprovedSelectEntity.class, true, true);
                break;

            case 1045:
                result = httpHelper.doRequest(1, Urls.BASE_NET_URL + Urls.CARASSESS_SAVE, requestObject, null, false, true);
                break;

            case 1046:
                // 1046 is the only call in this class whose last flag is false; all other cases
                // pass true.
                result = httpHelper.doRequest(1, Urls.BASE_NET_URL + Urls.RESCUE_BACK_ADOPT, requestObject, null, false, false);
                break;

            case 1055:
                // 1055 and 1056 both use CarAssessList, and 1057 and 1058 both use RescueEntity.
                // In each pair only the path and the first flag differ: true for the list, false
                // for the detail.
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.CARASSESS_HISTORY_LIST, requestObject, CarAssessList.class, true, true);
                break;

            case 1056:
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.CARASSESS_DETAIL, requestObject, CarAssessList.class, false, true);
                break;


            case 1057:
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.RESCUE_LIST, requestObject, RescueEntity.class, true, true);
                break;
            case 1058:
                result = httpHelper.doRequest(0, Urls.BASE_NET_URL + Urls.RESCUE_DETAIL, requestObject, RescueEntity.class, false, true);
                break;

            default:
                break;
        }
        return result;
    }
}
