/*
 * Extracts query parameters from a URL with one regex into an insertion-ordered map.
 */
package cn.evlarel.app.employee.util;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    private static final Pattern PARAM = Pattern.compile("(\\?|&+)(.+?)=([^&]*)");

    /**
     * 取链接中的参数名和值
     */
    public static Map<String, String> getUrlPramNameAndValue(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        Matcher m = PARAM.matcher(url);
        // Each match starts at ? or a run of &, so "p?x=1&&y=" gives x=1 and y=""; a repeated name
        // keeps its first position but takes the last value.
        while (m.find()) {
            params.put(m.group(2), m.group(3));
        }
        return params;
    }
}
