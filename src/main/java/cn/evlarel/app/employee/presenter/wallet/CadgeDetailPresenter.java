/*
 * Loads one claim record by its claim id each time the screen resumes and keeps it in mCadgeMode,
 * which handleBtnClick then reads to choose between a warning dialog, the send-detail page and the
 * send-package page. The claim id must be set before resume, because it is sent as the request's
 * claimId parameter and is also forwarded to the send-package page. Server results reach the view
 * through refreshUI or showError, followed by either the has-data or the no-data handler.
 */
package cn.evlarel.app.employee.presenter.wallet;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class CadgeDetailPresenter implements BasePresent {
    private CadgeDetailView mCadgeDetailView;
    private CadgeMode mCadgeMode;
    /**
     * The id is sent as a string built by concatenation, so an unset field goes out as "0".
     */
    private int mClaimId;

    public CadgeDetailPresenter(CadgeDetailView CadgeDetailView) {
        mCadgeDetailView = CadgeDetailView;
    }

    public void setmClaimId(int mClaimId) {
        this.mClaimId = mClaimId;
    }

    public void handleBtnClick(int id) {
        switch (id) {
            case R.id.lin_action0:
                // A check-pass value of 2 or 0 opens a warning through showAS1, passing that same
                // value as the code. Any other value goes straight to gotoNextPage.
                if (mCadgeMode.getIsCheckPass() == 2) {
                    mCadgeDetailView.showAS1("该车商当前的应收宝审核还未通过，建议审核通过后再给对方发送红包。", 2);
                } else if (mCadgeMode.getIsCheckPass() == 0) {
                    mCadgeDetailView.showAS1("该笔应收宝审核未通过，不建议发送红包", 0);

                } else {
                    gotoNextPage();
                }

                break;
            case R.id.lin_action1:
                // The record id comes from the last successfully loaded record.
                mCadgeDetailView.gotoSendDetailPage(mCadgeMode.getRecordId());
                break;
            default:
                break;
        }

    }

    public void gotoNextPage() {
        // Combines the customer fields of the loaded record with the claim id that was set on the
        // presenter.
        mCadgeDetailView.gotoSendPackagePage(mCadgeMode.getCustName(), mCadgeMode.getCustId(), mClaimId, mCadgeMode.getCustType());

    }

    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(576);
        requestObject.addParam("claimId", mClaimId + "");

        HttpUtil.talkWithServer(13, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // A success with a null object is reported as a missing record, and any
                        // record loaded earlier stays in place.
                        if (httpObject.isSuccess()) {
                            CadgeMode cadgeMode = (CadgeMode) httpObject.getObject();
                            if (cadgeMode != null) {
                                mCadgeMode = cadgeMode;
                                mCadgeDetailView.refreshUI(mCadgeMode);
                            }else{
                                mCadgeDetailView.showError("无此记录");
                            }
                        } else {
                            mCadgeDetailView.showError(httpObject.getMessage());
                        }

                        // This check runs after both branches, so a failed refresh still shows the
                        // has-data state if an earlier request loaded a record.
                        if(mCadgeMode == null){
                            mCadgeDetailView.handleNodata();
                        }else{
                            mCadgeDetailView.handleHasData();
                        }
                    }
                });
    }

    @Override
    public void resume() {
        // Every resume sends the request again, so returning to the screen reloads the record.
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

    }

    /**
     * The screen implements this interface. The presenter calls it only from the request callback
     * and from the click handlers.
     */
    public interface CadgeDetailView extends BaseView {
        void refreshUI(CadgeMode mCadgeMode);

        void showAS1(String s, int code);

        void gotoSendDetailPage(int recordId);

        void gotoSendPackagePage(String custName, int custId, int claimId, int custType);

        void handleHasData();

        void handleNodata();
    }
}
