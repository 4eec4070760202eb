/*
 * Request description with an address, a method, an integer authorization value, a map of string
 * data and a map from key to a list of file strings. The address is the only field with a setter,
 * so it can be rewritten after creation while the rest stay fixed. The getters return the maps
 * themselves, not copies.
 */
package cn.evlarel.app.employee.model;

import java.util.List;
import java.util.Map;

public class JsRequestObject {
    private String url;
    private String method;
    private int authorization;
    private Map<String, String> data;
    private Map<String, List<String>> fileData;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public int getAuthorization() {
        return authorization;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Map<String, List<String>> getFileData() {
        return fileData;
    }
}
