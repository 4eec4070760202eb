/*
 * Wraps three server requests behind ApprovedDetailDataSource: loading a detail record, exchanging
 * the customer and spouse, and applying a flow-back. Each one builds a RequestObject with an
 * action code and the record id as FID, sends it through HttpUtil.talkWithServer with 15, and
 * subscribes with an AikaSubscriber. A response with its success flag set goes to the success
 * callback. Any other response passes its message to onDataNotAvailable, and a stream error passes
 * the exception's message there too.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approveddetail;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedDetailDataSource;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class ApprovedDetailRepository implements ApprovedDetailDataSource {

    @Override
    public void getDetailApproved(int fid, final OnApprovedDetailCallBack callBack) {
        RequestObject obj = new RequestObject();
        obj.setAction(1018);
        // Parameters are sent as strings, so fid 42 goes out as "42"; an id of 0 from a missing
        // extra is sent unchanged.
        obj.addParam("FID", String.valueOf(fid));

        HttpUtil.<ApprovedDetailEntity>talkWithServer(15, obj)
                .subscribe(new AikaSubscriber<HttpObject<ApprovedDetailEntity>>() {

                    @Override
                    public void onNext(HttpObject<ApprovedDetailEntity> entityHttpObject) {
                        if (entityHttpObject.isSuccess()) {
                            // Only this call gives the callback the response object; the other two
                            // hand over the server's message instead.
                            callBack.onApprovedDetailLoad(entityHttpObject.getObject());
                        } else {
                            callBack.onDataNotAvailable(entityHttpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The subscriber's own error handling runs before the callback, and
                        // e.getMessage() can be null for exceptions built without a message.
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }

    @Override
    public void exchangeCustomerSpouse(int fid, final OnExchangeCallBack callBack) {
        RequestObject obj = new RequestObject();
        obj.setAction(1003);
        obj.addParam("FID", String.valueOf(fid));

        HttpUtil.<String>talkWithServer(15, obj)
                .subscribe(new AikaSubscriber<HttpObject<String>>() {
                    @Override
                    public void onNext(HttpObject<String> stringHttpObject) {
                        if (stringHttpObject.isSuccess()) {
                            callBack.onSuccess(stringHttpObject.getMessage());
                        } else {
                            callBack.onDataNotAvailable(stringHttpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }

    @Override
    public void applyFlowBackAdopt(int fid, int fCurrentLevel, final OnFlowBackCallBack callBack) {
        RequestObject obj = new RequestObject();
        obj.setAction(1060);
        obj.addParam("FID", String.valueOf(fid));
        // The level is sent alongside FID, so fid 42 at level 2 gives FID="42" and
        // FCurrentLevel="2".
        obj.addParam("FCurrentLevel", String.valueOf(fCurrentLevel));

        HttpUtil.<String>talkWithServer(15, obj)
                .subscribe(new AikaSubscriber<HttpObject<String>>() {
                    @Override
                    public void onNext(HttpObject<String> stringHttpObject) {
                        if (stringHttpObject.isSuccess()) {
                            callBack.onSuccesss(stringHttpObject.getMessage());
                        } else {
                            callBack.onDataNotAvailable(stringHttpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }
}
