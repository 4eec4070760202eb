/*
 * Holds three action strings whose text equals their names. The constructor only references Hack
 * inside a branch that never runs.
 */
package cn.evlarel.app.employee.constant;

import com.dodola.rocoo.Hack;

/**
 * [功能描述]意图开启Action
 */
public class IntentActions {
    public static final String ACTION_SEL_EVENT = "ACTION_SEL_EVENT";
    public static final String ACTION_SEL_EVENT_STATUS = "ACTION_SEL_EVENT_STATUS";
    public static final String ACTION_SEL_EVENT_MODEL = "ACTION_SEL_EVENT_MODEL";

    public IntentActions() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
