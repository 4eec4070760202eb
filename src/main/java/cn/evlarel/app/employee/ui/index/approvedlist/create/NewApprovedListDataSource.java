/*
 * Lists the data calls behind the approval form. Most calls take a callback and report the result
 * through it, with onDataNotAvailable(String) as the failure path in every callback. The cached
 * detail entity is read and written directly through a getter and setter, and onDestroy ends the
 * source's use.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.model.approvedlist.CustomerDetailEntity;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;

import java.util.List;

public interface NewApprovedListDataSource {

    /**
     * Every callback below pairs one or more success methods with onDataNotAvailable, which
     * receives a message.
     */
    interface LoadCustomerDetailCallBack {
        void onCustomerLoad(CustomerDetailEntity customerDetailEntity);

        void onDataNotAvailable(String message);
    }

    /**
     * Shared by every loader of choice lists: location, home owner, property condition, car
     * property, business, marital status, mortgage term and home-visit access.
     */
    interface LoadSelectTypeCallBack {

        void onTypeLoad(List<NewApprovedSelectEntity> entities);

        void onDataNotAvailable(String message);

    }

    interface LoadOverdraftAmountCallBack {

        void onSuccess(double amount);

        void onDataNotAvailable(String message);

    }

    interface CheckPersonSwapCallBack {

        void onSuccess(String message);

        void onDataNotAvailable(String message);

    }


    interface SubmitApprovedCallBack {

        void onSuccess();

        void onDataNotAvailable(String message);

    }

    /**
     * Has two success paths: onSucces with an int id, or onBarCodeConfirm with a bar code.
     */
    interface AddApprovedCacheCallBack {

        void onSucces(int id);

        void onBarCodeConfirm(String barCode);

        void onDataNotAvailable(String message);

    }

    interface LoadCarEvaluateCallBack {

        void onSuccess(String result);

        void onDataNotAvailable(String message);
    }

    interface LoadApprovedDetailCallBack {

        void onApprovedDetailLoad(ApprovedDetailEntity entity);

        void onDataNotAvailable(String message);

    }


    void getCustomerDetail(int customerRequestId, LoadCustomerDetailCallBack callBack);

    void getUnPassedDetail(int customerRequestId, LoadApprovedDetailCallBack callBack);

    void getWaitSubmitDetail(int customerRequestId, LoadApprovedDetailCallBack callBack);

    void getAtLocation(LoadSelectTypeCallBack callBack);

    void getHomeOwnerType(LoadSelectTypeCallBack callBack);

    void getPropertyConditionType(LoadSelectTypeCallBack typeCallBack);

    void getCarProperty(LoadSelectTypeCallBack typeCallBack);

    void getBussinessType(LoadSelectTypeCallBack typeCallBack);

    void getMaritalType(LoadSelectTypeCallBack typeCallBack);

    /**
     * Takes the customer's and the spouse's ids, names, ID card numbers and phones together with
     * sex, age and marital status as ints, all in one call.
     */
    void checkPersonSwap(int customerId, int sex, int age, int maritalStatus, String customerName, String customerIdCard, String customerPhone,
                         int spouseId, int spouseSex, String spouseName, String spouseIdCard, String spousePhone,
                         CheckPersonSwapCallBack callBack);

    /**
     * The mileage is a long, and brand, model and year are ints.
     */
    void getCarEvaluate(int brand, int model, int year,long mile, LoadCarEvaluateCallBack callBack);


    void getMortgageTerm(LoadSelectTypeCallBack typeCallBack);

    void postApprovedCached(ApprovedDetailEntity entity, AddApprovedCacheCallBack callBack);

    /**
     * The amounts are passed as Strings, and the result comes back as a double through onSuccess.
     */
    void getOverdraftAmount(int platform, String carPrice, String planAmount, String factAmount, LoadOverdraftAmountCallBack callBack);

    void getHomeVisitsAccessType(LoadSelectTypeCallBack typeCallBack);

    void submitApproved(ApprovedDetailEntity entity, SubmitApprovedCallBack callBack);

    /**
     * Unlike the other members, these two work directly without a callback.
     */
    ApprovedDetailEntity getCachedDetailEntity();

    void setCachedDetailEntity(ApprovedDetailEntity approvedDetailEntity);

    void onDestroy();


}
