/*
 * Turns the action code on a RequestObject into one HttpHelper call for the recommendation-check
 * and reputation screens, with each URL built as Urls.BASE_URL plus a path constant. The
 * constructor stores the helper, and doAction keeps no other state. It reads getAction(), passes
 * kind, URL, request, result class and two flags to doRequest, and returns that Observable. Codes
 * such as 16, 17 and 100 also appear in MineDaoImpl but reach different endpoints here, so the
 * request must be dispatched to this class. Unmatched codes return null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.CheckDetail;
import cn.evlarel.app.employee.model.CheckSimple;
import cn.evlarel.app.employee.model.MineRecSimple;
import cn.evlarel.app.employee.model.NoticeStatusModel;
import cn.evlarel.app.employee.model.ReputDetailsModel;
import cn.evlarel.app.employee.model.ReputHistoryModel;
import cn.evlarel.app.employee.model.ReputWaitAuditModel;
import cn.evlarel.app.employee.model.ReputationIndexModel;
import cn.evlarel.app.employee.model.SelectEmpModel;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class RecDealerDaoImpl implements ActionDao {

    private HttpHelper httpHelper;

    public RecDealerDaoImpl() {
        httpHelper = HttpHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> result = null;
        switch (requestObject.getAction()) {
            case 13://待审核列表
                // 13, 16, 101, 105, 106, 107 and 108 are the list fetches; each passes true for
                // both flags.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RECOMM_CHEKC_LIST,requestObject,CheckSimple.class, true,true);
                break;
            case 14://待审核详情
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.RECOMM_CHEKC_DETAIL,requestObject,CheckDetail.class, false,true);
                break;
            case 15://提交审核
                // The write actions 15, 103 and 104 use request kind 1 with no result class and
                // both flags false.
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.RECOMM_COMMIT,requestObject,null, false,false);
                break;
            case 16://推荐清单列表
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.MINE_RECOMM_LIST,requestObject,MineRecSimple.class, true,true);
                break;
           case 17://上传清单
                // 17 is the only call in this class with request kind 4.
                result = httpHelper.doRequest(4, Urls.BASE_URL+Urls.RECOMM_RECOMMEND,requestObject,null, false,false);
                break;
            case 100://口碑首页数据
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_INDEX_DATA,requestObject,ReputationIndexModel.class, false,false);
                break;
            case 101://待审核列表
                // 101 and 105 both use ReputWaitAuditModel from different paths, and 106 and 107
                // likewise share ReputHistoryModel.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_WAIT_AUDIT_LIST,requestObject,ReputWaitAuditModel.class, true,true);
                break;
            case 102: //待审核详情
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_WAIT_AUDIT_DETAILS,requestObject,ReputDetailsModel.class, false,false);
                break;
            case 103:
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.REPUT_WAIT_AUDIT_DISPASS,requestObject,null, false,false);
                break;
            case 104:
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.REPUT_WAIT_AUDIT_PASS,requestObject,null, false,false);
                break;
            case 105: //待推送列表
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_WAIT_AUDIT_DISPASS_LIST,requestObject,ReputWaitAuditModel.class, true,true);
                break;
            case 106: //待推送历史列表
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_WAIT_AUDIT_HISTORY_LIST,requestObject,ReputHistoryModel.class, true,true);
                break;
            case 107: //推送客户的历史列表
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_WAIT_AUDIT_CUST_HISTORY_LIST,requestObject,ReputHistoryModel.class, true,true);
                break;
            case 108:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_EMPLOYEE_LIST,requestObject,SelectEmpModel.class, true,true);
                break;
            case 1000:
                // Of the fetches with a false first flag (14, 100, 102, 1000), only 14 and this
                // one pass true as the last flag.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_QUERY_STATUS,requestObject,NoticeStatusModel.class, false,true);
                break;
            // Unmatched codes leave result null; subscribing to it would throw
            // NullPointerException.
            default:
                break;
        }
        return result;
    }
}
