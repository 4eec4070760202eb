/*
 * Fetches one SpareRedEnveMode record for recordId with action 574 and passes it to a
 * SpareRedEnveView. Call setRecordId before requestData, because the id is read when the request
 * is built and is 0 until it is set. The handler ends the view's refresh, shows either the record
 * or the server's message, and then picks success or one of three empty states. That choice
 * depends on whether any record has been stored so far. destroy detaches the view so responses
 * that arrive later are ignored.
 */
package cn.evlarel.app.employee.presenter.Redenvelope;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.redpacket.SpareRedEnveMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.redenvelope.RedEnveView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

public class SpareRedEnvePresenter implements BasePresent {
    private SpareRedEnvePresenter.SpareRedEnveView mSpareRedEnveView;

    /**
     * Holds the last record received and keeps it across requests, so one earlier success still
     * counts as loaded.
     */
    private SpareRedEnveMode spareRedEnveMode;
    private int recordId;

    public SpareRedEnvePresenter(SpareRedEnvePresenter.SpareRedEnveView loanListView) {
        this.mSpareRedEnveView = loanListView;
        // never runs; only references Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(574);
        // The id goes to the server as text, so the default 0 is sent as "0".
        requestObject.addParam("recordId", recordId + "");

        HttpUtil.talkWithServer(13, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                // never runs; only references Hack
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (mSpareRedEnveView == null) {
                    return;
                }
                // Ends the refresh on every response, whether it succeeded or failed.
                mSpareRedEnveView.refreshComplete();
                if (httpObject.isSuccess()) {
                    Object mode = httpObject.getObject();
                    // A success without a body leaves the previously stored record in place and
                    // does not call refreshData.
                    if (mode != null) {
                        spareRedEnveMode = (SpareRedEnveMode) mode;
                        mSpareRedEnveView.refreshData(spareRedEnveMode);
                    }
                } else {
                    mSpareRedEnveView.showError(httpObject.getMessage());
                }
                // Checks the stored record, not only this response: a failed second request after
                // an earlier success shows the error message and still calls
                // handleDataLoadSuccess.
                if (spareRedEnveMode == null) {
                    if (httpObject.isSuccess()) {
                        mSpareRedEnveView.handleNoData();
                    } else if (httpObject.isNetworkError()) {
                        mSpareRedEnveView.handleNetError();
                    } else {
                        mSpareRedEnveView.handleRequestFailed();
                    }
                } else {
                    mSpareRedEnveView.handleDataLoadSuccess();
                }
            }
        });
    }


    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        this.mSpareRedEnveView = null;
    }

    /**
     * Adds record display, a network-error callback and a numbering setter to the callbacks of
     * RedEnveView.
     */
    public interface SpareRedEnveView extends RedEnveView {
        void refreshData(SpareRedEnveMode spareRedEnveMode);
        void handleNetError();
        void setRedNumbering(String redNumbering);

    }
}
