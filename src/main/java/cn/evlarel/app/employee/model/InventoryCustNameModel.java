/*
 * Maps one row of the xUtils database table InventoryCustNameModel through @Table and @Column
 * annotations. The row is keyed by scheduleId, and the loan flag, car count, customer name, staff
 * ID and customer ID are its other columns. The accessors only read and write the fields.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "InventoryCustNameModel")
public class InventoryCustNameModel {

    /**
     * scheduleId is stored in the column named id and is the primary key. autoGen = false means
     * the database does not assign it, so it must be set before a save, and two rows with the same
     * value share one key.
     */
    @Column(name = "id", isId = true, autoGen = false)
    private long scheduleId;        //日程ID
    @Column(name = "isStocktakingBeforeLoan")
    private boolean isStocktakingBeforeLoan;  //是否贷前盘库
    @Column(name = "carNum")
    private int carNum;           //车辆数

    @Column(name = "custName")
    private String custName;  //客户名称

    @Column(name = "staffId")
    private int staffId;        //员工ID

    @Column(name = "custId")
    private int custId;

    public InventoryCustNameModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public int getCustId() {
        return custId;
    }

    public void setCustId(int custId) {
        this.custId = custId;
    }

    public boolean isStocktakingBeforeLoan() {
        return isStocktakingBeforeLoan;
    }

    public void setIsStocktakingBeforeLoan(boolean isStocktakingBeforeLoan) {
        this.isStocktakingBeforeLoan = isStocktakingBeforeLoan;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public int getCarNum() {
        return carNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }
}
