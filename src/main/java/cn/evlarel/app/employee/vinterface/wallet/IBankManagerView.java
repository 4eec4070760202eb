/*
 * Declares the callbacks a bank card management screen receives: a card list to reload, a toggle
 * for the add-card tip, navigation with a Bundle, and refresh and load completion.
 */
package cn.evlarel.app.employee.vinterface.wallet;

import android.os.Bundle;

import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface IBankManagerView extends BaseView{

    void setAddBankTipVisi(boolean aBoolean);

    void reloadData(List<WalletBankCardDetail> walletBankCards);

    void startNewActivity(Class bankCardActivityClass, Bundle bundle);

    void refreshComplete();

    void loadFinishData();
}
