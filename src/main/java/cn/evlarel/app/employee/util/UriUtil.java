/*
 * Builds file-server URLs by plain concatenation with Urls.FILE_ROOT_URL, adding no separator, and
 * forwards query parsing to UrlUtils.
 */
package cn.evlarel.app.employee.util;

import java.util.Map;

import cn.evlarel.app.employee.constant.Urls;

public class UriUtil {

    /**
     * 文件服务器上文件的完整地址
     */
    public static String getFileNetUrl(String path) {
        return Urls.FILE_ROOT_URL + path;
    }

    public static Map<String, String> getUrlPramNameAndValue(String url) {
        return UrlUtils.getUrlPramNameAndValue(url);
    }
}
