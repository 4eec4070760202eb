/*
 * Turns four consumption-loan action codes into HTTP calls under Urls.BASE_URL through the helper
 * fetched in the constructor, and returns null for any other code.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.ConsumptionLoanMode;
import cn.evlarel.app.employee.model.RecommendSearchMode;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class ConsumptionDaoImpl implements ActionDao {

    private HttpHelper httpHelper;

    public ConsumptionDaoImpl() {
        httpHelper = HttpHelper.getInstance();
        // Boolean.FALSE unboxes to false, so this never prints; it only references Hack from the
        // constructor.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject reData) {

        Observable<HttpObject> httpObservable = null;
        switch (reData.getAction()) {
            // 消费贷列表
            case 109:
                // Declared in case 109 but scoped to the whole switch, so the later cases assign
                // it again before use.
                String url = Urls.BASE_URL + Urls.CONSUMER_INDEX;
                httpObservable = httpHelper.doRequest(0, url, reData,
                        ConsumptionLoanMode.class, true, false);
                break;
            //消费贷详情
            case 110:
                url = Urls.BASE_URL + Urls.CONSUMER_DETAIL;
                // List (109) and detail both parse into ConsumptionLoanMode; the fourth argument
                // is true for the list and false here.
                httpObservable = httpHelper.doRequest(0, url, reData,
                        ConsumptionLoanMode.class, false, false);
                break;
            // 创建订单号
            case 111:
                url = Urls.BASE_URL + Urls.CONSUMER_GETORDER;
                // Creating an order number passes a null model class and both flags false.
                httpObservable = httpHelper.doRequest(0, url, reData, null,
                        false, false);
                break;
            // 车商推荐搜索客户
            case 606:
                url = Urls.BASE_URL + Urls.CARSELLERRECOMMEND_SEARCHCUST;
                httpObservable = httpHelper.doRequest(0, url, reData,
                        RecommendSearchMode.class, true, false);
                break;
            default:
                break;
        }
        // Null when the action code matches none of the four cases.
        return httpObservable;
    }
}
