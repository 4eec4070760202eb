/*
 * Fetches one customer detail record over HTTP by its id and turns the response into callback
 * calls. A response with code 1 delivers its object as the detail entity, and any other code
 * delivers the response message as an error.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.approvedlist.CustomerDataDetailEntity;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

public class CustomerDataDtailRepository implements CustomerDataDetailDataSource {
    /**
     * Record id fixed at construction and sent as the FID parameter on every request.
     */
    private int mFid;

    public CustomerDataDtailRepository(int fid) {
        mFid = fid;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void getCustomerDetail(final LoadCustomerDataDetailCallBack callBack) {
        RequestObject request = new RequestObject();
        request.setAction(1035);
        // The int id is sent as text; for example, id 42 becomes the parameter FID="42".
        request.addParam("FID", String.valueOf(mFid));
        HttpUtil.talkWithServer(15, request).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject result) {
                // Only code 1 counts as success; the response object is then cast to the entity,
                // so for this action the server must return that type.
                if (result.getCode() == 1)
                    callBack.onLoadCustomerData((CustomerDataDetailEntity) result.getObject());
                else
                    callBack.onDataNotAvailable(result.getMessage());
            }
        });
    }
}
