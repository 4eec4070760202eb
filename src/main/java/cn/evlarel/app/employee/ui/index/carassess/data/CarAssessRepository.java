/*
 * Implements the data source over the HTTP layer. Each operation builds a RequestObject with an
 * action code and string parameters, sends it through HttpUtil.talkWithServer with the same first
 * argument, and handles the reply in the subscriber's onNext. A successful HttpObject goes to the
 * data callback; any other goes to onDataNotAvailable with the server message. The only shared
 * state is mCurrentPage, which is set before each history request and adjusted again when its
 * response arrives.
 */
package cn.evlarel.app.employee.ui.index.carassess.data;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class CarAssessRepository implements CarAssessDataSource{

    /**
     * Page counter for the history list. It starts at 0; a refresh resets it, a load-more advances
     * it, and each response then overwrites or corrects it.
     */
    private int mCurrentPage;

    public CarAssessRepository() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void SubmitCarAssess(int brandId, int modelId, int styleId, String carReg, String kmNum, int provinceId, int cityId, final LoadCarAssessCallBack callBack) {

        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1045);
        requestObject.addParam("FCarBrandID", String.valueOf(brandId));
        requestObject.addParam("FCarSeriesID", String.valueOf(modelId));
        requestObject.addParam("FCarModelID", String.valueOf(styleId));
        requestObject.addParam("FKMNum", kmNum);
        requestObject.addParam("FProvinceID", String.valueOf(provinceId));
        requestObject.addParam("FCityID", String.valueOf(cityId));
        requestObject.addParam("FLicensedPeriod", String.valueOf(carReg));

        HttpUtil.talkWithServer(16, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()){
                    callBack.onSuccess(httpObject.getMessage());
                }else{
                    callBack.onDataNotAvailable(httpObject.getMessage());
                }
            }
        });


    }

    @Override
    public void getHistoryList(boolean isLoadMore, final LoadCarAssessHistoryCallBack callBack) {
        if (isLoadMore) {
            mCurrentPage++;
        }else{
            mCurrentPage = 0;
        }

        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1055);
        requestObject.addParam("currentPage", String.valueOf(mCurrentPage));
        requestObject.addParam("pageSize", String.valueOf(20));

        HttpUtil.talkWithServer(16, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()){
                    Page page;
                    // A reply without a page block gets a fresh Page, so the paging values come
                    // from Page's defaults instead of a null dereference.
                    if (httpObject.getPage() == null){
                        page = new Page();
                    }else{
                        page = httpObject.getPage();
                    }
                    // Adopts the page number the server reports, so the next load-more increments
                    // from the page actually returned.
                    mCurrentPage = page.getCurrentPage();
                    // The cast is unchecked, so the element type of the returned list is not
                    // verified here.
                    callBack.onLoadHistory((List<CarAssessList>) httpObject.getObject(), page.isHasNextPage());
                }else{
                    callBack.onDataNotAvailable(httpObject.getMessage());
                    // Steps the counter back so a retried load-more asks for the same page again.
                    // For example, a failed request for page 3 leaves 2, and the next load-more
                    // asks for 3. A failed refresh at 0 drops to -1 and is clamped back to 0.
                    mCurrentPage--;
                    if (mCurrentPage<0){
                        mCurrentPage = 0;
                    }
                }
            }
        });

    }

    @Override
    public void getAssessDetail(int fid, final LoadCarDetailCallBack callBack) {

        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1056);
        requestObject.addParam("FID", String.valueOf(fid));

        HttpUtil.talkWithServer(16, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()){
                    callBack.onLoadDetail((CarAssessList) httpObject.getObject());
                }else{
                    callBack.onDataNotAvailable(httpObject.getMessage());
                }
            }
        });
    }
}
