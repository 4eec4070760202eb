/*
 * Receives the counts ReleaseCarIndexPresenter loads and ends its refresh state on each server
 * reply.
 */
package cn.evlarel.app.employee.ui.index.releasecar.view;

import cn.evlarel.app.employee.vinterface.BaseView;

public interface ReleaseCarIndexView extends BaseView {

    void setRefreshStatus();

    void setAuditCount(int auditNum);

    void setFailCount(int failNum);

    void setDraftCount(String s);

    /**
     * Given false when no drafts are held.
     */
    void setDraftCountStatus(boolean b);
}
