/*
 * Fetches the approval-list summary from the server and forwards the outcome to a
 * LoadApprovedListCallback. getApprovedList builds a request with action 1010, sends it through
 * HttpUtil.talkWithServer and subscribes to the reply. The subscriber overrides only onNext: a
 * response code of 1 casts the payload to ApprovedList and reports success, and any other code
 * passes the server message on as a failure.
 */
package cn.evlarel.app.employee.ui.index.approvedlist;

import android.support.annotation.NonNull;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.approvedlist.ApprovedList;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

/**
 * 审批单数据仓库
 */
public class ApprovedListsRepository implements ApprovedListsDataSource {

    public ApprovedListsRepository() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void getApprovedList(@NonNull final LoadApprovedListCallback callback) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1010);
        HttpUtil.talkWithServer(15, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Success is exactly code 1; for example a code of 0 or 2 sends
                        // httpObject.getMessage() to onDataNotAvailable, and the payload is not
                        // read.
                        if (httpObject.getCode() == 1) {
                            callback.onApprovedListLoaded((ApprovedList) httpObject.getObject());
                        } else {
                            callback.onDataNotAvailable(httpObject.getMessage());
                        }
                    }
                });
    }
}
