/*
 * Subclass of ActionSheetImpl whose getInstant builds a new instance on every call, so settings
 * made on one sheet never reach another.
 */
package com.brivivo.app.commonlib.util;

import com.brivivo.app.commonlib.util.actionsheet.ActionSheetImpl;

/**
 * 底部操作菜单，每次取得一个新的菜单（设置不会带到其他页面）
 */
public class ActionSheetUtil extends ActionSheetImpl {

    public static ActionSheetUtil getInstant() {
        return new ActionSheetUtil();
    }
}
