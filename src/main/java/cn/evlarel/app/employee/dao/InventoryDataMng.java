/*
 * Stores VehicleLicenseVo records in the app's main database, scoped to the current staff member
 * and a schedule. saveVehicle stamps both the staff ID and the schedule ID on each record, and
 * getVehicleList and deleteAllVehicle filter by that same pair. Database errors are printed and
 * swallowed, so reads return null on failure.
 */
package cn.evlarel.app.employee.dao;

import android.content.Context;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.model.VehicleLicenseVo;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class InventoryDataMng {

    private DbManager dbUtils;
    private UserInfoManager userInfoManager;

    /**
     * Uses the application's main database and the shared UserInfoManager.
     */
    private InventoryDataMng(Context context) {
        super();
        dbUtils = MyApplication.getInstance().getMainDbUtil();
        userInfoManager = UserInfoManager.getInstance();
    }

    private static InventoryDataMng sInventoryDataMng;

    public static InventoryDataMng getInstance(Context context) {
        if (sInventoryDataMng == null) {
            sInventoryDataMng = new InventoryDataMng(context);
        }
        return sInventoryDataMng;
    }

    private List<VehicleLicenseVo> vehicleLicenseVoList;

    /**
     * Looks up by primary key and returns null when no row matches or the read fails.
     */
    public VehicleLicenseVo getVehicleById(int id) {
        VehicleLicenseVo vehicleLicenseVo = null;
        try {
            vehicleLicenseVo = dbUtils.findById(VehicleLicenseVo.class, id);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return vehicleLicenseVo;
    }

    public void deleteVehicle(VehicleLicenseVo vehicleLicenseVo) {
        try {
            dbUtils.delete(vehicleLicenseVo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes with raw SQL every record for the schedule owned by the current staff; both ids are
     * ints formatted with %d.
     */
    public void deleteAllVehicle(int scheduleID) {
        int staffID = userInfoManager.getCurrentStaffID();
        try {
            String deletequery = String.format("delete from VehicleLicenseVo where scheduleID = %d and staffID = %d", scheduleID,
                   staffID);
            dbUtils.execNonQuery(deletequery);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the record's staff and schedule IDs before saveOrUpdate, so it is listed under
     * the current user and scheduleId.
     */
    public void saveVehicle(VehicleLicenseVo vehicleLicenseVo, int scheduleId) {
        try {
            vehicleLicenseVo.setStaffID(userInfoManager.getCurrentStaffID());
            vehicleLicenseVo.setScheduleID(scheduleId);
            dbUtils.saveOrUpdate(vehicleLicenseVo);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current staff's records for scheduleId, or null on a DbException.
     */
    public List<VehicleLicenseVo> getVehicleList(int scheduleId) {
        int staffID = userInfoManager.getCurrentStaffID();
        List<VehicleLicenseVo> vehicleLicenseVoList = null;
        try {
            vehicleLicenseVoList = dbUtils.selector(VehicleLicenseVo.class).where("staffID", "=", staffID)
                   .and("scheduleID", "=", scheduleId).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return vehicleLicenseVoList;
    }

}
