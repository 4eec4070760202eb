/*
 * Data contract for the paged approval list: getApprovedList loads a first page for a key,
 * loadMoreApprovedList continues it, and deleteApproved removes one item by id. Results come back
 * through callbacks, where hasMore says whether more pages exist.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import android.support.annotation.NonNull;

import cn.evlarel.app.employee.model.approvedlist.ApprovedListEntity;

import java.util.List;

/**
 * 审批单数据接口
 */
public interface ApprovedDataSource {

    void getApprovedList(String key, @NonNull LoadApprovedCallback callback);

    void loadMoreApprovedList(@NonNull LoadApprovedCallback callback);

    void deleteApproved(int itemId, DeleteApprovedCallback callback);

    interface LoadApprovedCallback {

        void onApprovedListLoaded(List<ApprovedListEntity> listEntities, boolean hasMore);

        void onDataNotAvailable(String msg);
    }

    interface DeleteApprovedCallback {
        void onSuccess();

        void onDataNotAvailable(String msg);
    }
}
