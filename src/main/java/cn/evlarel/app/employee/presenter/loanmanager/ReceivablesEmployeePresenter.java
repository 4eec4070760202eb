/*
 * Drives an employee's review screen for one loan application. requestData loads the loan detail
 * and the history of checkers on each resume. btnClick sends the disallow button to a reason
 * dialog, the allow button through name/ID validation to a confirm dialog, and the select button
 * to the contact page. submitAllowedData and submitDotAlloewdData share parmsBuilder and read
 * mLoanDetailModel, so both need a completed load. setApplyIDAndCustId must be called before
 * resume so requestData sends the intended IDs. Callbacks stop once destroy has cleared the view.
 */
package cn.evlarel.app.employee.presenter.loanmanager;

import android.text.TextUtils;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.HistoryCheckerModel;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;
import java.util.Map;

public class ReceivablesEmployeePresenter implements BasePresent {

    private ReceivablesEmployeeView mReceivablesEmployeeView;
    private LoanDetailModel mLoanDetailModel;

    /**
     * Replaced on each successful load; handleItemClick indexes it by the position the view
     * reports.
     */
    private List<HistoryCheckerModel> checkerModels;
    private int mApplyId;
    private int mCustId;
    private int identity;

    public ReceivablesEmployeePresenter(ReceivablesEmployeeView view) {
        this.mReceivablesEmployeeView = view;
    }

    public void handleItemClick(int position) {
        // The position must lie within the checker list from the last load, and the list must be
        // non-null.
        mReceivablesEmployeeView.callChecker(checkerModels.get(position).getCheckerPhone());
    }

    public void btnClick(int id) {

        switch (id) {

            case R.id.txt_not_allowed:
                mReceivablesEmployeeView.showNotAllowedReasonDialog();
                break;

            case R.id.txt_allowed:
                // The view supplies a map keyed by "name" and "id"; a missing key gives null,
                // which TextUtils.isEmpty treats as empty.
                Map<String, String> map = mReceivablesEmployeeView.getNameAndID();
                setQuirerNameAndID( map.get("name"), map.get("id") );
                break;

            case R.id.btn_select_loan:
                //跳转到联系人页面
                mReceivablesEmployeeView.gotoLinkManPage();
                break;
            default:
                break;
        }

    }


    /**
     * 校验查询人信息后显示是否允准
     */
    public void setQuirerNameAndID(String name,String id){
        // Only userIdentity 1 requires and validates the querier fields; any other identity goes
        // straight to the confirm dialog and writes nothing to the model.
        if(mLoanDetailModel.getUserIdentity()==1){
                if(TextUtils.isEmpty(name)){
                    //名字为空
                    mReceivablesEmployeeView.showAS6("请填写主贷人姓名");
                    return;
                }else if(!RegexUtils.checkChinese(name)){
                    mReceivablesEmployeeView.showAS6("请填写正确的主贷人姓名");
                    return;
                } else if (TextUtils.isEmpty(id)) {
                    //身份证号码为空
                    mReceivablesEmployeeView.showAS6("请填写身份证号码");
                    return;
                } else if (!RegexUtils.checkIdCard(id).equals("")) {
                    //身份证号码格式不对
                    mReceivablesEmployeeView.showAS6("请填写正确的身份证号码");
                    return;
                } else{
                //输入的数据没有问题，将数据写进去
                setNameAndPID(name,id);
            }
        }
        //显示是否允准
        mReceivablesEmployeeView.showAllowedDialog();
    }


    /**
     * 设置名字和身份证号码
     *
     * @param name 主贷人姓名
     * @param id   主贷人身份证号码
     */
    public void setNameAndPID(String name, String id) {
        // Empty values leave the model's existing fields as they are, so a blank argument never
        // clears a stored name or ID number.
        if (!TextUtils.isEmpty(name)) {
            mLoanDetailModel.setQuerierName(name);
        }
        if (!TextUtils.isEmpty(id)) {
            mLoanDetailModel.setQuerierPID(id);

        }
    }


