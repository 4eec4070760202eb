/*
 * Implements the rescue data source over HttpUtil.talkWithServer. Each call builds a RequestObject
 * and relays the HttpObject reply to the caller's callback. The list query is paged in steps of 20
 * and keeps its page index in one field shared by every list call on the same instance, so
 * successive calls continue from one another's position. The detail query keeps no state.
 */
package cn.evlarel.app.employee.ui.index.rescue.data;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 救急 repository 数据支持类
 */
public class RescueRepository implements RescueDataSource {

    /**
     * Page index sent as currentPage. The first request of a fresh list sends 0.
     */
    private int mCurrentPage;

    public RescueRepository() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void getRescueList(String name, final int nameType, final boolean nextPage, final LoadRescueCallBack loadRescueCallBack) {

        // A refresh sends page 0. A next-page call sends one past the current index; for example,
        // 2 becomes 3.
        if (nextPage) {
            mCurrentPage++;
        } else {
            mCurrentPage = 0;
        }

        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1057);
        requestObject.addParam("pageSize", String.valueOf(20));
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        // The name filter and its qType are added only for a non-empty name, so a null or empty
        // name sends no filter parameters.
        if (!TextUtils.isEmpty(name)) {
            requestObject.addParam("FName", name);
            requestObject.addParam("qType", String.valueOf(nameType));
        }
        HttpUtil
                .talkWithServer(16, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            Page page = httpObject.getPage();
                            // A missing Page is replaced by a default one, so the index and
                            // hasNextPage can still be read.
                            if (page == null) page = new Page();
                            // The server's page index overrides the locally incremented one.
                            mCurrentPage = page.getCurrentPage();
                            loadRescueCallBack.onRescueLoad((List<RescueEntity>) httpObject.getObject(), page.isHasNextPage());
                        } else {
                            loadRescueCallBack.onDataNotAvailable(httpObject.getMessage());
                            // A failure rolls back the increment, so retrying the next page asks
                            // for the same page again; for example, 3 drops back to 2. A failed
                            // refresh at 0 goes to -1 and is clamped back to 0.
                            mCurrentPage--;
                            if (mCurrentPage < 0) mCurrentPage = 0;
                        }
                    }
                });
    }

    @Override
    public void getRescueDetail(int id, final LoadRescueDetailCallBack loadRescueDetailCallBack) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1058);
        requestObject.addParam("FID", String.valueOf(id));
        HttpUtil
                .talkWithServer(16, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            loadRescueDetailCallBack.onRescueDetailLoad((RescueEntity) httpObject.getObject());
                        } else {
                            loadRescueDetailCallBack.onDataNotAvailable(httpObject.getMessage());
                        }
                    }
                });
    }
}
