/*
 * Fetches brands, models and styles from the server through HttpUtil.talkWithServer, one request
 * per call, each tagged with its own action code. Every response goes to the caller's callback: a
 * successful one as the payload list, any other with the server's message. Only onNext is handled
 * here.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class ChooseBrandRepository implements ChooseBrandDataSource {
    @Override
    public void getBrands(final LoadBrandCallBack callBack) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1006);
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    // The cast is unchecked and tests only that the payload is a List, so an
                    // element of another type fails later when read as a TBrand; a null payload
                    // passes on as null, which loadBrand treats as no data.
                    callBack.onLoadBrands((List<TBrand>) httpObject.getObject());
                } else {
                    callBack.onDataNotAvailable(httpObject.getMessage());
                }
            }
        });
    }

    @Override
    public void getCarModels(int brandId, final LoadModelCallBack callBack) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1005);
        // The brand id is sent as a decimal string under the key brandId.
        requestObject.addParam("brandId", String.valueOf(brandId));
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    callBack.onLoadModel((List<TCarModel>) httpObject.getObject());
                } else {
                    callBack.onDataNotAvailable(httpObject.getMessage());
                }
            }
        });
    }

    @Override
    public void getCarStyles(int modelId, final LoadStyleCallBack callBack) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1004);
        // The model id goes out under the key seriesId, as a decimal string.
        requestObject.addParam("seriesId", String.valueOf(modelId));
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    callBack.onLoadStyle((List<TCarStyle>) httpObject.getObject());
                } else {
                    callBack.onDataNotAvailable(httpObject.getMessage());
                }
            }
        });
    }
}
