/*
 * Loads pages of approval records from the server with action 1012. Every request sends status 2,
 * a page size of 20, the current page, a child-type flag of 1 or 0 chosen in the constructor, and
 * a name filter when one is set. getApprovedList restarts at page 0 and remembers the name, and
 * loadMoreApprovedList advances one page and reuses it. Both paths share mCurrentPage: a success
 * stores the page number the server returns, and a failure steps back one page without going below
 * 0.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.passed;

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

public class ApprovedPassedRepository implements ApprovedDataSource {

    private int mCurrentPage = 0;
    private String name;
    private boolean isEmpCustomer;

    public ApprovedPassedRepository(boolean EmpCustomer) {
        isEmpCustomer = EmpCustomer;
        // Never executes; only keeps a reference to Hack
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    private void getApproved(String name, @NonNull final LoadApprovedCallback callback, String pageSize) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1012);
        requestObject.addParam("FStatus", String.valueOf(2));
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        requestObject.addParam("pageSize", pageSize);
        requestObject.addParam("qTypeChild", isEmpCustomer ? String.valueOf(1) : String.valueOf(0));
        // A null or empty name leaves FName out, so a loadMoreApprovedList before any
        // getApprovedList sends no filter.
        if(!TextUtils.isEmpty(name)){
            requestObject.addParam("FName", name);
        }
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override public void onNext(HttpObject httpObject) {
                if (httpObject.getCode() == 1) {
                    // A missing page is replaced by a fresh Page so the accessors below do not hit
                    // null.
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    /**
                     * 修改当前页
                     */
                    mCurrentPage = page.getCurrentPage();
                    callback.onApprovedListLoaded((List) httpObject.getObject(), page.isHasNextPage());
                } else {
                    // Rolling back undoes the increment from loadMoreApprovedList. A failed load
                    // of page 3 leaves mCurrentPage at 2, so the next load-more asks for page 3
                    // again. A failed first load goes from 0 to -1 and is clamped back to 0.
                    callback.onDataNotAvailable(httpObject.getMessage());
                    /**
                     * 当前页码减一
                     */
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.onDataNotAvailable(e.getMessage());
                // Transport errors get the same rollback as a response whose code is not 1.
                mCurrentPage--;
                if (mCurrentPage < 0) {
                    mCurrentPage = 0;
                }
            }
        });
    }

    @Override public void getApprovedList(String name, @NonNull LoadApprovedCallback callback) {
        mCurrentPage = 0;
        this.name = name;
        getApproved(name, callback, String.valueOf(20));
    }

    @Override public void loadMoreApprovedList(@NonNull LoadApprovedCallback callback) {
        mCurrentPage++;
        getApproved(name, callback, String.valueOf(20));
    }

    @Override public void deleteApproved(int approvedId, DeleteApprovedCallback callback) {

    }
}
