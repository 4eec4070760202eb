/*
 * Groups the interfaces that tie the system-info screens to one presenter: views for the root, the
 * entry list and a detail screen, the presenter itself, and a source of app info text and build
 * config.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import cn.evlarel.app.employee.model.AppConfigModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public class SysInfoContract {

    interface SysRootView extends BaseView{
        void showDetailUI(@SysType.Type int type);
    }

    interface SysInfoView extends BaseView{
        void setPresenter(Present present);

        void setInfoItem(List<SysInfoMode> mInfoItems);
    }

    interface SysDetailView extends BaseView{

        void setPresenter(Present present);

        void hideChooseView();

        void hideDetailView();

        void setSelectedConfig(int type);

        void showDetail(String detail);

        void restartApp();
    }

    interface Present extends BasePresent{

        String getDetailByType(@SysType.Type int type);
        void showDetail(@SysType.Type int type);

        void initSysDetailUI(@SysType.Type int type);

        /**
         * Takes a plain int rather than a SysType value; SysInfoPresent forwards it to
         * changeAppConfig and then has the detail view restart the app.
         */
        void commitConfigChange(int type);
    }

    interface AppInfoControler{
        String getAppInfoDetail(@SysType.Type int type);
        AppConfigModel getAppBuildConfig();
        void changeAppConfig(int type);
    }
}
