/*
 * Holds path strings that select destination pages; all but HANDLE_EVENT start with /index/. Each
 * path is a complete literal, so it must be reused through its constant rather than rebuilt from
 * segments. The constructor has no runtime effect.
 */
package cn.evlarel.app.employee.constant;

import com.dodola.rocoo.Hack;

public class NotiPath {
    /**
     * The paths are case-sensitive text: several mix in upper-case segments such as SCB, DJB and
     * YSB, and CREDIT_DETAILS ends in CreditDetail, so any copy must match exactly.
     */
    public static final String SELECT_EMP_HISTORY = "/index/creditManage/staffSearchHistory/staffChoosen/record";
    public static final String CREDIT_REPLY_CHECK = "/index/creditManage/checkedMessage/list";//已审查
    public static final String CREDIT_WAIT_AUDIT = "/index/creditManage/check/list";//待审核
    public static final String CREDIT_DETAILS = "/index/creditManage/CreditDetail";
    public static final String INDEX_CREDIT_QUERY = "/index/creditQuery/orderStatus";
    public static final String INDEX_REPUT_QUERY = "/index/reputation/orderStatus";
    public static final String MINE_CULEDETAIL = "/index/comsume/recordDetail";
    public static final String PANKU_RECORDDETAIL = "/index/panku/recordDetail";
    public static final String LOAN_RECORDDETAIL="/index/loan/recordDetail";
    public static final String LOAN_SCB_DETAIL = "/index/loan/SCB/detail";
    public static final String LOAN_DJB_DETAIL="/index/loan/DJB/detail";
    public static final String DEALER_LOAN_DETAIL = "/index/dealerLoan/detail";
    /**
     * The six LOAN_YSB_ paths share the /index/loan/YSB/ prefix and differ only in their last
     * segment.
     */
    public static final String LOAN_YSB_OVERDUED = "/index/loan/YSB/overdued";
    public static final String LOAN_YSB_FAIL = "/index/loan/YSB/fail";
    public static final String LOAN_YSB_PASSED = "/index/loan/YSB/passed";
    public static final String LOAN_YSB_STAFFWAITCHECK = "/index/loan/YSB/staffWaitCheck";
    public static final String LOAN_YSB_WAITCHECK = "/index/loan/YSB/waitCheck";
    public static final String LOAN_YSB_WILLOVERDUE = "/index/loan/YSB/willOverdue";
    public static final String EXCEPTION_STOCKTA_LIST = "/index/checkSituation";

    public static final String OVERDUE_STOCKTAK_LIST = "/index/overdueNotCheck";

    public static final String STOCKTAK_LIST = "/index/waitCheckList";

    public static final String INDEX_CAR_LIST = "/index/release/carList";//发布列表

    /**
     * WEB_PATH, WEB_COMMON_PATH and VOUCHERCHOOSE_PATH each have a single segment after /index.
     */
    public static final String WEB_PATH = "/index/notification";
    public static final String WEB_COMMON_PATH = "/index/ad-web";
    public static final String VOUCHERCHOOSE_PATH = "/index/chit";

    /**
     * This is the only path here without the /index prefix.
     */
    public static final String HANDLE_EVENT= "/handleEvent";

    /**
     * Boolean.FALSE unboxes to false, so the print never runs.
     */
    public NotiPath() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

}
