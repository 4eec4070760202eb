/*
 * Maps two workflow action codes to HTTP calls: 46 fetches a list into TSchedule with both flags
 * set, and 47 submits a new entry with request code 1 and no response class. doAction returns null
 * for any other code.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.TSchedule;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class WorkflowDaoImpl implements ActionDao {
    private HttpHelper httpHelper = HttpHelper.getInstance();

    public WorkflowDaoImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        // Stays null unless the action is 46 or 47.
        Observable<HttpObject> observable = null;
        switch (requestObject.getAction()) {
            case 46:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WORKFLOW_LIST, requestObject, TSchedule.class, true, true);
                break;
            case 47:
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.ADD_WORKFLOW, requestObject, null, false, false);
                break;
        }
        return observable;
    }
}
