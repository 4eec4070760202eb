/*
 * Asynchronous source of credit info entries: results arrive through the callback, either as a
 * list with a status flag or as a failure message.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import android.support.annotation.NonNull;

import java.util.List;

public interface CreditInfoDataSource {

    interface LoadCreditInfoCallBack {

        void onCreditInfoLoaded(List<CreditInfoEntity> datas, boolean status);

        void onDataNotAvailable(String msg);
    }

    void getCreditInfoList(String keyword, @NonNull LoadCreditInfoCallBack callBack);

    void loadMoreCreditInfoList(@NonNull LoadCreditInfoCallBack callBack);
}
