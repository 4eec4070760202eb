/*
 * Holds the WithDrawEntity that wallet action 553 returns, through a setter and getter, and
 * exposes withdrawal limits as doubles.
 */
package cn.evlarel.app.employee.minterface;

import cn.evlarel.app.employee.model.WithDrawEntity;

public interface IWalletWithDrawModel {

    void setWithDrawDetail(WithDrawEntity withDrawDetail);

    WithDrawEntity getWithDrawDetail();

    public double getWithDrawMaxMoney() ;

    public double getWithDrawMinMoney();

}
