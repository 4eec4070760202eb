/*
 * Maps voucher action codes 229 to 233 onto HttpHelper requests built from Urls.BASE_URL and a
 * path constant, returning doRequest's Observable, or null for any other code. The reads (229,
 * 230, 232 and 233) use request kind 0 with a result class, and the submission 231 uses kind 1
 * with none. The helper set in the constructor is the only state, so calls can be made in any
 * order.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.VoucherChooseModel;
import cn.evlarel.app.employee.model.VoucherDeliveryDetailModel;
import cn.evlarel.app.employee.model.VoucherDeliveryRecordModel;
import cn.evlarel.app.employee.model.VoucherUserModel;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

/**
 * 凭证推荐
 *
 */
public class VoucherDaoImp implements ActionDao {
   private HttpHelper httpHelper;

    public VoucherDaoImp() {
        httpHelper = HttpHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> result = null;
        switch (requestObject.getAction()) {
            case 229:
                // 229 is the only call here that passes true as the last flag. The list reads 229,
                // 230 and 232 pass true as the first flag, and the detail read 233 passes false.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.VOUCHER_INDEX_DATA,requestObject,VoucherChooseModel.class, true,true);
                break;
            case 230:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.VOUCHER_QUERY_USER,requestObject,VoucherUserModel.class, true,false);
                break;
            case 231:
                // The submission returns no typed body and passes both flags false.
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.VOUCHER_SUBMIT,requestObject,null, false,false);
                break;
            case 232:
                result = httpHelper.doRequest(0, Urls.BASE_URL+ Urls.VOUCHER_DELIVERY_RECORD,requestObject,VoucherDeliveryRecordModel.class, true,false);
                break;
            case 233:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.VOUCHER_DELIVERY_DETAIL,requestObject,VoucherDeliveryDetailModel.class, false,false);
                break;
            default:
                break;
        }
        return result;
    }
}
