/*
 * Loads and saves approval-application data for the create screen by sending numbered
 * RequestObject actions through HttpUtil.talkWithServer and turning each HttpObject reply into a
 * callback. For each network call, a reply that passes its status check goes to the success method
 * of the caller's callback, while a failing status or a transport error goes to onDataNotAvailable
 * with a message. Eight option-list lookups keep their first successful result in fields and
 * answer later calls from memory until onDestroy clears them. The draft and submit calls turn an
 * ApprovedDetailEntity into request parameters by reflection. A single in-memory
 * ApprovedDetailEntity is shared through getCachedDetailEntity and setCachedDetailEntity.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.model.approvedlist.CustomerDetailEntity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Holds no state apart from the caches below, so a fresh instance starts with every list unloaded
 * and creates its working copy on first access.
 */
public class NewApprovedListRepository implements NewApprovedListDataSource {


    /**
     * Option-list caches, one per lookup method; null means not yet loaded, and any non-null
     * value, even an empty list, is served without a new request.
     */
    private List<NewApprovedSelectEntity> mMaritalCacheData;
    private List<NewApprovedSelectEntity> mPropertyConditionCacheData;
    private List<NewApprovedSelectEntity> mHomeOwnerTypeCacheData;
    private List<NewApprovedSelectEntity> mCarPropertyCacheData;
    private List<NewApprovedSelectEntity> mAtLocationCacheData;
    private List<NewApprovedSelectEntity> mBusinessTypeCacheData;
    private List<NewApprovedSelectEntity> mMortgageTermCacheData;
    private List<NewApprovedSelectEntity> mHomeVisitsCacheData;

    /**
     * Working copy of the application being edited; getCachedDetailEntity creates it lazily and
     * onDestroy does not clear it.
     */
    private ApprovedDetailEntity mApprovedDetailCachedData;

