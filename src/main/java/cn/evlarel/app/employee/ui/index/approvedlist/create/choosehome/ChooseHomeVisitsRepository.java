/*
 * Fetches the home-visit staff list page by page from the server with action 1029 and 20 rows per
 * page, optionally filtered by name. getHomeVisitsList starts a new search at page 0 and remembers
 * the name. loadMoreHomeVisitsList reuses that name and asks for the next page. Both methods share
 * mCurrentPage and mName, so a load-more call gets its filter from the last search.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

/**
 * 家访人员列表数据
 */
public class ChooseHomeVisitsRepository implements ChooseHomeVisitsDataSource {

    /**
     * Zero-based page index sent as currentPage. After a successful response it is overwritten by
     * the page the server reports.
     */
    private int mCurrentPage = 0;
    private String mName;

    @Override
    public void getHomeVisitsList(String visitEmpName, @NonNull LoadHomeVisitsCallback callback) {
        mCurrentPage = 0;
        mName = visitEmpName;
        getHomeVisits(callback);
    }

    @Override
    public void loadMoreHomeVisitsList(@NonNull LoadHomeVisitsCallback callback) {
        // Advances before the request is sent. A failed response steps it back again.
        mCurrentPage++;
        getHomeVisits(callback);
    }

    private void getHomeVisits(@NonNull final LoadHomeVisitsCallback callback) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1029);
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        requestObject.addParam("pageSize", String.valueOf(20));
        // A null or empty name sends no FName parameter, so the unfiltered list is requested.
        if (!TextUtils.isEmpty(mName)) {
            requestObject.addParam("FName", mName);
        }
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.getCode() == 1) {
                    // A missing page object is swapped for a new Page, so the two reads below need
                    // no null check.
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    mCurrentPage = page.getCurrentPage();
                    callback.onHomeVisitsListLoaded((List<HomeVisitsEntity>) httpObject.getObject(), page.isHasNextPage());
                } else {
                    callback.onDataNotAvailable(httpObject.getMessage());
                    // Undoes the load-more increment so the same page is asked for next time. A
                    // failed first search would give -1, which is clamped back to 0.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }
}
