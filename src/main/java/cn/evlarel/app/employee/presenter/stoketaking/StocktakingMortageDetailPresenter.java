/*
 * Loads the pledged-vehicle details of one stocktaking record and passes them to a detail view.
 * getPledgeCar sends action 502 with the record id given to the constructor. On success it hands
 * the returned list to showListData. On failure it tells the view whether the network or the
 * request failed and then shows the server message. unbindUIView clears the view, so a response
 * arriving after that is ignored.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.Stocktaking.MortgageVehicleDetailModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakingMartageDetailView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class StocktakingMortageDetailPresenter implements IPresenter {
    private IStocktakingMartageDetailView mIStocktakingMartageDetailView;
    private int mRecordId;

    public StocktakingMortageDetailPresenter(IStocktakingMartageDetailView iStocktakingMartageDetailView, int recordId) {
        this.mIStocktakingMartageDetailView = iStocktakingMartageDetailView;
        this.mRecordId = recordId;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void getPledgeCar() {
        RequestObject objects = new RequestObject();
        objects.setAction(502);
        // The id is sent as a string, and with no paging parameters, so the whole list comes back
        // in one response.
        objects.addParam("recordId", mRecordId + "");
        HttpUtil.talkWithServer(11, objects).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (mIStocktakingMartageDetailView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    // The response object is cast without a check, on the assumption that the
                    // server returns a list of MortgageVehicleDetailModel for this action.
                    List<MortgageVehicleDetailModel> models = (List<MortgageVehicleDetailModel>) httpObject.getObject();
                    mIStocktakingMartageDetailView.showListData(models);
                } else {
                    // Network failures and other failures go to different handlers, but both are
                    // then followed by showErrorMsg with the server message.
                    if (httpObject.isNetworkError()) {
                        mIStocktakingMartageDetailView.handleNetworkFailed();
                    } else {
                        mIStocktakingMartageDetailView.handleRequestFailed();
                    }
                    mIStocktakingMartageDetailView.showErrorMsg(httpObject.getMessage());
                }
            }
        });
    }

    @Override
    public void unbindUIView() {
        this.mIStocktakingMartageDetailView = null;
    }
}
