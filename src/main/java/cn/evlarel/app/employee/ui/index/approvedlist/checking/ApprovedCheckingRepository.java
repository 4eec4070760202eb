/*
 * Pages through a server list for the approval screen, optionally filtered by name.
 * getApprovedList starts at page 0 and remembers the name, while loadMoreApprovedList moves to the
 * next page with the same name. Both send one request through getApproved with a fixed page size
 * of 20 and report back through the callback. mCurrentPage is shared between calls: on success it
 * takes the page number the server returns, and on failure it steps back one, never below zero.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.checking;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedDataSource;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class ApprovedCheckingRepository implements ApprovedDataSource {

    private int mCurrentPage = 0;
    /**
     * Filter from the last fresh load; loadMoreApprovedList sends it again so later pages match
     * the first.
     */
    private String name;

    @Override
    public void getApprovedList(String name, @NonNull LoadApprovedCallback callback) {
        mCurrentPage = 0;
        this.name = name;
        getApproved(name, callback, String.valueOf(20));

    }

    @Override
    public void loadMoreApprovedList(@NonNull LoadApprovedCallback callback) {
        // Incremented before the request so it asks for the next page; after page 2, it asks for
        // 3, and if that fails the step-back returns to 2 so a retry asks for 3 again.
        mCurrentPage++;
        getApproved(name, callback, String.valueOf(20));
    }

    @Override
    public void deleteApproved(int approvedId, DeleteApprovedCallback callback) {
    }

    private void getApproved(String name, @NonNull LoadApprovedCallback callback, String pageSize) {
        RequestObject object = new RequestObject();
        object.setAction(1012);
        object.addParam("FStatus", String.valueOf(1));
        object.addParam("currentPage", String.valueOf(mCurrentPage));
        object.addParam("pageSize", pageSize);
        // A null or empty name leaves out FName, so the list is unfiltered.
        if (!TextUtils.isEmpty(name)) {
            object.addParam("FName", name);
        }
        HttpUtil.talkWithServer(15, object)
                .subscribe(new AikaSubscriber<HttpObject>() {

                    @Override
                    public void onNext(HttpObject object) {
                        if (object.getCode() == 1) {
                            Page page;
                            // A reply without page data is read through a default Page, which then
                            // sets both the counter and hasNextPage.
                            if (object.getPage() == null) {
                                page = new Page();
                            } else {
                                page = object.getPage();
                            }
                            // The server's page number replaces the local count, so the next
                            // increment follows the server's numbering.
                            mCurrentPage = page.getCurrentPage();
                            // The payload is passed on as a raw List, so its element type is not
                            // checked here.
                            callback.onApprovedListLoaded((List) object.getObject(), page.isHasNextPage());

                        } else {
                            callback.onDataNotAvailable(object.getMessage());
                            // Roll back the page that failed to load
                            mCurrentPage--;
                            // On a failed fresh load the counter goes from 0 to -1, and this
                            // clamps it back to 0.
                            if (mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base subscriber's error handling before reporting the failure
                        // and rolling back the page.
                        super.onError(e);
                        callback.onDataNotAvailable(e.getMessage());
                        mCurrentPage--;
                        if (mCurrentPage < 0) {
                            mCurrentPage = 0;
                        }
                    }
                });
    }
}
