/*
 * Dispatches two action codes to HttpHelper. Code 20 fetches OwnerChangeModel items from
 * OWENER_CHANGE_LIST with both flags true, and code 22 sends a batch commit with request kind 1
 * and no result type.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.OwnerChangeModel;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

/**
 * 过户
 */
public class OwnerChangeImpl implements ActionDao {
    private HttpHelper httpHelper;

    public OwnerChangeImpl() {
        httpHelper = HttpHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> result = null;
        // There is no default branch, but any other code still leaves result null, and that null
        // is returned.
        switch (requestObject.getAction()) {
            case 20: //待过户清单

                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.OWENER_CHANGE_LIST,requestObject,OwnerChangeModel.class, true,true);
                break;

            case 22: //提交
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.OWENER_CHANGE_BATCH_COMMIT,requestObject,null, false,false);
                break;
        }
        return result;
    }
}
