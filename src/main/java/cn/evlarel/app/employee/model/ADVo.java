/*
 * Holds an ad's picture address and target address, both read-only.
 */
package cn.evlarel.app.employee.model;

public class ADVo {
    private String pictureURL;
    private String url;

    public String getPictureURL() {
        return pictureURL;
    }

    public String getUrl() {
        return url;
    }
}
