/*
 * Backs a loan-detail screen whose loan has not passed. requestData runs on each resume, keeps the
 * returned LoanDetailModel and switches the view between its success, no-data, network-failure and
 * request-failure states. setQuirerNameAndID validates a querier name and ID number, writes them
 * into that model and submits them; a successful submit reloads the detail. submitApply posts the
 * stored IDs and reloads only when the server rejects it. setmApplyIDAndCustId must run before
 * resume so the load carries real IDs. Every callback returns early once destroy has cleared the
 * view.
 */
package cn.evlarel.app.employee.presenter.loanmanager;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class ReceivableNotPassPersenter implements BasePresent {
    /**
     * Cleared by destroy; each network callback checks it for null before touching the screen.
     */
    private ReceivableNotPassView mReceivableNotPassView;
    /**
     * Holds the result of the last successful load; setQuirerNameAndID writes into it and
     * parmsBuilder reads from it.
     */
    private LoanDetailModel mLoanDetailModel;
    /**
     * Stays 0 until setmApplyIDAndCustId is called, so an earlier load would send "0" for both
     * IDs.
     */
    private int mApplyID;
    private int mCustId;

    public ReceivableNotPassPersenter(ReceivableNotPassView view) {
        this.mReceivableNotPassView = view;
    }


    /**
     * 请求服务器
     */
    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.addParam("applyID",mApplyID+"");
        requestObject.addParam("custId",mCustId+"");
        requestObject.setAction(118);

        HttpUtil.talkWithServer(7,requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // A response can arrive after destroy; returning here keeps a detached view from
                // being driven.
                if (mReceivableNotPassView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    if (httpObject.getObject() != null) {
                        // The success state is shown before the model is stored and rendered.
                        mReceivableNotPassView.handleSuceessUI();
                        mLoanDetailModel = (LoanDetailModel) httpObject.getObject();
                        mReceivableNotPassView.refreshUI(mLoanDetailModel);//刷新UI
                    } else {
                        // A successful reply with no object is treated as an empty result, not an
                        // error.
                        mReceivableNotPassView.handleNoData();
                    }
                } else {
                    // Failures are split into network errors and server rejections; both cases
                    // then show the server message.
                    if (httpObject.isNetworkError()) {
                        mReceivableNotPassView.handleNetworkFailed();
                    } else {
                        mReceivableNotPassView.handleRequestFailed();
                    }
                    mReceivableNotPassView.showError(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * 设置申请ID和客户ID
     */
    public void setmApplyIDAndCustId(int applyID, int custId) {
        this.mApplyID = applyID;
        this.mCustId = custId;
    }

    public void applyLoan() {

    }

    /**
     * 校验查询人姓名和身份证号码，通过后提交允准数据
     */
    public void setQuirerNameAndID(String name, String id) {
        // Checks run in order and stop at the first failure, so only one prompt is shown per
        // attempt.
        if (TextUtils.isEmpty(name)) {
            //名字为空
            mReceivableNotPassView.showAS6("请填写主贷人姓名");
        } else if (TextUtils.isEmpty(id)) {
            //身份证号码为空
            mReceivableNotPassView.showAS6("请填写身份证号码");
        } else if (!RegexUtils.checkIdCard(id).equals("")) {
            //身份证号码格式不对
            mReceivableNotPassView.showAS6("请填写正确的身份证号码");
        } else {
            // Stored on the loaded model because parmsBuilder builds the submit request from it
            // rather than from these arguments.
            mLoanDetailModel.setQuerierName(name);
            mLoanDetailModel.setQuerierPID(id);
            //填充完，调用接口
            submitAllowedData();

        }
    }

    /**
     * 提交允准数据
     */

    private void submitAllowedData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(119);
        parmsBuilder(requestObject);
        // The progress dialog opens before the request and is closed in the callback once the view
        // is known to be present.
        mReceivableNotPassView.startShowProgressDliaog();
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mReceivableNotPassView == null) {
                    return;
                }
                mReceivableNotPassView.dissProgressDialog();
                if (httpObject.isSuccess()) {
                    mReceivableNotPassView.showLS1("操作成功");
                    //成功后，直接更新界面
                    requestData();

                } else {
                    //出错
                    mReceivableNotPassView.showError(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * 参数构建器
     */

    private void parmsBuilder(RequestObject requestObject) {
        // The application ID here comes from the loaded model, not from mApplyID.
        requestObject.addParam("applyID", mLoanDetailModel.getApplyID() + "");
        requestObject.addParam("querierName", mLoanDetailModel.getQuerierName());
        requestObject.addParam("querierPID", mLoanDetailModel.getQuerierPID());
        requestObject.addParam("userIdentity", mLoanDetailModel.getUserIdentity() + "");
        // Derived from identity: userIdentity 4 sends "1", and any other value, such as 1, sends
        // "0".
        requestObject.addParam("isNeedShow", mLoanDetailModel.getUserIdentity() == 4 ? "1" : "0");
    }


    public void submitApply() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(122);
        // Unlike the allowed-data submit, this request uses the IDs given to the setter, not the
        // loaded model.
        requestObject.addParam("applyID", mApplyID + "");
        requestObject.addParam("custId", mCustId + "");
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mReceivableNotPassView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    // On success the view changes state and the server message is shown as a
                    // prompt, with no reload.
                    mReceivableNotPassView.changeState();
                    mReceivableNotPassView.showAS6(httpObject.getMessage());
                } else {
                    // On failure the detail is reloaded first, and then the error message is
                    // shown.
                    requestData();
                    mReceivableNotPassView.showError(httpObject.getMessage());
                }
            }
        });
    }

    @Override
    public void resume() {
        // Each resume triggers a fresh load, including the first one after the screen opens.
        requestData();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // In-flight callbacks see null after this and return without updating the screen.
        this.mReceivableNotPassView = null;
    }

    public interface ReceivableNotPassView extends BaseView {

        void getNameAndId();

        void refreshUI(LoanDetailModel loanDetailModel);

        void handleNoData();

        void handleSuceessUI();

        void handleNetworkFailed();

        void handleRequestFailed();

        void handleErrorUI();

        void changeState();

        void gotoLinkManPage();

        void showLS1(String ls1);

        void showAS6(String as6);

        void startShowProgressDliaog();

        void dissProgressDialog();
    }
}
