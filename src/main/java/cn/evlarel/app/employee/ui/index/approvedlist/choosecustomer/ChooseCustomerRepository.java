/*
 * Fetches customers for selection from the server, 20 per page, and hands each page to a
 * LoadChooseCustomersCallback. The four public entry points first adjust the shared page counter
 * and, for searches, the remembered name, and then call getCustomers, which builds and sends the
 * request. A fresh list or search resets the counter to 0 and a load-more adds one. A successful
 * reply then overwrites the counter with the page the server reports, and a failed one steps it
 * back.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class ChooseCustomerRepository implements ChooseCustomerDataSource {

    /**
     * Page index sent as currentPage, shared by all four entry points and rewritten when each
     * reply arrives.
     */
    private int mCurrentPage = 0;
    /**
     * Name from the last searchChooseCustomer call; searchLoadMoreCustomer takes no name and reads
     * this instead, while the two non-search methods leave it unchanged.
     */
    private String name;

    @Override
    public void getChooseCustomers(String name, @NonNull LoadChooseCustomersCallback callback) {
        // A fresh list always starts from page 0, whatever paging came before.
        mCurrentPage = 0;
        getCustomers(name, callback, String.valueOf(20));
    }

    @Override
    public void loadMoreChoosCustomers(String name, @NonNull LoadChooseCustomersCallback callback) {
        // Asks for the page after the one last recorded, e.g. 2 becomes 3.
        mCurrentPage++;
        getCustomers(name, callback, String.valueOf(20));
    }

    @Override
    public void searchChooseCustomer(String name, @NonNull LoadChooseCustomersCallback callback) {
        // Remembered so that a later searchLoadMoreCustomer continues this same search.
        this.name = name;
        mCurrentPage = 0;
        getCustomers(name, callback, String.valueOf(20));
    }

    @Override
    public void searchLoadMoreCustomer(@NonNull LoadChooseCustomersCallback callback) {
        mCurrentPage++;
        getCustomers(name, callback, String.valueOf(20));
    }

    /**
     * Builds one request for page mCurrentPage and returns at once; the callback is invoked later,
     * from the subscriber, once the reply arrives.
     */
    private void getCustomers(String name, @NonNull final LoadChooseCustomersCallback callback, String pageSize){

        RequestObject requestObject = new RequestObject();

        requestObject.setAction(1011);
        // A null or empty name adds no FName parameter, so the request carries no name filter.
        if(!TextUtils.isEmpty(name)){
            requestObject.addParam("FName", name);
        }
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        requestObject.addParam("pageSize", pageSize);


        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {


                // Only code 1 counts as success; any other code goes to onDataNotAvailable with
                // the server's message.
                if(httpObject.getCode() == 1){
                    Page page;
                    // A reply without page data still succeeds, using a new Page, so hasNextPage
                    // then comes from that object's defaults.
                    if(httpObject.getPage() == null){
                        page = new Page();
                    }else {
                        page = httpObject.getPage();
                    }
                    // The server's page number replaces the local count, so the next load-more
                    // builds on the page actually returned.
                    mCurrentPage = page.getCurrentPage();
                    callback.onLoadChooseCustomersLoad((List<ChooseCustomer>) httpObject.getObject(), page.isHasNextPage());
                }else {
                    callback.onDataNotAvailable(httpObject.getMessage());
                    // step the page back so the failed page is requested again, never below 0
                    mCurrentPage--;
                    // E.g. a failed first page gives 0 - 1 = -1, clamped to 0; a failed load-more
                    // from 2 to 3 returns to 2.
                    if(mCurrentPage < 0){
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }
}