    /**
     * 请求服务器
     */
    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.addParam("applyID", mApplyId + "");
        requestObject.addParam("custId", mCustId + "");
        requestObject.setAction(118);
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mReceivablesEmployeeView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    if (httpObject.getObject() != null) {
                        mLoanDetailModel = (LoanDetailModel) httpObject.getObject();
                        mReceivablesEmployeeView.refreshUI(mLoanDetailModel);
                        //处理历史跟单员的model
                        checkerModels = mLoanDetailModel.getHistoryCheckerz();
                        if (checkerModels != null) {
                            mReceivablesEmployeeView.refreshChecker(checkerModels);
                        }

                    } else {
                        // A successful reply with no object still shows the server message, and
                        // the state is then chosen below.
                        mReceivablesEmployeeView.showError(httpObject.getMessage());
                    }
                } else {
                    mReceivablesEmployeeView.showError(httpObject.getMessage());
                }

                // The state depends on whether any model has been loaded, not only on this reply.
                // For example, if a first load succeeds and a reload fails, handleHasData runs
                // after the error message.
                if (mLoanDetailModel != null) {
                    mReceivablesEmployeeView.handleHasData();
                } else {
                    // No model plus a successful reply means empty data; otherwise the kind of
                    // failure picks the state.
                    if (httpObject.isSuccess()) {
                        mReceivablesEmployeeView.handleNoData();
                    } else {
                        if (httpObject.isNetworkError()) {
                            mReceivablesEmployeeView.handleNetworkFailed();
                        } else {
                            mReceivablesEmployeeView.handleRequestFailed();
                        }
                    }
                }
            }
        });
    }

    public void setApplyIDAndCustId(int applyId, int custId) {
        this.mApplyId = applyId;
        this.mCustId = custId;
    }


    /**
     * 提交允准数据
     */

    public void submitAllowedData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(119);
        parmsBuilder(requestObject);
        // The dialog opens before the request and closes in the callback, after the null-view
        // check.
        mReceivablesEmployeeView.startShowProgressDliaog();
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mReceivablesEmployeeView == null) {
                    return;
                }
                mReceivablesEmployeeView.dissProgressDialog();
                if (httpObject.isSuccess()) {

                    // On success the server's own message is shown, and the detail is not
                    // reloaded.
                    mReceivablesEmployeeView.showLS1(httpObject.getMessage());

                } else {
                    //出错
                    mReceivablesEmployeeView.showError(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * 提交不允准数据及原因
     */
    public void submitDotAlloewdData(String reason) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(123);
        parmsBuilder(requestObject);
        // Sends the same parameters as the allowed submit plus the reason under "suggest".
        requestObject.addParam("suggest", reason);
        mReceivablesEmployeeView.startShowProgressDliaog();
        HttpUtil.talkWithServer(7, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (mReceivablesEmployeeView == null) {
                    return;
                }
                mReceivablesEmployeeView.dissProgressDialog();
                if (httpObject.isSuccess()) {

                    mReceivablesEmployeeView.showLS1(httpObject.getMessage());

                } else {
                    //出错
                    mReceivablesEmployeeView.showError(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * 参数构建器
     */

    private void parmsBuilder(RequestObject requestObject) {
        // The application ID comes from the setter here, not from the loaded model.
        requestObject.addParam("applyID", mApplyId + "");
        String name = mLoanDetailModel.getQuerierName();
        String id = mLoanDetailModel.getQuerierPID();
        // Name and ID number are left out when empty, which is the case for non-1 identities that
        // skipped validation and had no stored values.
        if (!TextUtils.isEmpty(name)) {
            requestObject.addParam("querierName", name);
        }
        if (!TextUtils.isEmpty(id)) {
            requestObject.addParam("querierPID", id);
        }
        requestObject.addParam("userIdentity", mLoanDetailModel.getUserIdentity() + "");
        // isNeedShow is passed through from the loaded model as it is, not derived from identity.
        requestObject.addParam("isNeedShow", mLoanDetailModel.getIsNeedShow() + "");
    }



    @Override
    public void resume() {
        // Each resume reloads both the detail and the checker list.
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
        // After this, pending callbacks return without touching the screen.
        this.mReceivablesEmployeeView = null;
    }

    public interface ReceivablesEmployeeView extends BaseView {

        void gotoLinkManPage();

        void refreshUI(LoanDetailModel loanDetailModel);

        void refreshChecker(List<HistoryCheckerModel> historyCheckerModels);

        void handleNoData();

        void handleHasData();

        void handleNetworkFailed();

        void handleRequestFailed();

        void callChecker(String number);

        void showLS1(String ls1);

        void showAS6(String as6);

        void showAllowedDialog();

        void showNotAllowedReasonDialog();

        void startShowProgressDliaog();

        void dissProgressDialog();

        Map<String, String> getNameAndID();

    }
}
