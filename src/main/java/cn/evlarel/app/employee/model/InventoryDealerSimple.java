/*
 * Read-only dealer entry used for inventory. It holds two separate ids (id and scheduleID), name,
 * photo, company, province and city names, an integer count, a number of delay days and a schedule
 * time as a long. No method here assigns any of them, so a fresh instance returns 0 and null.
 */
package cn.evlarel.app.employee.model;

public class InventoryDealerSimple {
    private int id;
    private int scheduleID;
    private String name;
    private String photo;
    private String companyName;
    private String provinceName;
    private String cityName;
    private int count;
    private int delayDays;
    private long scheduleTime;

    public int getId() {
        return id;
    }

    public int getScheduleID() {
        return scheduleID;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCount() {
        return count;
    }

    public int getDelayDays() {
        return delayDays;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }
}
