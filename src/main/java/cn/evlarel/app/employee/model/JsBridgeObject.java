/*
 * Read-only action, address and title triple.
 */
package cn.evlarel.app.employee.model;

public class JsBridgeObject {
    private String action;
    private String url;
    private String title;

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
