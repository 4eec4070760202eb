/*
 * Serves a single ApprovedDetailEntity, given at construction, as the ApprovedDetailDataSource.
 * getDetailApproved ignores fid and passes that entity directly to the callback during the call.
 * The exchange and flow-back operations have empty bodies and never call their callbacks.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

public class ApprovedPreViewRepository implements ApprovedDetailDataSource {

    private ApprovedDetailEntity mDetailEntity;

    public ApprovedPreViewRepository(ApprovedDetailEntity detailEntity) {

        // A null entity fails here, so the activity must supply the PREVIEW_MODEL extra.
        mDetailEntity = Preconditions.checkNotNull(detailEntity);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void getDetailApproved(int fid, OnApprovedDetailCallBack callBack) {
        // Same entity for every fid; onDataNotAvailable is never called by this class.
        callBack.onApprovedDetailLoad(mDetailEntity);
    }

    @Override
    public void exchangeCustomerSpouse(int fid, OnExchangeCallBack callBack) {

    }

    @Override
    public void applyFlowBackAdopt(int fid, int fCurrentLevel, OnFlowBackCallBack callBack) {

    }
}
