/*
 * Plain mutable holder for four strings: the pubFileUrl and priFileUrl URLs, appVersion and appEv.
 * Each field starts as null, and the setters store whatever they are given without validation.
 */
package cn.evlarel.app.employee.web.model;

import com.dodola.rocoo.Hack;

public class AppInfo {
    private String pubFileUrl;
    private String priFileUrl;
    private String appVersion;
    private String appEv;

    public AppInfo() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public String getPubFileUrl() {
        return pubFileUrl;
    }

    public void setPubFileUrl(String pubFileUrl) {
        this.pubFileUrl = pubFileUrl;
    }

    public String getPriFileUrl() {
        return priFileUrl;
    }

    public void setPriFileUrl(String priFileUrl) {
        this.priFileUrl = priFileUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppEv() {
        return appEv;
    }

    public void setAppEv(String appEv) {
        this.appEv = appEv;
    }
}
