/*
 * Read-only update check result: an integer flag, a version string and an address.
 */
package cn.evlarel.app.employee.model;

public class HotfixModel {
    private int isNeedUpdate;
    private String bugVersion;
    private String url;

    public int getIsNeedUpdate() {
        return isNeedUpdate;
    }

    public String getBugVersion() {
        return bugVersion;
    }

    public String getUrl() {
        return url;
    }
}
