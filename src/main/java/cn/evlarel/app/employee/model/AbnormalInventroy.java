/*
 * Maps one row of t_AbnormalInventroy through xUtils annotations, with each field stored in the
 * column of the same name and id marked as the key. Car descriptions and prices are kept as
 * strings, and photo locations are kept as JSON text in localFileUrl and photo, so callers
 * serialize and parse them themselves. The class has no logic beyond its getters and setters.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 异常清单
 */
@Table(name = "t_AbnormalInventroy")
public class AbnormalInventroy {

    @Column(name = "id", isId = true)
    private int id;

    /**
     * Stored as an int here, while AbnormalInventoryDetailVo carries its record id as a String, so
     * moving a value between them needs a conversion.
     */
    @Column(name = "recordId")
    private int recordId; //清单id

    @Column(name = "carName")
    private String carName;

    @Column(name = "carInfo")
    private String carInfo;

    /**
     * Mileage and first registration date share one string column, so whoever writes it decides
     * how the two are joined.
     */
    @Column(name = "mileageAndfirstRegDate")
    private String mileageAndfirstRegDate;

    /**
     * Prices here are strings, unlike the double mortgagePrice in CarInfoModel, so they must be
     * parsed before any arithmetic.
     */
    @Column(name = "mortgagePrice")
    private String mortgagePrice;

    @Column(name = "pledgePrice")
    private String pledgePrice;

    @Column(name = "localFileUrl")
    private String localFileUrl; //保存图片地址的json

    /**
     * type and status are plain ints with no allowed values defined in this class; both are 0 when
     * never set.
     */
    @Column(name = "type")
    private int type; //类型

    @Column(name = "status")
    private int status; //状态

    @Column(name = "staffid")
    private int staffid;

    @Column(name = "photoId")
    private int photoId; //拍照的id

    @Column(name = "carId")
    private int carId; //车辆的id

    @Column(name = "photo")
    private String photo; //图片地址 的json


    @Column(name = "custId")
    private int custId; //恢复的车辆所属客户id
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public String getMileageAndfirstRegDate() {
        return mileageAndfirstRegDate;
    }

    public void setMileageAndfirstRegDate(String mileageAndfirstRegDate) {
        this.mileageAndfirstRegDate = mileageAndfirstRegDate;
    }

    public String getMortgagePrice() {
        return mortgagePrice;
    }

    public void setMortgagePrice(String mortgagePrice) {
        this.mortgagePrice = mortgagePrice;
    }

    public String getPledgePrice() {
        return pledgePrice;
    }

    public void setPledgePrice(String pledgePrice) {
        this.pledgePrice = pledgePrice;
    }

    public String getLocalFileUrl() {
        return localFileUrl;
    }

    public void setLocalFileUrl(String localFileUrl) {
        this.localFileUrl = localFileUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        this.staffid = staffid;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public AbnormalInventroy() {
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
}
