/*
 * Fetches the detail of one voucher delivery record, identified by the id given at construction,
 * and passes the parsed model to the view. On failure it tells the view whether the problem was
 * the network or the request, then shows the server message. getDetailData can be called again to
 * reload, and each success overwrites the stored model.
 */
package cn.evlarel.app.employee.presenter.voucher;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.VoucherDeliveryDetailModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.voucher.IVoucherDeliveryDetailView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

/**
 * 代金券投放详情Presenter
 */

public class VoucherDeliveryDetailPresenter implements IPresenter{

    private IVoucherDeliveryDetailView mIVoucherDeliveryDetailView;
    private VoucherDeliveryDetailModel mVoucherDeliveryDetailModel;

    private long recordId;

    public VoucherDeliveryDetailPresenter(IVoucherDeliveryDetailView iVoucherDeliveryDetailView, long recordId) {
        mIVoucherDeliveryDetailView = iVoucherDeliveryDetailView;
        this.recordId = recordId;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**请求详情数据**/
    public void getDetailData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(233);
        // The record id is sent as a decimal string.
        requestObject.addParam("recordId", recordId + "");
        HttpUtil.talkWithServer(12, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                        // A null payload casts to null, so refreshData then receives null.
                        mVoucherDeliveryDetailModel = (VoucherDeliveryDetailModel) (httpObject.getObject());
                    mIVoucherDeliveryDetailView.refreshData(mVoucherDeliveryDetailModel);
                } else {
                    if (httpObject.isNetworkError())
                        mIVoucherDeliveryDetailView.handleNetworkFailed();
                    else
                        mIVoucherDeliveryDetailView.handleRequestFailed();
                    // The message toast follows either failure callback.
                    mIVoucherDeliveryDetailView.showToast(httpObject.getMessage());
                }
            }
        });
    }



    @Override
    public void unbindUIView() {

    }
}
