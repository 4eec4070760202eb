/*
 * Stores and returns the WarehousingEntity that stocktaking action 18 fetches.
 */
package cn.evlarel.app.employee.minterface;

import cn.evlarel.app.employee.model.Stocktaking.WarehousingEntity;

public interface IWarehousingIndexMode {
    WarehousingEntity getWarehousingEntity();

    void saveWarehousingEntity(WarehousingEntity warehousingEntity);
}
