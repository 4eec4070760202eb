/*
 * Contract for fetching the approval-list summary asynchronously: getApprovedList reports either a
 * loaded ApprovedList or a failure message to the supplied callback.
 */
package cn.evlarel.app.employee.ui.index.approvedlist;

import android.support.annotation.NonNull;

import cn.evlarel.app.employee.model.approvedlist.ApprovedList;

/**
 * 审批单数据接口
 */
public interface ApprovedListsDataSource {

    interface LoadApprovedListCallback {

        void onApprovedListLoaded(ApprovedList list);

        void onDataNotAvailable(String msg);
    }

    void getApprovedList(@NonNull ApprovedListsDataSource.LoadApprovedListCallback callback);
}
