/*
 * Holds details of an available app version: a download URL, a title, descriptive text, a version
 * number and an integer update field. The class only stores these values. Deciding whether and how
 * to update is left to its callers.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class UpdateModel {

    private String url;
    private String versionTitle;
    /**
     * Kept as an int whose meaning this class does not define.
     */
    private int versionUpdate;
    private String versionInfor;
    /**
     * The version is text, so comparing two versions needs numeric parsing. Compared as plain
     * strings, "10" sorts before "9".
     */
    private String versionNum;

    /**
     * Default constructor whose guarded branch never runs.
     */
    public UpdateModel() {
        // Referencing Hack keeps this class out of dex pre-verification (hotfix support)
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getVersionTitle() {
        return versionTitle;
    }

    public void setVersionTitle(String versionTitle) {
        this.versionTitle = versionTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersionUpdate() {
        return versionUpdate;
    }

    public void setVersionUpdate(int versionUpdate) {
        this.versionUpdate = versionUpdate;
    }

    public String getVersionInfor() {
        return versionInfor;
    }

    public void setVersionInfor(String versionInfor) {
        this.versionInfor = versionInfor;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }
}
