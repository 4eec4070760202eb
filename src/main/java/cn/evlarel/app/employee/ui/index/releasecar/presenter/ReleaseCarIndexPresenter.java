/*
 * Drives the release-car home screen. Each resume sends a server request for audit and fail
 * counts, and also reads the locally held draft list from UserInfoManager to show its size.
 * Replies arrive asynchronously through an AikaSubscriber and are written to the view only while
 * it is still attached. destroy detaches the view, so a reply that arrives later is dropped.
 */
package cn.evlarel.app.employee.ui.index.releasecar.presenter;

import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.NewDraftModel;
import cn.evlarel.app.employee.model.ReleaseCarIndexInfo;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.releasecar.view.ReleaseCarIndexView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class ReleaseCarIndexPresenter implements BasePresent {
    /**
     * Set to null by destroy, so every asynchronous callback has to check it before use.
     */
    private ReleaseCarIndexView releaseCarIndexView;
    private ReleaseCarIndexInfo mReleaseCarIndexInfo;
    private List<NewDraftModel> mNewDraftModels;

    public ReleaseCarIndexPresenter(ReleaseCarIndexView releaseCarIndexView) {
        this.releaseCarIndexView = releaseCarIndexView;
    }


    @Override
    public void resume() {
        doRequest();
        // The draft list is read again on every resume, so changes to the held list show when the
        // screen comes back.
        mNewDraftModels = UserInfoManager.getInstance().getDraftModel();
        if (mNewDraftModels != null && mNewDraftModels.size() > 0) {
            releaseCarIndexView.setDraftCount(String.valueOf(mNewDraftModels.size()));
        }
        // The count text is only written for a non-empty list, but its visibility is set on every
        // resume, so a null or empty list hides any stale count.
        releaseCarIndexView.setDraftCountStatus(mNewDraftModels != null && mNewDraftModels.size() > 0);
    }




    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        releaseCarIndexView = null;
    }

    public void doRequest() {
        RequestObject reqObject = new RequestObject();
        reqObject.setAction(2000);
        HttpUtil.<ReleaseCarIndexInfo>talkWithServer(18, reqObject).subscribe(new AikaSubscriber<HttpObject<ReleaseCarIndexInfo>>() {

            @Override
            public void onNext(HttpObject<ReleaseCarIndexInfo> httpObject) {
                if (releaseCarIndexView == null) {
                    return;
                }
                // Runs on every reply before the success check, so the refresh state ends whether
                // or not the request succeeded.
                releaseCarIndexView.setRefreshStatus();
                if (httpObject.isSuccess()) {
                    mReleaseCarIndexInfo = httpObject.getObject();
                    if (mReleaseCarIndexInfo != null) {
                        releaseCarIndexView.setAuditCount(mReleaseCarIndexInfo.getAuditNum());
                        releaseCarIndexView.setFailCount(mReleaseCarIndexInfo.getFailNum());
                    }
                } else {
                    releaseCarIndexView.showError(httpObject.getMessage());
                }
            }
        });
    }

    public void beginRefresh() {
        doRequest();
    }

}
