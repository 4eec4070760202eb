/*
 * Refreshes server addresses on request: it sends request action 2012 with the app's build type,
 * and on a successful reply copies the API, public file, private file and CMS hosts into the
 * current config and saves it through both helper save methods. The push contents themselves are
 * not read. Nothing is sent when no build config is stored.
 */
package cn.evlarel.app.employee.service.event.eventImpl;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.AppConfigModel;
import cn.evlarel.app.employee.model.HostModel;
import cn.evlarel.app.employee.util.AppConfigHelper;

import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class ModifyHostEvent extends AbstractEvent {
    @Override
    public void handleInfo(NoticeHandelEntity handelEntity) {
        super.handleInfo(handelEntity);
        final AppConfigModel appConfigModel = AppConfigHelper.getInstance().getAppBuildConfig();
        if (appConfigModel != null) {
            RequestObject requestObject = new RequestObject();
            requestObject.setAction(2012);
            // Build types 1 to 5 are sent unchanged; any other value falls back to 5, so a stored
            // 7 sends "5".
            int buildType = 5;
            if (appConfigModel != null) {
                if (appConfigModel.getBuildType() == 1) {
                    buildType = 1;
                } else if (appConfigModel.getBuildType() == 2) {
                    buildType = 2;
                } else if (appConfigModel.getBuildType() == 5) {
                    buildType = 5;
                } else if (appConfigModel.getBuildType() == 4) {
                    buildType = 4;
                } else if (appConfigModel.getBuildType() == 3) {
                    buildType = 3;
                }
                requestObject.addParam("buildType", buildType + "");
            }
            // The reply arrives through the subscriber; the config instance read above is the one
            // updated and saved.
            HttpUtil.talkWithServer(3, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject httpObject) {
                    // Code 1 with a body counts as success and the body is cast to HostModel; any
                    // other reply leaves the config unchanged.
                    if (httpObject.getCode() == 1 && httpObject.getObject() != null) {
                        HostModel hostModel = (HostModel) httpObject.getObject();
                        appConfigModel.setBaseUrl(hostModel.getApiHost());
                        appConfigModel.setPublicFileUrl(hostModel.getPublicPicHost());
                        appConfigModel.setPrivateFileUrl(hostModel.getPrivatePicHost());
                        appConfigModel.setNetBaseUrl(hostModel.getCmsHost());
                        // Persisted through both helper save methods so each holds the new hosts.
                        AppConfigHelper.getInstance().saveConfigDbModel(appConfigModel);
                        AppConfigHelper.getInstance().saveAppBuildConfig(appConfigModel);
                    }
                }
            });
        }
    }
}
