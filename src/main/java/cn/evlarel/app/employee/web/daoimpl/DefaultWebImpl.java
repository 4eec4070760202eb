/*
 * Concrete web implementation that adds nothing of its own and only passes the WebUIInterface to
 * AbstractWebImpl.
 */
package cn.evlarel.app.employee.web.daoimpl;

import cn.evlarel.app.employee.web.dao.WebUIInterface;

import com.dodola.rocoo.Hack;

public class DefaultWebImpl extends AbstractWebImpl {

    public DefaultWebImpl(WebUIInterface webUIInterface) {
        super(webUIInterface);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
