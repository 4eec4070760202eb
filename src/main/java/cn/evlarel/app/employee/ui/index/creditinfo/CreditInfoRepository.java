/*
 * Fetches credit info pages from the server and keeps the paging cursor and the active keyword
 * between calls. getCreditInfoList resets to page 0 and stores the keyword, and
 * loadMoreCreditInfoList advances the page. Both build the same request in getCreditInfo, with a
 * page size of 20 and the FName filter added only for a non-empty keyword. On success the page
 * number is taken from the server reply; on failure the earlier increment is undone.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class CreditInfoRepository implements CreditInfoDataSource {

    /**
     * Zero-based page cursor, shared by the first-load and load-more paths; after a failed request
     * it is never left below 0.
     */
    private int mCurrentPage = 0;
    private String mKeyword;

    @Override
    public void getCreditInfoList(String keyword, @NonNull LoadCreditInfoCallBack callBack) {
        mCurrentPage = 0;
        mKeyword = keyword;
        getCreditInfo(callBack);
    }

    @Override
    public void loadMoreCreditInfoList(@NonNull LoadCreditInfoCallBack callBack) {
        mCurrentPage++;
        getCreditInfo(callBack);
    }

    private void getCreditInfo(@NonNull final LoadCreditInfoCallBack callBack) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1007);
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        requestObject.addParam("pageSize", String.valueOf(20));
        if (!TextUtils.isEmpty(mKeyword)) {
            requestObject.addParam("FName", mKeyword);
        }
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.getCode() == 1) {
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    // The server's page number overrides the local count. A missing page object
                    // falls back to a new Page.
                    mCurrentPage = page.getCurrentPage();
                    callBack.onCreditInfoLoaded((List<CreditInfoEntity>) httpObject.getObject(), page.isHasNextPage());
                } else {
                    callBack.onDataNotAvailable(httpObject.getMessage());
                    // Undoes the load-more increment so the next attempt asks for the same page.
                    // For example, if page 2 fails, the cursor goes back to 1 and the retry
                    // requests 2 again. A failed first load would drop from 0 to -1, so it is
                    // clamped to 0.
                    mCurrentPage--;
                    if (mCurrentPage < 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }
}
