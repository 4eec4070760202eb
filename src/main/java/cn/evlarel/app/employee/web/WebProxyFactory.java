/*
 * Wraps the given WebUIInterface in a new WebProxy backed by DefaultWebImpl. The switch has only a
 * default branch, so every proxyType value, including each TYPE_ constant, yields the same kind of
 * proxy.
 */
package cn.evlarel.app.employee.web;

import cn.evlarel.app.employee.web.dao.WebUIInterface;

import com.dodola.rocoo.Hack;

public class WebProxyFactory {

    public static final int TYPPE_DEFAULT = 0;

    public static final int TYPE_VOUCHER = 1;

    public static final int TYPE_SPECIAL_IDENTIFY = 2;

    public static final int TYPE_CAR_DETAILS = 3;

    public static final int TYPE_CAR_IDENTIFY = 4;

    public WebProxyFactory() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static WebProxy createWebProxy(WebUIInterface webUIInterface, int proxyType) {
        WebProxy webProxy = new WebProxy(webUIInterface);
        switch (proxyType) {
            default:
                break;
        }
        return webProxy;
    }
}
