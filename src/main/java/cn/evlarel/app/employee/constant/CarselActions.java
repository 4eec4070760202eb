/*
 * Defines int action codes that are compared by value. They are not in declaration order (16
 * follows 17) and jump to 32, 33 and 100, so nothing may assume they are contiguous.
 */
package cn.evlarel.app.employee.constant;

import com.dodola.rocoo.Hack;

public class CarselActions {
    public static final int CUSTRECOMMEND_INDEX = 1;
    public static final int CARRECOMMEDLIST = 2;
    public static final int CARRECOMMED_HISTOY = 17;
    public static final int CARRECOMMED_ADD = 16;
    public static final int CARRECOMMED_EMPLEE_HISTOY = 18;
    public static final int CARRECOMMED_EMPLEE_QURY = 19;
    public static final int CARRECOMMED_EMPLEE_CARSELL_QURY = 20;
    public static final int CARRECOMMED_CARSELL_QURY = 32;
    public static final int CARRECOMMED_AGENT = 33;
    //列表为计入核实池
    public static final int CARRECOMMEDLIST_NOT_PASS = 100;

    public CarselActions() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
