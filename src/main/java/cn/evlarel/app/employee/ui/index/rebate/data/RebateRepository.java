/*
 * Implements the rebate data source over HTTP: each method builds a RequestObject with a numeric
 * action and parameters, sends it through HttpUtil.talkWithServer, and reports the outcome to the
 * caller's callback from an AikaSubscriber. Most methods treat a response code of 1 as success and
 * pass on a typed object, a raw list or the server message. Any other code, or a thrown error,
 * reaches onDataNotAvailable with a message. The rebate list, customer list and dealer list share
 * one page counter, mCurrentPage. Each of them resets or advances the counter before sending, then
 * corrects it from the server's page on success or rolls it back on failure.
 */
package cn.evlarel.app.employee.ui.index.rebate.data;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class RebateRepository implements RebateDataSource {

    /**
     * Page index sent as currentPage by the three paged methods, starting at 0. Because one field
     * serves all three, a page loaded for one list changes where a later load-more on another list
     * starts.
     */
    private int mCurrentPage = 0;

    /**
     * Sends action 1036 with no parameters and casts the payload to RebateIndex, so a payload of
     * another type would raise ClassCastException inside onNext.
     */
    @Override
    public void getRebateIndex(@NonNull final LoadRebateIndexCallBack callBack) {
        RequestObject obj = new RequestObject();
        obj.setAction(1036);
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            callBack.onRebateIndexLoad((RebateIndex) httpObject.getObject());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass handler runs first; the callback then gets the
                        // throwable's message, which is null when the exception carries none.
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }


    @Override
    public void getRebateList(int qTypeChild, int FStatus, String FName, String qInRoles,
        @NonNull final LoadRebateListCallBack callBack, boolean isLoadMore) {
        // Load-more moves one past the last page the server reported, while a fresh load restarts
        // at 0. For example, after a successful page 2, loading more sends currentPage 3.
        if (isLoadMore) {
            // 加载更多数据
            mCurrentPage++;
        } else {// 获取最新返利列表
            mCurrentPage = 0;
        }
        RequestObject obj = new RequestObject();
        obj.setAction(1037);
        obj.addParam("qTypeChild", String.valueOf(qTypeChild));
        obj.addParam("FStatus", String.valueOf(FStatus));
        // FName is added only when it is neither null nor empty, so a blank search sends no name
        // filter at all rather than an empty one.
        if (!TextUtils.isEmpty(FName)) {
            obj.addParam("FName", FName);
        }
        // qInRoles is added as given with no emptiness check, unlike FName.
        obj.addParam("qInRoles", qInRoles);
        // The page size is fixed at 20 here and in the other two paged requests.
        obj.addParam("pageSize", String.valueOf(20));
        obj.addParam("currentPage", String.valueOf(mCurrentPage));
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            // A response without a page falls back to a new Page, so the counter
                            // and the has-next flag take that object's defaults instead of failing
                            // on null.
                            Page page = httpObject.getPage() == null ? new Page() : httpObject
                                    .getPage();
                            // Replaces the locally incremented value with the page the server
                            // reports, so the next load-more continues from the server's
                            // numbering.
                            mCurrentPage = page.getCurrentPage();
                            // The payload is cast to a raw List, so the element type is unchecked
                            // here and is left to the callback.
                            callBack.onRebateListLoad((List)httpObject.getObject(), page.isHasNextPage());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                            // 重置当前页-1
                            mCurrentPage--;
                            // Undoes the increment so a retry asks for the same page again. The
                            // floor covers a failed fresh load: 0 would otherwise drop to -1. For
                            // example, a failed load-more from 2 to 3 returns the counter to 2,
                            // while a failed refresh goes from 0 to -1 and back to 0.
                            if (mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                        // 重置当前页-1
                        mCurrentPage--;
                        // Transport errors roll the counter back the same way as a non-1 response
                        // code.
                        if (mCurrentPage < 0) {
                            mCurrentPage = 0;
                        }
                    }
                });
    }


    @Override
    public void getRebateDetail(int fid, @NonNull final GetRebateDetailCallBack callBack) {
        // Requests one rebate by id with action 1038, sent as FID, and casts the payload to
        // RebateDetail.
        RequestObject obj = new RequestObject();
        obj.setAction(1038);
        obj.addParam("FID", String.valueOf(fid));
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            callBack.onRebateDetailLoad((RebateDetail) httpObject.getObject());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }

    @Override
    public void getRebateCustomerList(String FName, @NonNull
    final LoadRebateCustomersCallBack callBack, boolean isLoadMore) {
        // Same paging scheme as the rebate list, on the same shared counter but with action 1039.
        if (isLoadMore) {
            // 加载更多数据
            mCurrentPage++;
        } else {// 获取我的可返利客户
            mCurrentPage = 0;
        }
        RequestObject obj = new RequestObject();
        obj.setAction(1039);
        obj.addParam("pageSize", String.valueOf(20));
        obj.addParam("currentPage", String.valueOf(mCurrentPage));
        // Here the optional name filter is added after the paging parameters; parameter order
        // differs from the rebate list but the same empty check applies.
        if (!TextUtils.isEmpty(FName)) {
            obj.addParam("FName", FName);
        }
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            Page page = httpObject.getPage() == null ? new Page() : httpObject
                                    .getPage();
                            // Takes the server's page number as the new counter, as in the rebate
                            // list.
                            mCurrentPage = page.getCurrentPage();
                            callBack.onRebateCustomerLoad((List)httpObject.getObject(), page.isHasNextPage());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                            // 重置当前页-1
                            mCurrentPage--;
                            // Clamps at 0 after the rollback, so a failed first page leaves the
                            // counter at 0.
                            if (mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                        // 重置当前页-1
                        mCurrentPage--;
                        if (mCurrentPage < 0) {
                            mCurrentPage = 0;
                        }
                    }
                });
    }

    @Override
    public void submitRebateList(int FRebateId, String FLoanID, String FRebateType, String FRebateMoney, String CustId,@NonNull final RebateCallBack callBack) {
        RequestObject obj = new RequestObject();
        obj.setAction(1040);
        // FID is sent only for a positive id, so 0 or a negative id produces a request without
        // FID. The other four fields are added as given.
        if(FRebateId>0){
            obj.addParam("FID", String.valueOf(FRebateId));
        }
        obj.addParam("FLoanID", FLoanID);
        obj.addParam("FRebateType", FRebateType);
        obj.addParam("FRebateMoney", FRebateMoney);
        obj.addParam("FCustID", CustId);
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            // Success reports only the server message, since this request returns
                            // no data object to the caller.
                            callBack.onSuccess(httpObject.getMessage());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }

    @Override
    public void checkPassRebate(int fid, int leve,String checkInfo,@NonNull final RebateCallBack callBack) {
        RequestObject obj = new RequestObject();
        // Approval sends the rebate id, the current review level and the check text under action
        // 1041.
        obj.setAction(1041);
        obj.addParam("FID", String.valueOf(fid));
        obj.addParam("FCurrentLevel", String.valueOf(leve));
        obj.addParam("FCheckInfo", checkInfo);
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            callBack.onSuccess(httpObject.getMessage());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }

    @Override
    public void checkRejectRebate(int fid, int leve,String checkInfo,@NonNull final RebateCallBack callBack) {
        RequestObject obj = new RequestObject();
        // Rejection uses exactly the same parameters as approval and differs only in action 1042.
        obj.setAction(1042);
        obj.addParam("FID", String.valueOf(fid));
        obj.addParam("FCurrentLevel", String.valueOf(leve));
        obj.addParam("FCheckInfo", checkInfo);
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            callBack.onSuccess(httpObject.getMessage());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }

    @Override
    public void getRebateDealerList(String selCredit, String FName, @NonNull
    final LoadRebateDealerCallBack callBack, boolean isLoadMore) {
        // Same paging scheme again with action 1043, sharing mCurrentPage with the other two paged
        // lists.
        if (isLoadMore) {
            // 加载更多数据
            mCurrentPage++;
        } else {// 可用于返利的授信
            mCurrentPage = 0;
        }
        RequestObject obj = new RequestObject();
        obj.setAction(1043);
        obj.addParam("pageSize", String.valueOf(20));
        obj.addParam("currentPage", String.valueOf(mCurrentPage));
        // FSelCreditID is added without any check, unlike the optional FName below it.
        obj.addParam("FSelCreditID", selCredit);
        if (!TextUtils.isEmpty(FName)) {
            obj.addParam("FName", FName);
        }
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            Page page = httpObject.getPage() == null ? new Page() : httpObject
                                    .getPage();
                            // Adopts the server-reported page, keeping load-more for dealers in
                            // step with the server.
                            mCurrentPage = page.getCurrentPage();
                            callBack.onRebateDealerLoad((List)httpObject.getObject(), page.isHasNextPage());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                            // 重置当前页-1
                            mCurrentPage--;
                            // Clamps the rolled-back counter at 0 so a failed refresh cannot leave
                            // it negative.
                            if (mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                        // 重置当前页-1
                        mCurrentPage--;
                        if (mCurrentPage < 0) {
                            mCurrentPage = 0;
                        }
                    }
                });
    }

    @Override
    public void getRebateType(@NonNull final LoadSelectTypeCallBack callBack) {
        RequestObject obj = new RequestObject();
        // Action 1044 takes no parameters; the payload is passed on as a raw List of types.
        obj.setAction(1044);
        HttpUtil.talkWithServer(16, obj)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (httpObject.getCode() == 1) {
                            callBack.onTypeLoad((List) httpObject.getObject());
                        } else {
                            callBack.onDataNotAvailable(httpObject.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callBack.onDataNotAvailable(e.getMessage());
                    }
                });
    }

    @Override
    public void backAdopt(int fid, int level, final RebateCallBack callBack) {
        RequestObject object = new RequestObject();
        // Sends the rebate id and current level under action 1046, with no check text, unlike
        // approval and rejection.
        object.setAction(1046);
        object.addParam("FID", String.valueOf(fid));
        object.addParam("FCurrentLevel",String.valueOf(level));
        HttpUtil.talkWithServer(16, object).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // Success here is decided by HttpObject.isSuccess instead of comparing the code
                // with 1 as the other methods do, so the two checks agree only if isSuccess tests
                // the same code.
                if(httpObject.isSuccess()){
                    callBack.onSuccess(httpObject.getMessage());
                }else{
                    callBack.onDataNotAvailable(httpObject.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onDataNotAvailable(e.getMessage());
            }
        });
    }
}
