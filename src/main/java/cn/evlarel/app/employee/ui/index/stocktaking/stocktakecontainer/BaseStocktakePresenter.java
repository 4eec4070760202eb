/*
 * Fetches one stocktake schedule from the server and tells its view which detail page to open. The
 * view passes in the record id with setRecordID, then calls resume; each resume sends a new
 * request with action 610 and the id as scheduleId. A successful reply that carries an
 * InventoryMode is sent on according to its status. A failed reply first marks a network or
 * request failure on the view and then passes on the server's message. pause, stop and destroy do
 * nothing.
 */
package cn.evlarel.app.employee.ui.index.stocktaking.stocktakecontainer;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

public class BaseStocktakePresenter implements BasePresent {

    private BaseStocktakeView mBaseStocktakeView;
    private int mRecordID;
    private int mInventoryId;

    public void setRecordID(int recordID) {
        mRecordID = recordID;
    }

    public void setInventoryId(int inventoryId) {
        mInventoryId = inventoryId;
    }

    public BaseStocktakePresenter(BaseStocktakeView baseStocktakeView) {
        this.mBaseStocktakeView = baseStocktakeView;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private void getPanKuDetail() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(610);
        // The id is sent as a decimal string. It is "0" if setRecordID was never called.
        requestObject.addParam("scheduleId",mRecordID+"");

        HttpUtil.talkWithServer(11, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    // A successful reply with no object opens no page and reports nothing.
                    if (httpObject.getObject()!=null) {
                        // The reply object is cast to InventoryMode directly, so a reply of
                        // another type would throw here.
                        InventoryMode inventoryMode = (InventoryMode) httpObject.getObject();
                        swtichDetailPage(inventoryMode);
                    }
                } else {
                    if (httpObject.isNetworkError()) {
                        mBaseStocktakeView.handleNetworkFailed();
                    }else{
                        mBaseStocktakeView.handleRequestFailed();
                    }
                    // The message is shown after the failure state is set, for both kinds of
                    // failure.
                    mBaseStocktakeView.showError(httpObject.getMessage());
                }
            }
        });
    }

    private void swtichDetailPage(InventoryMode inventoryMode) {
        // Status 0 has no break and falls into case 1, so statuses 0 and 1 both open the stocktake
        // page. For example, status 0 calls gotoStoketakDetailPage once and then stops at the
        // break. A status outside 0 to 3 opens nothing.
        switch (inventoryMode.getStatus()) {
            case 0: {
                //待盘库
            }
            case 1: {
                //进行中：与待盘库处理相同
                mBaseStocktakeView.gotoStoketakDetailPage(inventoryMode);
            }
            break;

            case 2: {
                //盘库异常
                mBaseStocktakeView.gotoExceptionDatailPage(inventoryMode);
            }
            break;

            case 3: {
                //已完成
                mBaseStocktakeView.gotoRecordDetailPage(inventoryMode);
            }
            break;
        }
    }

    @Override
    public void resume() {
        getPanKuDetail();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The presenter uses these callbacks to hand navigation and failure display to the activity.
     */
    public interface BaseStocktakeView extends BaseView {
        void gotoStoketakDetailPage(InventoryMode inventoryMode);

        void gotoExceptionDatailPage(InventoryMode inventoryMode);

        void gotoRecordDetailPage(InventoryMode inventoryMode);

        void handleNetworkFailed();

        void handleRequestFailed();
    }

}
