/*
 * Loads the list of bound bank cards as soon as it is built, by posting action 550 on service 13,
 * and hands the result to the view. destroy clears the view, so a late response is ignored.
 */
package cn.evlarel.app.employee.presenter.wallet;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.wallet.IBankManagerView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.L;

import java.util.List;

public class BankManagerPresenter implements BasePresent{
    private IBankManagerView mView;

    public BankManagerPresenter(IBankManagerView iBankManagerView) {
        mView = iBankManagerView;
        getBanListkData();
    }

    public void getBanListkData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(550);
        HttpUtil.talkWithServer(13, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject listHttpObject) {
                if (mView == null) {
                    return;
                }
                // The refresh and load indicators are stopped before the result is checked, so
                // they end on failure too.
                mView.refreshComplete();
                mView.loadFinishData();
                if (listHttpObject.isSuccess()) {
                    List<WalletBankCardDetail> lists = (List) listHttpObject.getObject();
                    mView.reloadData(lists);
                    // The add-card tip is hidden for any non-null list, empty lists included; a
                    // failed request is only logged.
                    if (lists != null) {
                        mView.setAddBankTipVisi(false);
                    }
                } else {
                    L.e(listHttpObject.getMessage() +" WALLET TAG");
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
        mView = null;
    }
}
