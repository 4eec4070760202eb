/*
 * Plain data holder for one region record, with getters and setters that store and return each
 * field unchanged and check nothing.
 */
package cn.evlarel.app.employee.model;

public class RegionMode {

    private String type;
    private String name;
    private String code;
    /**
     * isDelete, lastModifyTime and serverID are boxed, so each stays null until set. Code that
     * unboxes them into int or long throws NullPointerException on a null value.
     */
    private Integer isDelete;
    private Long lastModifyTime;
    private Integer serverID;

    private String sortKey;
    private String baiduCode;
    /**
     * isHot and parentServerID are boxed too and default to null rather than 0, so a reader can
     * tell an unset value from zero.
     */
    private Integer isHot;
    private Integer parentServerID;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public Long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(Long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public Integer getServerID() {
        return serverID;
    }

    public void setServerID(Integer serverID) {
        this.serverID = serverID;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public String getBaiduCode() {
        return baiduCode;
    }

    public void setBaiduCode(String baiduCode) {
        this.baiduCode = baiduCode;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    public Integer getParentServerID() {
        return parentServerID;
    }

    public void setParentServerID(Integer parentServerID) {
        this.parentServerID = parentServerID;
    }
}
