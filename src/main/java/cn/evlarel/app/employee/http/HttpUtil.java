/*
 * Single entry point for server calls: it looks up the DAO for the given ActionFactory type and
 * returns the Observable from its doAction. The raw cast lets each caller choose T, and nothing
 * checks the payload type at this point.
 */
package cn.evlarel.app.employee.http;

import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import rx.Observable;

public class HttpUtil {

    /**
     * @param type 请求类型，见 ActionFactory
     * @param requestObject 请求参数
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<HttpObject<T>> talkWithServer(int type, RequestObject requestObject) {

        ActionDao mAction = ActionFactory.getInstance().getActionByType(type);

        return (Observable) mAction.doAction(requestObject);
    }

}
