/*
 * Maps the app configuration row in t_AppConfig through xUtils annotations. The row holds the
 * build type with its text name and the base addresses for the network API, the server API, static
 * web pages, and public and private files. Only getters and setters follow, and nothing here
 * chooses between the addresses.
 */
package cn.evlarel.app.employee.model;

import com.dodola.rocoo.Hack;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * App配置接口对应实体类
 */
@Table(name = "t_AppConfig")
public class AppConfigModel {

    /**
     * 网络接口访问地址
     */
    @Column(name = "netBaseUrl")
    private String netBaseUrl;

    @Column(autoGen = true, isId = true, name = "id")
    private int id;

    /**
     * A plain int paired with buildTypeName for display; this class defines no allowed values.
     */
    @Column(name = "buildType")
    private int buildType;

    /**
     * buildType 中文描述
     */
    @Column(name = "buildTypeName")
    private String buildTypeName;

    /**
     * 服务端接口访问地址
     */
    @Column(name = "baseUrl")
    private String baseUrl;

    /**
     * 静态页面服务器访问地址
     */
    @Column(name = "baseWebUrl")
    private String baseWebUrl;

    /**
     * 公共资源访问地址
     */
    @Column(name = "publicFileUrl")
    private String publicFileUrl;

    /**
     * 私有资源访问地址
     */
    @Column(name = "privateFileUrl")
    private String privateFileUrl;

    public String getNetBaseUrl() {
        return netBaseUrl;
    }

    public void setNetBaseUrl(String netBaseUrl) {
        this.netBaseUrl = netBaseUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuildType() {
        return buildType;
    }

    public void setBuildType(int buildType) {
        this.buildType = buildType;
    }

    public String getBuildTypeName() {
        return buildTypeName;
    }

    public void setBuildTypeName(String buildTypeName) {
        this.buildTypeName = buildTypeName;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseWebUrl() {
        return baseWebUrl;
    }

    public void setBaseWebUrl(String baseWebUrl) {
        this.baseWebUrl = baseWebUrl;
    }

    public String getPublicFileUrl() {
        return publicFileUrl;
    }

    public void setPublicFileUrl(String publicFileUrl) {
        this.publicFileUrl = publicFileUrl;
    }

    public String getPrivateFileUrl() {
        return privateFileUrl;
    }

    public void setPrivateFileUrl(String privateFileUrl) {
        this.privateFileUrl = privateFileUrl;
    }

    public AppConfigModel() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
