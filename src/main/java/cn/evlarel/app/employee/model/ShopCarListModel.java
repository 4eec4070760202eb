/*
 * Read-only entry in a car list: id, owner name, brand, model and style names, price, an
 * audit-time status text, a photo, a url and a sale check remark.
 */
package cn.evlarel.app.employee.model;

public class ShopCarListModel {
    private int id;
    private String ownerName;
    private String brandName;
    private String modelName;
    private String styleName;
    /**
     * price is a double and reads as 0.0 when unset.
     */
    private double price;
    /**
     * auditTimeStatus is a String, not a time value, so it is shown as received.
     */
    private String auditTimeStatus;
    private String photo;
    private String url;
    private String saleCheckRemark;

    public int getId() {
        return id;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getStyleName() {
        return styleName;
    }

    public double getPrice() {
        return price;
    }

    public String getAuditTimeStatus() {
        return auditTimeStatus;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }

    public String getSaleCheckRemark() {
        return saleCheckRemark;
    }
}