    /**
     * Loads one customer's detail by id; a reply with code 1 is cast to CustomerDetailEntity, and
     * any other code passes the server message to onDataNotAvailable.
     */
    @Override
    public void getCustomerDetail(int customerId,final LoadCustomerDetailCallBack callBack) {
        RequestObject object = new RequestObject();
        object.setAction(1016);
        object.addParam("FId",String.valueOf(customerId));

        HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject o) {
                // Only code 1 counts as success here, and the payload is cast without a type
                // check, so the reply for this action has to carry a CustomerDetailEntity.
                if (o.getCode() == 1) {
                    callBack.onCustomerLoad((CustomerDetailEntity) o.getObject());
                } else {
                    callBack.onDataNotAvailable(o.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first; the callback then receives
                // e.getMessage(), which can be null for an exception created without a message.
                super.onError(e);
                callBack.onDataNotAvailable(e.getMessage());
            }
        });
    }

    /**
     * Same request shape as getCustomerDetail, but with a different action and an
     * ApprovedDetailEntity payload delivered through onApprovedDetailLoad.
     */
    @Override
    public void getWaitSubmitDetail(int approvedId, final LoadApprovedDetailCallBack callBack) {
        RequestObject object = new RequestObject();
        object.setAction(1017);
        object.addParam("FId",String.valueOf(approvedId));

        HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject o) {
                if (o.getCode() == 1) {
                    callBack.onApprovedDetailLoad((ApprovedDetailEntity) o.getObject());
                } else {
                    callBack.onDataNotAvailable(o.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onDataNotAvailable(e.getMessage());
            }
        });
    }

    /**
     * Handles the reply exactly as getWaitSubmitDetail does; only the action number differs.
     */
    @Override
    public void getUnPassedDetail(int approvedId, final LoadApprovedDetailCallBack callBack) {
        RequestObject object = new RequestObject();
        object.setAction(1018);
        object.addParam("FId",String.valueOf(approvedId));

        HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject o) {
                if (o.getCode() == 1) {
                    callBack.onApprovedDetailLoad((ApprovedDetailEntity) o.getObject());
                } else {
                    callBack.onDataNotAvailable(o.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onDataNotAvailable(e.getMessage());
            }
        });
    }

    /**
     * Saves the application as a draft. Each non-empty field of approvedDeatail becomes a request
     * parameter, and the reply then leads to onSucces, onBarCodeConfirm or onDataNotAvailable.
     */
    @Override
    public void postApprovedCached(ApprovedDetailEntity approvedDeatail,final AddApprovedCacheCallBack callBack) {
        RequestObject object = new RequestObject();
        object.setAction(1027);
        try {
            // getDeclaredFields covers only fields declared in ApprovedDetailEntity itself, in no
            // guaranteed order, so inherited fields are not sent.
            Field[] fileds = ApprovedDetailEntity.class.getDeclaredFields ();
            for (Field field : fileds) {
                // setAccessible lets field.get read private fields; without it get would throw
                // IllegalAccessException, and the catch below would end the loop.
                field.setAccessible(true);
                // Field.toString ends with the class name and the field name, so "private int
                // pkg.ApprovedDetailEntity.someField" yields "someField"; each Java field name is
                // used as the parameter key.
                String f = field.toString().substring(field.toString().lastIndexOf(".") + 1);
                // Skips the fields named "$change" and "CREATOR", then drops any value whose
                // String.valueOf text is "", "0", "0.0" or "null". A null String field becomes
                // "null" and is dropped, and an int 0 or a double 0.0 is dropped too, while an int
                // 5 is sent as "5".
                if (!"$change".equals(f) && !"CREATOR".equals(f) && !TextUtils.isEmpty(String.valueOf(field.get(approvedDeatail)))
                        && !"0".equals(String.valueOf(field.get(approvedDeatail))) && !"0.0".equals(String.valueOf(field.get(approvedDeatail))) && !"null".equals(String.valueOf(field.get(approvedDeatail)))) {
                    object.addParam(f, String.valueOf(field.get(approvedDeatail)));
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop early, and the request below is still sent with whatever
            // parameters were added before it.
            e.printStackTrace();
        }

        HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject o) {
                // On code 1 the payload string is parsed as an int and passed to onSucces; a
                // payload such as "abc" fails to parse and is reported as 0 rather than as an
                // error.
                if (o.getCode() == 1) {
                    try {
                        callBack.onSucces(Integer.valueOf((String) o.getObject()));
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                        callBack.onSucces(0);
                    }
                } else {
                    // On failure the payload is still read as an int so that -2 can be told apart;
                    // any other number, or a payload that is not a numeric String, falls back to
                    // onDataNotAvailable with the server message.
                    try {
                        int code = Integer.valueOf((String) o.getObject());
                        // -2: the bar code already exists and has to be confirmed
                        if (code == -2){
                            callBack.onBarCodeConfirm(o.getMessage());
                        }else{
                            callBack.onDataNotAvailable(o.getMessage());
                        }
                    }catch (Exception e){
                        callBack.onDataNotAvailable(o.getMessage());
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onDataNotAvailable(e.getMessage());
            }
        });
    }

    /**
     * Submits the whole application using the same reflective flattening and the same empty/zero
     * filtering as postApprovedCached; the success callback carries no payload.
     */
    @Override
    public void submitApproved(ApprovedDetailEntity approved, final SubmitApprovedCallBack callBack) {
        RequestObject object = new RequestObject();
        object.setAction(1028);
        try {
            // This loop is identical to the one in postApprovedCached, so a change to the filtered
            // fields or values has to be made in both places to keep draft and submit parameters
            // alike.
            Field[] fileds = ApprovedDetailEntity.class.getDeclaredFields ();
            for (Field field : fileds) {
                field.setAccessible(true);
                String f = field.toString().substring(field.toString().lastIndexOf(".") + 1);
                if (!"$change".equals(f) && !"CREATOR".equals(f) && !TextUtils.isEmpty(String.valueOf(field.get(approved)))
                        && !"0".equals(String.valueOf(field.get(approved))) && !"0.0".equals(String.valueOf(field.get(approved))) && !"null".equals(String.valueOf(field.get(approved)))) {
                    object.addParam(f, String.valueOf(field.get(approved)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As in postApprovedCached, a failure while flattening does not stop this request from
        // being sent.
        HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject o) {
                if (o.getCode() == 1) {
                    callBack.onSuccess();
                } else {
                    callBack.onDataNotAvailable(o.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onDataNotAvailable(e.getMessage());
            }
        });
    }

    /**
     * All eight option-list methods share this cache-or-fetch pattern. A loaded list is handed
     * back at once, before the method returns; a missing list triggers a request whose successful
     * result is stored and then delivered.
     */
    @Override
    public void getMaritalType(final LoadSelectTypeCallBack callBack) {
        // Only a non-null cache skips the request, so two calls made before the first reply
        // arrives both send a request, and the later reply overwrites the field.
        if (mMaritalCacheData != null){
            callBack.onTypeLoad(mMaritalCacheData);
        }else{
            RequestObject object = new RequestObject();
            object.setAction(1019);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    // A failed reply leaves the cache null, so the next call sends the request
                    // again.
                    if (o.getCode() == 1) {
                        // Unchecked cast of the payload to a List of NewApprovedSelectEntity. The
                        // same list reference is cached and handed to every later caller, so a
                        // caller that modifies it changes what later callers see.
                        mMaritalCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mMaritalCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    /**
     * Same pattern as getMaritalType, with its own action and its own cache field.
     */
    @Override
    public void getPropertyConditionType(final LoadSelectTypeCallBack callBack) {
        if (mPropertyConditionCacheData != null){
            callBack.onTypeLoad(mPropertyConditionCacheData);
        }else{
            RequestObject object = new RequestObject();
            object.setAction(1023);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    if (o.getCode() == 1) {
                        mPropertyConditionCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mPropertyConditionCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    /**
     * Follows the getMaritalType pattern; mHomeOwnerTypeCacheData is filled only by a reply with
     * code 1.
     */
    @Override
    public void getHomeOwnerType(final LoadSelectTypeCallBack callBack) {
        if (mHomeOwnerTypeCacheData != null){
            callBack.onTypeLoad(mHomeOwnerTypeCacheData);
        }else{
            RequestObject object = new RequestObject();
            object.setAction(1020);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    if (o.getCode() == 1) {
                        mHomeOwnerTypeCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mHomeOwnerTypeCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    @Override
    public void getCarProperty(final LoadSelectTypeCallBack callBack) {
        if (mCarPropertyCacheData != null){
            callBack.onTypeLoad(mCarPropertyCacheData);
        }else{
            RequestObject object = new RequestObject();
            object.setAction(1024);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    if (o.getCode() == 1) {
                        mCarPropertyCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mCarPropertyCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    @Override
    public void getAtLocation(final LoadSelectTypeCallBack callBack) {
        if (mAtLocationCacheData != null){
            callBack.onTypeLoad(mAtLocationCacheData);
        }else{
            RequestObject object = new RequestObject();
            object.setAction(1025);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    if (o.getCode() == 1) {
                        mAtLocationCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mAtLocationCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    /**
     * Same pattern as the other option lists, backed by mBusinessTypeCacheData.
     */
    @Override
    public void getBussinessType(final LoadSelectTypeCallBack callBack) {
        if (mBusinessTypeCacheData != null){
            callBack.onTypeLoad(mBusinessTypeCacheData);
        }else{
            RequestObject object = new RequestObject();
            object.setAction(1026);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    if (o.getCode() == 1) {
                        mBusinessTypeCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mBusinessTypeCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    @Override
    public void getMortgageTerm(final LoadSelectTypeCallBack callBack) {
        if (mMortgageTermCacheData != null){
            callBack.onTypeLoad(mMortgageTermCacheData);
        }else{
            RequestObject object = new RequestObject();
            object.setAction(1022);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    if (o.getCode() == 1) {
                        mMortgageTermCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mMortgageTermCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    /**
     * Last of the cached option lists; like the other seven, its field is reset by onDestroy.
     */
    @Override
    public void getHomeVisitsAccessType(final LoadSelectTypeCallBack callBack) {
        if (mHomeVisitsCacheData != null){
            callBack.onTypeLoad(mHomeVisitsCacheData);
        }else {
            RequestObject object = new RequestObject();
            object.setAction(1021);
            HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
                @Override
                public void onNext(HttpObject o) {
                    if (o.getCode() == 1) {
                        mHomeVisitsCacheData = (List<NewApprovedSelectEntity>) o.getObject();
                        callBack.onTypeLoad(mHomeVisitsCacheData);
                    } else {
                        callBack.onDataNotAvailable(o.getMessage());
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

    /**
     * Asks the server for an overdraft figure based on the selected id and the entered loan
     * values. Success is judged by isSuccess() here, not by code 1 as in the methods above.
     */
    @Override
    public void getOverdraftAmount(int selId, String loanAmount, String payMouthAmount, String loanPeriod, final LoadOverdraftAmountCallBack callBack) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(1009);
        requestObject.addParam("SelId",String.valueOf(selId));
        requestObject.addParam("LoanAmount",loanAmount);
        requestObject.addParam("PayMouthAmount",payMouthAmount);
        // loanPeriod is already a String, so String.valueOf only changes a null argument into the
        // text "null".
        requestObject.addParam("LoanPeriod",String.valueOf(loanPeriod));
        HttpUtil.talkWithServer(15, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()){
                    try{
                        // The payload is read through its text, so either a Double or a numeric
                        // String parses; a missing payload becomes "null", fails to parse, and is
                        // reported as 0.0.
                        callBack.onSuccess(Double.valueOf(String.valueOf(httpObject.getObject())));
                    }catch (Exception e){
                        e.printStackTrace();
                        callBack.onSuccess(0.0);
                    }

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

    /**
     * Requests a car valuation for a brand, a model and an optional style. Unlike the other
     * methods here, it passes 8 rather than 15 to talkWithServer, and the result reaches onSuccess
     * as text.
     */
    @Override
    public void getCarEvaluate(int brandId, int modelId, int styleId, long firstRegDate, final LoadCarEvaluateCallBack callBack) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(90);
        requestObject.addParam("firstRegDate", String.valueOf(firstRegDate));
        requestObject.addParam("brandID", String.valueOf(brandId));
        requestObject.addParam("modelID", String.valueOf(modelId));
        // A styleId of -1 leaves the styleID key out of the request entirely rather than sending
        // "-1".
        if (styleId !=-1)
            requestObject.addParam("styleID", String.valueOf(styleId));

        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()){
                    // Success delivers the payload's toString text, whatever type the payload has.
                    callBack.onSuccess(httpObject.getObject().toString());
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

    /**
     * Sends the applicant's and spouse's identity details together with the two application ids.
     * Success delivers the server's message, not a payload.
     */
    @Override
    public void checkPersonSwap(int tempApplyId, int applyId, int personSelCreditId, int selCreditId, String personName, String personPhone, String personIdCard, int spouseSelCreditId, int mateSelCreditId, String spouseName, String spousePhone, String spouseIdCard, final CheckPersonSwapCallBack callBack) {
        RequestObject object = new RequestObject();
        object.setAction(1002);
        object.addParam("FPersonName", personName);
        object.addParam("FPersonSelCreditID", String.valueOf(personSelCreditId));
        object.addParam("FSelCreditID", String.valueOf(selCreditId));
        object.addParam("FPersonMobile", personPhone);
        object.addParam("FPersonIDCard", personIdCard);
        // Mapping to note: spouseSelCreditId goes under FMatePersonSelCreditID and mateSelCreditId
        // under FMateSelCreditID, matching FPersonSelCreditID and FSelCreditID for the applicant.
        object.addParam("FMatePersonSelCreditID", String.valueOf(spouseSelCreditId));
        object.addParam("FMateSelCreditID", String.valueOf(mateSelCreditId));
        object.addParam("FMateName", spouseName);
        object.addParam("FMateMobile", spousePhone);
        object.addParam("FMateIDCard", spouseIdCard);
        object.addParam("TempApplyId", String.valueOf(tempApplyId));
        object.addParam("FApplyID", String.valueOf(applyId));

        HttpUtil.talkWithServer(15, object).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject o) {
                if (o.isSuccess()) {
                    callBack.onSuccess(o.getMessage());
                } else {
                    callBack.onDataNotAvailable(o.getMessage());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.onDataNotAvailable(e.getMessage());
            }
        });
    }

    /**
     * Never returns null. The first call, or the first call after setCachedDetailEntity(null),
     * creates an empty ApprovedDetailEntity, and every later call returns that same instance, so
     * edits made through it are shared by all callers.
     */
    @Override
    public ApprovedDetailEntity getCachedDetailEntity() {
        if (mApprovedDetailCachedData == null){
            mApprovedDetailCachedData = new ApprovedDetailEntity();
        }
        return mApprovedDetailCachedData;
    }

    /**
     * Replaces the shared working copy outright; callers still holding the previous instance keep
     * editing an object this repository no longer returns.
     */
    @Override
    public void setCachedDetailEntity(ApprovedDetailEntity approvedDetailEntity) {
        mApprovedDetailCachedData = approvedDetailEntity;
    }

    /**
     * Resets only the eight option-list caches, so the next lookup of each list goes back to the
     * server, and the working ApprovedDetailEntity survives. A reply still in flight can refill
     * its cache after this, because the handlers do not check whether onDestroy has run.
     */
    @Override
    public void onDestroy() {
        mMaritalCacheData = null;
        mPropertyConditionCacheData = null;
        mHomeOwnerTypeCacheData = null;
        mCarPropertyCacheData = null;
        mAtLocationCacheData = null;
        mBusinessTypeCacheData = null;
        mMortgageTermCacheData = null;
        mHomeVisitsCacheData = null;
    }
}
