/*
 * Wraps a single image URL that is set through its one setter.
 */
package cn.evlarel.app.employee.web.model;

public class ImageInfoModel {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
