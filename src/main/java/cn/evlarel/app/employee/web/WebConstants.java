/*
 * Holds the web base address, local folder and archive names, and page paths.
 */
package cn.evlarel.app.employee.web;

public class WebConstants {

    public static String BASE_URL = "http://m.app.example";

    public static final String WEB_ROOT_DIR = "WEB_DIR";
    public static final String WEB_CACHE_DIR = "WEB_CACHE_DIR";
    public static final String WEB_ZIP_FILE = "WEB_ZIP_FILE.zip";

    public static final String NOTIFICATION_PAGE = "/notice.html#/index";

    /**
     * Built once when the class loads; BASE_URL is not final, so reassigning it later leaves this
     * value unchanged.
     */
    public static final String DETAILFROMOPPORTUNITY = BASE_URL + "/car/detailFromOpportunity/";

}
