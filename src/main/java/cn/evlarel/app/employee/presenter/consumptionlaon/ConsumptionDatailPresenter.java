/*
 * Drives a consumption loan order detail screen. On resume it shows a model already held, either
 * one passed in through an Intent or one from an earlier request. Otherwise it fetches the order
 * by mOrderId and tells the view whether to show data, no data, a network error or a server error.
 * Button clicks read phone numbers and the car id from the loaded model. submitOrder sends the
 * accept-order request. destroy detaches the view, and every network callback checks for a
 * detached view before using it.
 */
package cn.evlarel.app.employee.presenter.consumptionlaon;

import android.content.Intent;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ConsumptionLoanMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class ConsumptionDatailPresenter implements BasePresent {
    /**
     * 视图
     */
    private ConsumptionDatailView mConsumptionDatailView;

    /**
     * 数据模型
     */
    private ConsumptionLoanMode mConsumptionLoanMode;

    /**
     * Order id sent as the "id" parameter by both requestData and submitOrder; it is only used
     * when no model arrived through the Intent.
     */
    private int mOrderId;

    /**
     * Must be called before resume when no model came through processIntent, otherwise the request
     * sends "0".
     */
    public void setOrderId(int orderId) {
        this.mOrderId = orderId;
    }


    public interface ConsumptionDatailView extends BaseView {
        /**
         * 刷新ui
         */
        void refreshUI(ConsumptionLoanMode mConsumptionLoanMode);

        /**
         * 拨打电话
         */
        void call(String phone);

        /**
         * 显示成功的ui
         */
        void showSuccessUI();

        /**
         * 显示错误信息的ui
         */
        void showErrorUI();

        /**
         * 打开h5页面
         *
         * @param carId
         */
        void openH5Page(int carId);

        void showLS1();

        void callService();

        void acceptOrder();

        /**
         * 显示加载中
         */
        void showProgress();

        /**
         * 隐藏加载
         */
        void dismisProgress();

        /**
         * 显示无数据
         */
        void handNoData();

        /**
         * 显示网络错误
         */
        void handleNetWorkErr();

        /**
         * 显示服务器错误
         */
        void handleRequErr();
    }


    public ConsumptionDatailPresenter(ConsumptionDatailView consumptionDatailView) {
        this.mConsumptionDatailView = consumptionDatailView;
    }


    /**
     * Routes a clicked view id to a view action. The call and vehicle-info branches dereference
     * mConsumptionLoanMode, so they assume a model is already loaded. Unknown ids do nothing.
     */
    public void handleBtnClick(int id, String userLevelTitle) {
        switch (id) {
            case R.id.lin_call://呼叫客户按钮
                mConsumptionDatailView.call(mConsumptionLoanMode.getConsumerPhone());
                break;

            case R.id.btn_action://接单按钮
                // Only the exact label "立即接单" accepts the order; any other label routes to
                // customer service instead.
                if (userLevelTitle.equals("立即接单")) {
                    mConsumptionDatailView.acceptOrder();
                } else {
                    mConsumptionDatailView.callService();
                }

                break;

            case R.id.lin_call_cust://呼叫客服按钮
                mConsumptionDatailView.call(mConsumptionLoanMode.getCustMobile());
                break;

            case R.id.btn_check_info://查看车辆信息按钮
                mConsumptionDatailView.openH5Page(mConsumptionLoanMode.getCarId());

                break;

        }
    }

    @Override
    public void resume() {
        // A model from the Intent or from an earlier response skips the network, so a screen
        // brought back from pause redraws from the cached model without refetching.
        if (mConsumptionLoanMode == null) {
            requestData();
        } else {
            mConsumptionDatailView.refreshUI(mConsumptionLoanMode);
            mConsumptionDatailView.showSuccessUI();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Pending callbacks see the null view and return early instead of touching a dead screen.
        mConsumptionDatailView = null;
    }

    public void processIntent(Intent intent) {
        // Leaves the model null when the extra is absent, which makes the next resume fetch by
        // mOrderId.
        mConsumptionLoanMode = intent.getParcelableExtra("LOANDETIAL");

    }

    /**
     * Returns 0 when nothing is loaded yet; getOrderId below follows the same rule.
     */
    public int getLoanStatus() {
        return mConsumptionLoanMode == null ? 0 : mConsumptionLoanMode.getStatus();
    }

    public int getOrderId() {
        return mConsumptionLoanMode == null ? 0 : mConsumptionLoanMode.getId();
    }



    /**
     * 网络请求
     */
    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(110);
        // The id travels as a string, e.g. mOrderId 42 becomes "42".
        requestObject.addParam("id",mOrderId+"");
        HttpUtil.talkWithServer(14, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {
                if (mConsumptionDatailView == null) {
                    return;
                }
                if (httpObject == null) {
                    // A blank model is stored so that a later resume redraws it instead of
                    // requesting again. Only the error text is shown in this case.
                    mConsumptionLoanMode = new ConsumptionLoanMode();
                    mConsumptionDatailView.showError("服务器异常");
                } else {
                    // The response object is used only when the business result succeeded; a
                    // failed call shows its message and leaves the model unchanged.
                    if (httpObject.isSuccess()) {//业务层是成功的时候才有数据
                        Object object = httpObject.getObject();
                        if (object != null) {
                            mConsumptionLoanMode = (ConsumptionLoanMode) object;
                            mConsumptionDatailView.refreshUI(mConsumptionLoanMode);
                        }

                    } else {
                        mConsumptionDatailView.showError(httpObject.getMessage());
                    }
                    // The state is picked only when no model exists. A success with no object
                    // means no data; otherwise a network error is distinguished from a server
                    // error.
                    if (mConsumptionLoanMode == null) {

                        if (httpObject.isSuccess()) {//无数据
                            mConsumptionDatailView.handNoData();
                        } else if (httpObject.isNetworkError()) {//网络异常
                            mConsumptionDatailView.handleNetWorkErr();
                        } else {//服务器异常
                            mConsumptionDatailView.handleRequErr();
                        }

                    } else {//有数据，展示具体ui
                        mConsumptionDatailView.showSuccessUI();
                    }


                }
            }
        });


    }


    /**
     * 提交接单请求
     */
    public void submitOrder() {
        // Progress is shown before the request and dismissed in the callback, but only if the view
        // is still attached.
        mConsumptionDatailView.showProgress();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(111);
        requestObject.addParam("id",mOrderId+"");
        HttpUtil.talkWithServer(14, requestObject).subscribe(new AikaSubscriber<HttpObject>() {

            @Override
            public void onNext(HttpObject httpObject) {

                if (mConsumptionDatailView == null) {
                    return;
                }
                mConsumptionDatailView.dismisProgress();

                // A null or failed response shows an error; for a null response a fixed message is
                // used because there is no message to read.
                if (httpObject == null || !(httpObject.isSuccess())) {
                    mConsumptionDatailView.showError(httpObject == null ? "服务器异常" : httpObject.getMessage());
                } else {
                    mConsumptionDatailView.showLS1();
                }

            }
        });


    }

}
