/*
 * Stores and queries vehicle inventory records (InventoryModel) and customer name records for a
 * schedule and staff member in the main xUtils database, and keeps a completed flag in
 * preferences. A single lazily built instance holds both the database manager and the preference
 * store. The synchronous methods catch DbException, print it and return null or nothing. The
 * delete, save and getInventory methods wrap their work in an Rx Observable that does nothing
 * until subscribed, and only getInventory moves its query onto an IO thread.
 */
package cn.evlarel.app.employee.service.util;

import android.content.Context;
import android.database.Cursor;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.model.InventoryCustNameModel;
import cn.evlarel.app.employee.service.model.InventoryModel;

import com.brivivo.app.commonlib.cache.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.db.table.DbModel;
import org.xutils.ex.DbException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 盘点Helper类
 */
public class InvSheduleHelper {

    private DbManager mDbUtils;
    /**
     * Key of the boolean preference read by isInvSheduleCompleted and written by
     * setInvSheduleCompleteStatus.
     */
    public static String PREF_IS_SHEDULE_COMPLETED = "PREF_IS_SHEDULE_COMPLETED";
    private static InvSheduleHelper sInvSheduleHelper;
    private  PreferenceUtil preferenceUtil;

    /**
     * The preference store keeps the context given here, and contexts passed to later getInstance
     * calls are ignored once the instance exists.
     */
    private InvSheduleHelper(Context context){
        this.mDbUtils = MyApplication.getInstance().getMainDbUtil();
        preferenceUtil = PreferenceUtil.getInstance(1,context);
    }

    public static InvSheduleHelper getInstance(Context context){
        if (sInvSheduleHelper == null){
            synchronized (InvSheduleHelper.class){
                if (sInvSheduleHelper == null){
                    sInvSheduleHelper = new InvSheduleHelper(context);
                }
            }
        }
        return sInvSheduleHelper;
    }

    public boolean isInvSheduleCompleted(){
        // Defaults to false when the flag has never been set.
        return preferenceUtil.getBooleanPreference(PREF_IS_SHEDULE_COMPLETED, false);
    }

    public void setInvSheduleCompleteStatus(boolean isCompleted){
        preferenceUtil.setBooleanPreference(PREF_IS_SHEDULE_COMPLETED,isCompleted);
    }

    /**
     * 根据sheduleID和staffid获取车辆盘点记录
     */
    public List<InventoryModel> getInventoryBySheduleIDAndStaffid(int sheduleID, int staffid){
        List<InventoryModel> list = null;
        try {
            // Returns every row for the schedule and staff pair, or null if the query throws.
            list = mDbUtils.selector(InventoryModel.class).where("sheduleID", "=", sheduleID).
                    and("staffid", "=", staffid).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public ArrayList<String> getImageListBySheduleIDAndStaffid(int sheduleID, int staffid){
        ArrayList<String> imageList = new ArrayList<>();
        Cursor c = null;
        try{
            // The query text is built by appending the two int arguments, so sheduleID 12 and
            // staffid 3 give where sheduleID=12 and staffid=3.
            c = mDbUtils.execQuery("select localImageUrl from InventoryModel where sheduleID="+sheduleID+" and staffid="+staffid);
            while (c.moveToNext()){
                // One path is added per matching row, in cursor order.
                imageList.add(c.getString(c.getColumnIndex("localImageUrl")));
            }
        }catch (DbException e){
            e.printStackTrace();
        }finally {
            // Closing in finally releases the cursor even when the query or a read fails, and the
            // method then returns whatever paths were collected, possibly none.
            if (c != null){
                c.close();
            }
        }
        return imageList;
    }

    /**
     * 获取未完成的记录
     */
    public InventoryModel getInventoryNoComplete(int sheduleID, int staffid) {
        InventoryModel inventoryShedule = null;
        try {
            // Picks the first row for the pair whose isUpLoadde column is 0, or null if there is
            // none.
            inventoryShedule = mDbUtils.selector(InventoryModel.class).where("sheduleID", "=", sheduleID).
                    and("staffid", "=", staffid).and("isUpLoadde", "=", 0).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return inventoryShedule;
    }

    public List<DbModel> getInventoryByStaffidIDAndInventoryType(int staffid){
        List<DbModel> list = null;
        try {
            // groupBy turns this into a DbModel query, so the result has one row per distinct
            // sheduleID for the staff member rather than InventoryModel objects.
            list = mDbUtils.selector(InventoryModel.class).groupBy("sheduleID").where("staffid", "=", staffid).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 根据本地图片路径获取盘点记录
     */
    public InventoryModel getInventoryByLocalImg(String localImg) {
        InventoryModel inventoryShedule = null;
        try {
            // Matches the stored local image path exactly, and only the first match is returned.
            inventoryShedule = mDbUtils.selector(InventoryModel.class).where("localImageUrl", "=", localImg).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return inventoryShedule;
    }



    /**
     * 根据sheduleID删除盘点记录
     */
    public void deleteInventoryBySheduleID(int sheduleID) {
        try {
            // Removes the schedule's rows for every staff member, since staffid is not part of the
            // condition.
            mDbUtils.delete(InventoryModel.class, WhereBuilder.b("sheduleID", "=", sheduleID));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public Observable<Boolean> deleteInventoryByImagePath(final InventoryModel inventoryModel){
        Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>(){
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // true is emitted once the row is deleted. A DbException is printed and
                    // nothing is emitted, so subscribers get neither a value nor an error.
                    mDbUtils.delete(inventoryModel);
                    subscriber.onNext(true);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        return observable;
    }


    public Observable<Boolean> saveAllInventory(final List<InventoryModel> inventoryShedules){
        // Runs on whichever thread subscribes, since no scheduler is set.
        Observable<Boolean> observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                try {
                    // save inserts each model, unlike modifyOrUpdateInventory, which uses
                    // saveOrUpdate to update an existing row.
                    mDbUtils.save(inventoryShedules);
                    subscriber.onNext(true);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
        return observable;
    }

    public void modifyOrUpdateInventory(InventoryModel inventoryShedule){
        try {
            mDbUtils.saveOrUpdate(inventoryShedule);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void saveInventoryCustName(InventoryCustNameModel inventoryCustNameModel){
        try {
            mDbUtils.saveOrUpdate(inventoryCustNameModel);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public InventoryCustNameModel getInventoryCustName(int scheduleId, int staffid){
        InventoryCustNameModel inventoryCustNameModel = null;
        try {
            // The scheduleId argument is matched against the id column, and the staff column here
            // is spelled staffId.
            inventoryCustNameModel = mDbUtils.selector(InventoryCustNameModel.class).where("id","=",scheduleId).and("staffId","=",staffid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return inventoryCustNameModel;
    }

    public Observable<List<InventoryModel>> getInventory(final int sheduleID, final int staffid){
        Observable<List<InventoryModel>> observable = Observable.create(new Observable.OnSubscribe<List<InventoryModel>>() {
            @Override
            public void call(Subscriber<? super List<InventoryModel>> subscriber) {
                List<InventoryModel> list;
                try {
                        list = mDbUtils.selector(InventoryModel.class).
                                where("sheduleID", "=", sheduleID).
                                and("staffid", "=", staffid).findAll();
                        subscriber.onNext(list);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return observable;
    }

}
