/*
 * Drives the system-info screens: on resume it builds one entry per title, pairing the fixed
 * titles with the SysType values by index, and passes them to the list view. A tap at a position
 * becomes a request to the root view to open the detail screen for that entry's type. For a detail
 * screen it fetches text from the info source, or in the build environment case the build type to
 * preselect. A config change goes to the info source before the detail view restarts the app.
 * setSysDetailView must come before initSysDetailUI or commitConfigChange.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import cn.evlarel.app.employee.model.AppConfigModel;

import java.util.ArrayList;
import java.util.List;

public class SysInfoPresent implements SysInfoContract.Present {

    private SysInfoContract.SysRootView mSysRootView;
    private SysInfoContract.SysInfoView mSysInfoView;
    private SysInfoContract.SysDetailView mSysDetailView;
    private SysInfoContract.AppInfoControler mAppInfoControler;
    /**
     * Must match mTypes in length and order; initIndexTitle reads both by the same index, so title
     * i gets type i.
     */
    private String[] mTitles = {"用户信息", "系统信息", "编译环境"};
    private int[] mTypes = {SysType.USER_INFO, SysType.VERSION_INFO, SysType.BUILD_TYPE_ENV};
    private List<SysInfoMode> mSysInfoModes;

    public SysInfoPresent(SysInfoContract.SysRootView sysRootView, SysInfoContract.SysInfoView sysInfoView, SysInfoContract.AppInfoControler appInfoControler) {
        mSysRootView = sysRootView;
        mSysInfoView = sysInfoView;
        mAppInfoControler = appInfoControler;

        // Registering here means the list view already holds its presenter when its onCreateView
        // calls resume.
        mSysInfoView.setPresenter(this);
    }

    public void setSysDetailView(SysInfoContract.SysDetailView sysDetailView){
        mSysDetailView = sysDetailView;
        mSysDetailView.setPresenter(this);
    }

    @Override
    public void resume() {
        initIndexTitle();
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // Clicks are handled only between resume and destroy, since handleItemClick reads this
        // list.
        mSysInfoModes = null;
    }

    @Override
    public String getDetailByType(int type) {
        return mAppInfoControler.getAppInfoDetail(type);
    }

    @Override
    public void showDetail(int type) {
        mSysRootView.showDetailUI(type);
    }

    @Override
    public void initSysDetailUI(int type) {
        // Build environment: the detail text is hidden and the stored build type is preselected;
        // with a null config nothing is preselected.
        if(type == SysType.BUILD_TYPE_ENV){
            mSysDetailView.hideDetailView();

            AppConfigModel appConfigModel = mAppInfoControler.getAppBuildConfig();
            if(appConfigModel != null){
                mSysDetailView.setSelectedConfig(appConfigModel.getBuildType());
            }
        }else {
            // Any other type hides the choice controls and shows the text the info source returns
            // for that type.
            mSysDetailView.hideChooseView();
            mSysDetailView.showDetail(getDetailByType(type));
        }
    }

    @Override
    public void commitConfigChange(int type) {
        mAppInfoControler.changeAppConfig(type);
        mSysDetailView.restartApp();
    }

    private void initIndexTitle() {
        mSysInfoModes = new ArrayList<>();

        for (int i = 0; i < mTitles.length; i++) {
            SysInfoMode sysInfoMode = new SysInfoMode();

            sysInfoMode.setTitle(mTitles[i]);
            sysInfoMode.setType(mTypes[i]);

            mSysInfoModes.add(sysInfoMode);
        }
        mSysInfoView.setInfoItem(mSysInfoModes);
    }

    public void handleItemClick(int position) {
        // Position maps straight to the list index; position 2, for example, gives the
        // BUILD_TYPE_ENV entry, so the root view is asked to show type 2.
        showDetail(mSysInfoModes.get(position).getType());
    }
}
