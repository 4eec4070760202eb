/*
 * A read-only holder of an int update flag and a URL, exposed through getters only.
 */
package cn.evlarel.app.employee.web.model;

public class HtmlUpdateModel {
    private int isNeedUpdate;
    private String url;

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public String getUrl() {
        return url;
    }
}
