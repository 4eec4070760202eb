/*
 * Drives a payment-password setup screen: refreshPaymentLayout shows or hides the password fields
 * from the model's configured status, and submitData has the model validate the view's input,
 * sends the model's request, and reports the result back to the view. The model is built with the
 * same view, and destroy clears the view reference so that a response arriving afterwards is
 * dropped.
 */
package cn.evlarel.app.employee.presenter.mine;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CheckPaymentPwdModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.mine.IModifyPaymentPwdView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.dodola.rocoo.Hack;

public class ModifyPaymentPwdPresenter implements  BasePresent{

    IModifyPaymentPwdView mIModifyPaymentPwdView;
    CheckPaymentPwdModel mCheckPaymentPwdModel;

    public ModifyPaymentPwdPresenter(IModifyPaymentPwdView view) {
        this.mIModifyPaymentPwdView = view;
        mCheckPaymentPwdModel = new CheckPaymentPwdModel(view);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    //刷新界面支付密码属性设置栏
    public void refreshPaymentLayout(){
        mIModifyPaymentPwdView.setPwdViewVisibility(mCheckPaymentPwdModel.getPaymentIsConfigStatus());
    }

    //校验输入后提交支付密码设置
    public void submitData(){
        // When the model rejects the input, the method returns without showing progress or sending
        // anything.
        if (mCheckPaymentPwdModel.isDataValid(mIModifyPaymentPwdView.getPaymentDataModel())) {
            mIModifyPaymentPwdView.showProgressDialog();
            HttpUtil.talkWithServer(2, mCheckPaymentPwdModel.getRequestObject())
                    .subscribe(new AikaSubscriber<HttpObject>() {
                        {
                            if (Boolean.FALSE) {
                                System.out.println(Hack.class);
                            }
                        }

                        @Override
                        public void onNext(HttpObject httpObject) {
                            // The view is nulled in destroy, so a reply arriving after the screen
                            // is gone is ignored instead of throwing; the progress dialog is then
                            // not dismissed here.
                            if (mIModifyPaymentPwdView == null) {
                                return;
                            }
                            mIModifyPaymentPwdView.dismissProgressDialog();
                            if (httpObject.isSuccess()) {
                                // The toast receives the status read before setPaymentConfigStatus
                                // runs, so it reflects the state prior to this submission;
                                // swapping these two lines would change what it gets.
                                mIModifyPaymentPwdView.showPayPwdSetSuccessToast(mCheckPaymentPwdModel.getPaymentIsConfigStatus());
                                mCheckPaymentPwdModel.setPaymentConfigStatus();
                                mIModifyPaymentPwdView.exit();
                            } else {
                                mIModifyPaymentPwdView.showError(httpObject.getMessage());
                            }
                        }
                    });
        }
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
        mIModifyPaymentPwdView = null;
    }

}
