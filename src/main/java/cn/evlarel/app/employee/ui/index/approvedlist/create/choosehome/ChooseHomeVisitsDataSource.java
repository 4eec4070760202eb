/*
 * Supplies home-visit lists asynchronously through a callback. getHomeVisitsList takes an employee
 * name, which is null for the unfiltered load. loadMoreHomeVisitsList asks for the next page. On
 * failure, the callback gets an info string instead of a list.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

import android.support.annotation.NonNull;

import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;

import java.util.List;

public interface ChooseHomeVisitsDataSource {

    interface LoadHomeVisitsCallback {

        void onHomeVisitsListLoaded(List<HomeVisitsEntity> homeVisits, boolean hasMore);

        void onDataNotAvailable(String info);
    }

    void getHomeVisitsList(String visitEmpName, @NonNull LoadHomeVisitsCallback callback);

    void loadMoreHomeVisitsList(@NonNull LoadHomeVisitsCallback callback);

}
