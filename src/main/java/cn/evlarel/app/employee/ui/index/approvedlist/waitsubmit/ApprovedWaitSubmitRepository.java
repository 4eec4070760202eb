/*
 * Backs the approved-list screens by paging through server action 1013 and deleting entries
 * through action 1008, both sent with HttpUtil.talkWithServer(15, ...) and answered through
 * callbacks. getApprovedList resets paging to page 0 and stores the name filter.
 * loadMoreApprovedList advances one page and reuses that filter, so it is meant to follow a
 * getApprovedList call. mCurrentPage is shared between both paths: a successful list response
 * overwrites it with the server's page number, and a failed one steps it back, never below 0.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.ApprovedDataSource;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class ApprovedWaitSubmitRepository implements ApprovedDataSource {

    /**
     * Page index sent as currentPage; 0 is the first page.
     */
    private int mCurrentPage = 0;
    /**
     * Name filter from the last getApprovedList call, reused by loadMoreApprovedList; null before
     * the first call.
     */
    private String name;

    public ApprovedWaitSubmitRepository() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private void getApproved(String name, @NonNull final LoadApprovedCallback callback,
                             String pageSize) {
        RequestObject request = new RequestObject();
        request.setAction(1013);
        request.addParam("currentPage", String.valueOf(mCurrentPage));
        request.addParam("pageSize", pageSize);
        // A null or empty name omits FName entirely, so the request carries no name filter.
        if (!TextUtils.isEmpty(name)) {
            request.addParam("FName", name);
        }
        HttpUtil.talkWithServer(15, request).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.getCode() == 1) {
                    Page page;
                    // A response without page info falls back to a new Page, so the callback still
                    // receives the list and a next-page flag.
                    if (httpObject.getPage() == null) {
                        page = new Page();
                    } else {
                        page = httpObject.getPage();
                    }
                    // The server's page number replaces the local one, so the next
                    // loadMoreApprovedList counts on from what the server reported.
                    mCurrentPage = page.getCurrentPage();
                    callback.onApprovedListLoaded((List) httpObject.getObject(),
                            page.isHasNextPage());
                } else {
                    callback.onDataNotAvailable(httpObject.getMessage());
                    // Undoes the increment from loadMoreApprovedList so a retry asks for the same
                    // page. For example, a failed load of page 3 leaves 2, and the next load
                    // requests 3 again. A failure at page 0 would give -1, which is clamped to 0.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }

    @Override
    public void getApprovedList(String name, @NonNull LoadApprovedCallback callback) {
        mCurrentPage = 0;
        this.name = name;
        getApproved(name, callback, String.valueOf(20));
    }

    @Override
    public void loadMoreApprovedList(final @NonNull LoadApprovedCallback callback) {
        mCurrentPage = mCurrentPage + 1;
        getApproved(name, callback, String.valueOf(20));
    }

    @Override
    public void deleteApproved(int approvedId, final DeleteApprovedCallback callback) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1008);
        requestObject.addParam("FID", String.valueOf(approvedId));
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    callback.onSuccess();
                } else {
                    callback.onDataNotAvailable(httpObject.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The parent's error handling runs first, then the callback gets the exception
                // message so the view can report the failed delete.
                super.onError(e);
                callback.onDataNotAvailable(e.getMessage());
            }
        });
    }
}
