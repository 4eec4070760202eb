/*
 * Serves two codes through HttpHelper. Code 304 fetches an HtmlUpdateModel from H5_UPDATE, and
 * code 2014 calls a literal version-update path with no result class; any other code returns null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.web.model.HtmlUpdateModel;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class StaticDaoImpl implements ActionDao {

    private HttpHelper httpHelper;

    public StaticDaoImpl() {
        httpHelper = HttpHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> result = null;
        switch (requestObject.getAction()) {
            case 304:
                result = httpHelper.doRequest(0, Urls.BASE_URL + Urls.H5_UPDATE, requestObject, HtmlUpdateModel.class, false, false);
                break;
            case 2014://版本更新
                // The path is a literal rather than a Urls constant, so it has to be edited here
                // if the endpoint changes.
                result = httpHelper.doRequest(0, Urls.BASE_URL+ "/m/system/data/event/version/update",requestObject,null, false,false);
                break;
            default:
                break;
        }
        return result;
    }
}
