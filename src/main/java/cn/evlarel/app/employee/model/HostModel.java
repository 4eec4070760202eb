/*
 * Holds a build type and four host strings (API, public picture, private picture and CMS), each
 * behind a plain setter and getter with no checks. Until set, the strings read as null and
 * buildType as 0, so callers must fill the object before reading hosts from it.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

public class HostModel {
    /**
     * Stored as a bare int; its meaning is decided by whoever sets it.
     */
    private int buildType;
    private String apiHost;
    private String publicPicHost;
    private String privatePicHost;
    private String cmsHost;

    public HostModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void setBuildType(int buildType) {
        this.buildType = buildType;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    public void setPublicPicHost(String publicPicHost) {
        this.publicPicHost = publicPicHost;
    }

    public void setPrivatePicHost(String privatePicHost) {
        this.privatePicHost = privatePicHost;
    }

    public void setCmsHost(String cmsHost) {
        this.cmsHost = cmsHost;
    }

    public int getBuildType() {
        return buildType;
    }

    public String getApiHost() {
        return apiHost;
    }

    public String getPublicPicHost() {
        return publicPicHost;
    }

    public String getPrivatePicHost() {
        return privatePicHost;
    }

    public String getCmsHost() {
        return cmsHost;
    }
}
