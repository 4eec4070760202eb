/*
 * Fetches pages of approved records from the server through HttpUtil, 20 per page, and keeps the
 * page index in mCurrentPage. First-page calls reset the index to 0, and load-more calls increase
 * it before the request. On success the index takes the server's current page; on failure it steps
 * back one, but never below 0. Search saves its name and id in fields, so searchLoadMoreApproved
 * asks for the next page with the same filter. The list flow and the search flow share the one
 * index.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class ChooseApprovedRepository implements ChooseApprovedDataSource {

    private String fid;
    private String name;
    /**
     * The page index sent as currentPage. It is shared by plain loads and searches.
     */
    private int mCurrentPage = 0;

    @Override
    public void getChooseApproved(String fName, String fId, LoadChooseApprovedCallback callback) {
        mCurrentPage = 0;
        getChooseApproved(fName, fId, callback, String.valueOf(20));
    }

    @Override
    public void loadMoreChooseApproveds(String fName, String fId, LoadChooseApprovedCallback callback) {
        // The index goes up before the request. For example, 0 becomes 1 and page 1 is requested;
        // if that fails, it drops back to 0, so the next try asks for page 1 again.
        mCurrentPage++;
        getChooseApproved(fName, fId, callback, String.valueOf(20));
    }

    @Override
    public void searchChooseApproved(String fName, String fId, LoadChooseApprovedCallback callback) {
        // Saved so that searchLoadMoreApproved can repeat the same filter.
        name = fName;
        mCurrentPage = 0;
        fid = fId;
        getChooseApproved(fName, fId, callback, String.valueOf(20));
    }

    @Override
    public void searchLoadMoreApproved(LoadChooseApprovedCallback callback) {
        mCurrentPage++;
        getChooseApproved(name, fid, callback, String.valueOf(20));
    }

    private void getChooseApproved(String fName, String fId, final LoadChooseApprovedCallback callback, String pageSize) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1015);
        // FName is sent only when it is non-empty, so null and "" both give an unfiltered list.
        if (!TextUtils.isEmpty(fName)) {
            requestObject.addParam("FName", fName);
        }
        // String.valueOf turns a null id into the text "null" rather than leaving the parameter
        // out.
        requestObject.addParam("FIDs", String.valueOf(fId));
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        requestObject.addParam("pageSize", pageSize);

        HttpUtil.talkWithServer(15, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Code 1 is handled as success; any other code goes to onDataNotAvailable
                        // with the server's message.
                        if (httpObject.getCode() == 1) {
                            Page page;
                            // A missing page is replaced by a new Page so the lines below can read
                            // from it.
                            if (httpObject.getPage() == null) {
                                page = new Page();
                            } else {
                                page = httpObject.getPage();
                            }
                            // Takes the page number the server reports as the new index.
                            mCurrentPage = page.getCurrentPage();
                            // The payload is cast to a list of records. The page's hasNextPage
                            // flag becomes the hasMore value that drives the load-more footer.
                            callback.onLoadChooseCustomersLoad((List<ChooseSpouseApproved>) httpObject.getObject(), page.isHasNextPage());
                        } else {
                            callback.onDataNotAvailable(httpObject.getMessage());
                            // Stepping back undoes the increment of a failed load-more; for
                            // example, a failed page 2 returns the index to 1. A failed first page
                            // would give -1, which is set back to 0.
                            mCurrentPage--;
                            if (mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                        }
                    }
                });
    }
}
