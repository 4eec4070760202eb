/*
 * Declares how rebate data is fetched and submitted. Every operation returns void and reports its
 * outcome only through a callback argument. Each callback has a success method carrying the loaded
 * data and onDataNotAvailable carrying an error String. The three paged queries take the callback
 * second to last, followed by a loadMoreTask flag, and their callbacks receive a loadMore flag
 * next to the list. All other operations take the callback last.
 */
package cn.evlarel.app.employee.ui.index.rebate.data;

import android.support.annotation.NonNull;

import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;

import java.util.List;

public interface RebateDataSource {

    interface LoadRebateIndexCallBack {

        void onRebateIndexLoad(RebateIndex index);

        void onDataNotAvailable(String error);
    }

    interface LoadRebateListCallBack {

        void onRebateListLoad(List<RebateList> rebates, boolean loadMore);

        void onDataNotAvailable(String error);
    }

    /**
     * Customer lists arrive as the same RebateList entries that LoadRebateListCallBack delivers,
     * not as a separate customer type.
     */
    interface LoadRebateCustomersCallBack {

        void onRebateCustomerLoad(List<RebateList> rebates, boolean loadMore);

        void onDataNotAvailable(String error);
    }

    interface LoadRebateDealerCallBack {

        void onRebateDealerLoad(List<RebateDealer> rebateDealers, boolean loadMore);

        void onDataNotAvailable(String error);
    }

    interface GetRebateDetailCallBack {

        void onRebateDetailLoad(RebateDetail rebate);

        void onDataNotAvailable(String error);
    }

    /**
     * Shared by submitRebateList, checkPassRebate, checkRejectRebate and backAdopt; success hands
     * back only a raw String, not a parsed object.
     */
    interface RebateCallBack {

        void onSuccess(String entity);

        void onDataNotAvailable(String error);
    }

    interface LoadSelectTypeCallBack {

        void onTypeLoad(List<NewApprovedSelectEntity> entities);

        void onDataNotAvailable(String error);
    }

    void getRebateIndex(@NonNull LoadRebateIndexCallBack callBack);

    void getRebateType(@NonNull LoadSelectTypeCallBack callBack);

    void getRebateList(int type, int active, String rebateType, String currentKey
            , @NonNull LoadRebateListCallBack callBack, boolean loadMoreTask);

    void getRebateCustomerList(String currentKey, @NonNull LoadRebateCustomersCallBack callBack
            , boolean loadMoreTask);

    void getRebateDealerList(String currentKey,String cityId, @NonNull LoadRebateDealerCallBack callBack
            , boolean loadMoreTask);

    void getRebateDetail(int id, @NonNull GetRebateDetailCallBack callBack);

    /**
     * The pay time is passed as a String, while RebateDetail and RebateList store FComPayDate as a
     * long, so a stored date has to be converted before it is passed here.
     */
    void submitRebateList(int id, String rebateMoney, String rebateType, String rebateTypeName,
                                          String payTime, @NonNull RebateCallBack callBack);

    void checkPassRebate(int id, int next_check, String remark, @NonNull RebateCallBack callBack);

    void checkRejectRebate(int id, int next_check, String remark, @NonNull RebateCallBack callBack);

    void backAdopt(int id, int rebateID, RebateCallBack callBack);
}
