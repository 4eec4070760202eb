/*
 * Reads and writes AbnormalInventroy rows in the application's main xUtils database through one
 * shared, lazily built instance. Each query filters on a record id and a staff id, and some also
 * filter on type or car id. Every method catches DbException and prints it, then returns null or
 * does nothing, so callers must handle a null result.
 */
package cn.evlarel.app.employee.service.util;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.model.AbnormalInventroy;

import com.brivivo.app.commonlib.cache.PreferenceUtil;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class AbnorSheduleHelper {

    private DbManager mDbUtils;
    private static AbnorSheduleHelper sAbnorSheduleHelper;
    private PreferenceUtil preferenceUtil;

    /**
     * The database manager is taken from MyApplication once, when the single instance is first
     * built.
     */
    private AbnorSheduleHelper(){
        this.mDbUtils = MyApplication.getInstance().getMainDbUtil();
        this.preferenceUtil = PreferenceUtil.getInstance(1,MyApplication.getInstance());
    }

    /**
     * Checks for null, then checks again inside the class lock before building the instance.
     */
    public static AbnorSheduleHelper getInstance(){
        if (sAbnorSheduleHelper == null ){
            synchronized (AbnorSheduleHelper.class){
                if (sAbnorSheduleHelper == null ){
                    sAbnorSheduleHelper = new AbnorSheduleHelper();
                }
            }
        }
        return sAbnorSheduleHelper;
    }

    public List<AbnormalInventroy> getAbnormalBySheduleIDAndType(long sheduleID, int type, int staffid){
        List<AbnormalInventroy> list = null;
        try {
            // The sheduleID argument is matched against the recordId column, and all three
            // conditions must hold.
            list = mDbUtils.selector(AbnormalInventroy.class).where("recordId","=", sheduleID).and("type","=",type).
                    and("staffid", "=", staffid).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public List<AbnormalInventroy> getAllAbnormalBySheduleIDAndStaffid(long sheduleID, int staffid){
        List<AbnormalInventroy> list = null;
        try {
            list = mDbUtils.selector(AbnormalInventroy.class).where("recordId","=", sheduleID).and("staffid", "=", staffid).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void saveAllAbnormalInventroy(List<AbnormalInventroy> abnormalInventroys){
        try {
            // saveOrUpdate lets the same list be written again, updating rows that already exist
            // instead of inserting them a second time.
            mDbUtils.saveOrUpdate(abnormalInventroys);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public void modifyOrUpdateInventory(AbnormalInventroy abnormalInventroy){
        try {
            mDbUtils.saveOrUpdate(abnormalInventroy);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public AbnormalInventroy findInventoryByID(int carId, int staffid, int recordId){
        AbnormalInventroy abnormalInventroy = null;
        try {
            // findFirst yields one matching row, or null when none match, so any further matches
            // are ignored.
            abnormalInventroy = mDbUtils.selector(AbnormalInventroy.class).where("carId","=",carId).and("recordId","=", recordId).
                and("staffid","=", staffid).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return abnormalInventroy;
    }
}
