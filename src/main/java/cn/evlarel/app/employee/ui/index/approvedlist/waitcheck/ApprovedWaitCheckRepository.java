/*
 * Loads pages of approval forms with status 1 from the server using action 1012, a fixed page size
 * of 20, qInRoles set to true and an optional name filter. getApprovedList resets to page 0 and
 * saves the name. loadMoreApprovedList advances the page and reuses the saved name, so it depends
 * on an earlier getApprovedList call. Replies and errors reach the caller's callback, and
 * mCurrentPage follows the server's page on success or steps back on failure.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.waitcheck;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedDataSource;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

/**
 * @description: 审批单（待审核）仓库类
 */

public class ApprovedWaitCheckRepository implements ApprovedDataSource {
    public ApprovedWaitCheckRepository() {
    }

    /**
     * Page number sent as currentPage; replaced by the server's page after success and decremented
     * with a floor of 0 after failure, so a failed page can be requested again.
     */
    private int mCurrentPage = 0;

    /**
     * Name filter saved by getApprovedList and reused by loadMoreApprovedList; null before the
     * first query.
     */
    private String name;

    /**
     * Reads mCurrentPage when building the request, so the caller must set the page before
     * calling.
     */
    private void getApproved(String param, @NonNull final LoadApprovedCallback callback, String pageSize) {

        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1012);
        requestObject.addParam("FStatus", String.valueOf(1));
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        requestObject.addParam("pageSize", pageSize);
        // Sent on every request from this repository, alongside the status filter.
        requestObject.addParam("qInRoles", String.valueOf(true));
        // No FName is sent when the name is null or empty.
        if (!TextUtils.isEmpty(param)) {
            requestObject.addParam("FName", param);
        }
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject object) {
                // Only code 1 counts as success; other codes forward the server message to
                // onDataNotAvailable.
                if (object.getCode() == 1) {
                    Page page;
                    // When the reply carries no page info, a new Page is used so getCurrentPage
                    // and isHasNextPage can still be called.
                    if (object.getPage() == null) {
                        page = new Page();
                    } else {
                        page = object.getPage();
                    }
                    mCurrentPage = page.getCurrentPage();
                    callback.onApprovedListLoaded((List) object.getObject(), page.isHasNextPage());
                } else {
                    callback.onDataNotAvailable(object.getMessage());
                    // Reverses the load-more increment: a failed page 3 request returns
                    // mCurrentPage to 2, and a failed first page is clamped back to 0.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are handled like a non-1 code: the message goes to the callback and the
                // page steps back.
                super.onError(e);
                callback.onDataNotAvailable(e.getMessage());
                mCurrentPage--;
                if (mCurrentPage < 0) {
                    mCurrentPage = 0;
                }
            }
        });

    }


    @Override
    public void getApprovedList(String param, @NonNull LoadApprovedCallback callback) {
        // Resets to page 0, so a new query never continues from an earlier search's page.
        mCurrentPage = 0;
        name = param;
        getApproved(param, callback, String.valueOf(20));

    }

    @Override
    public void loadMoreApprovedList(@NonNull LoadApprovedCallback callback) {
        // Incremented first so the request carries the next page: with page 1 loaded, this sends
        // page 2.
        mCurrentPage++;
        getApproved(name, callback, String.valueOf(20));

    }

    @Override
    public void deleteApproved(int id, DeleteApprovedCallback callback) {
        //TODO 删除操作
    }

}
