/*
 * Holds string keys, int request and search codes, action strings and mode names shared across the
 * app. Interface fields are implicitly public static final, so any class can use them directly.
 * The code that stores a value and the code that reads it must use the same constant. Several
 * entries share one value, so a key or code is distinct only where its text or number is.
 */
package cn.evlarel.app.employee.constant;

public interface BundleConstants {

    String EXTRA_DATA = "EXTRA_DATA";

    String USER_NAME = "USER_NAME";

    String LOANDETIAL = "LOANDETIAL";

    String IDCARD_POS = "IDCARD_POS";
    String IDCARD_NEG = "IDCARD_NEG";
    String IDCARD_ACCOUNT = "IDCARD_ACCOUNT";

    // release extra
    int RELEASE_DRIVERING = 1;
    int RELEASE_IMG = 2;
    /**
     * The key text is lowercase intent_file_type, unlike the constant name, so the value must be
     * read through this constant and not by retyping the name.
     */
    String RELEASE_FILE_TIPE = "intent_file_type";
    String RELEASE_CAR_IMG = "car_img";
    String RELEASE_CAR_COVERPOSITION = "car_cover_position";
    String RELEASE_CAR_DEALER_ID = "RELEASE_CAR_DEALER_ID";
    String RELEASE_CAR_DEALER_NAME = "RELEASE_CAR_DEALER_NAME";

    String CUSTID = "custId";

    String EXTRA_IMAGE_URLS = "EXTRA_IMAGE_URLS";
    String EXTRA_IMAGE_URLS_POSITION = "EXTRA_IMAGE_URLS_POSITION";
    String EXTRA_IMAGE_COVER_POSITION = "EXTRA_IMAGE_COVER_POSITION";
    String EXTRA_IMAGE_TYPE = "EXTRA_IMAGE_TYPE";
    String EXTRA_IMAGE_LIST = "EXTRA_IMAGE_LIST";

    String EXTRA_CAR_INFO = "EXTRA_CAR_INFO";
    String EXTRA_CAR_MODEL_ID = "EXTRA_CAR_MODEL_ID";
    String EXTRA_CAR_MODEL_NAME = "EXTRA_CAR_MODEL_NAME";
    String EXTRA_CAR_STYLE_ID = "EXTRA_CAR_STYLE_ID";
    String EXTRA_CAR_STYLE_NAME = "EXTRA_CAR_STYLE_NAME";
    String EXTRA_CAR_FILTER_NAME = "EXTRA_CAR_FILTER_NAME";
    String EXTRA_CAR_FILTER_BEGIN = "EXTRA_CAR_FILTER_BEGIN";
    String EXTRA_CAR_FILTER_END = "EXTRA_CAR_FILTER_END";
    String EXTRA_BRAND_ID = "EXTRA_BRAND_ID";
    String EXTRA_BRAND_NAME = "EXTRA_BRAND_NAME";
    /**
     * The stored key is EXTRA_SELECT_BRAND, without the NEW suffix, and it does not collide with
     * EXTRA_SELECT_BRAND_USE_DJB.
     */
    String EXTRA_SELECT_BRAND_NEW = "EXTRA_SELECT_BRAND";
    String EXTRA_SELECT_BRAND_USE_DJB = "EXTRA_SELECT_BRAND_USE_DJB";
    String EXTRA_CAR_TYPE = "EXTRA_CAR_TYPE";
    String EXTRA_CAN_SAVE = "EXTRA_CAN_SAVE";
    String EXTRA_RECO_OBJECT = "EXTRA_RECO_OBJECT";
    String EXTRA_IMAGES_CONFIRM_OBJECT = "EXTRA_IMAGES_CONFIRM_OBJECT";
    /**
     * This holds the same string as EXTRA_RECO_OBJECT, so both constants address one extra: a
     * value put under either one is read by the other.
     */
    String EXTRA_CAPATURE_OBJECT = "EXTRA_RECO_OBJECT";
    String EXTRA_PAGE_TYPE = "EXTRA_PAGE_TYPE";
    /**
     * The key is lowercase carDetail. Note also that CUSTID is custId and INTECT_CUST_ID is
     * custID; they differ only in case and are therefore separate keys.
     */
    String EXTRA_CAR_DETAIL = "carDetail";
    String EXTRA_LINK = "EXTRA_LINK";
    String EXTRA_MENU_ACTIONTYPE = "EXTRA_MENU_ACTIONTYPE";
    String EXTRA_MENU = "EXTRA_MENU";
    String EXTRA_MENU_COLOR = "EXTRA_MENU_COLOR";
    /*手机动作*/
    int EXTRA_MENU_CALL = 1;//手机
    String EXTRA_TITLE = "EXTRA_TITLE";
    String EXTRA_DATA_ID = "EXTRA_DATA_ID";
    String EXTRA_DATA_CUSTID = "EXTRA_DATA_CUSTID";
    String EXTRA_DATA_INVENTORYID = "EXTRA_DATA_INVENTORYID";
    String EXTRA_CUST_PHONE = "EXTRA_CUST_PHONE";
    String LOCAL_FOLDER_NAME = "LOCAL_FOLDER_NAME";
    String INTENT_CAR_ID = "carID";
    /**
     * The key text is INDTENT_CAR_URL, spelled differently from the constant name, so both the
     * reader and the writer must use this constant.
     */
    String INTENT_CAR_URL = "INDTENT_CAR_URL";
    String INTENT_CAR_REJECT_REASON = "INTENT_CAR_REJECT_REASON";
    String INTENT_OWNER_NAME = "INTENT_OWNER_NAME";

    String CREDIT_WAIT_STR = "CREDIT_WAIT_STR";
    String CREDIT_WAIT_CONTENT = "CREDIT_WAIT_CONTENT";
    String CREDIT_DETAILS_OBJ = "CREDIT_DETAILS_OBJ";
    String CREDIT_STATUS = "CREDIT_STATUS";
    String CREDIT_ID_CARD = "CREDIT_ID_CARD";
    String CREDIT_USER_NAME = "CREDIT_USER_NAME";
    /**
     * This equals CONNECT_CODE at 18, and SING_CODE and CREDIT_OPE_TYPE are both 17, so branching
     * on these values cannot tell the paired constants apart.
     */
    int CREDIT_BANK_TYPE = 18;//银行流水
    int SING_CODE = 17;//签名
    int CREDIT_LAW_TYPE = 19;//法院执行
    int CREDIT_POLICE_TYPE = 20;// 不良人
    int CREDIT_OPE_TYPE = 17;// 操作类型，申请信用查询时提供
    int CONNECT_CODE = 18;
    int IDCARD_RESULT_CODE = 21;

    String SIGN_IMG_URL = "SIGN_IMG_URL";
    String SEL_CREDIT_ID = "SEL_CREDIT_ID";

    String SELCAREDIT_NAME = "SELCAREDIT_NAME";
    String SELCREDIT_ID = "SELCREDIT_ID";
    String INTECT_CUST_ID = "custID";
    int LOAN_MANAGER_REQUSETCODE = 113;
    String LOAN_TYPE = "LOAN_TYPE";

    String NOTICE_DATA = "NOTICE_DATA";

    String SELECT_COLOR_ID = "SELECT_COLOR_ID";
    String SELECT_COLOR_NAME = "SELECT_COLOR_NAME";

    /**
     * 信用查询（员工选择）
     */
    int SEARCH_CREDIT_EMPLOYEE = 0x55;//85
    /**
     * 信用查询（机构选择）
     */
    int SEARCH_CREDIT_CAR_DEALER = 0x56;//86

    int SEARCH_CREDIT_PERMISSION = 0x44;

    /**
     * 0x66 through 0x69 are 102 to 105, and 0x44 is 68, so none of them overlaps the decimal
     * search codes 114, 128, 129, 130 and 256 below.
     */
    int SEARCH_CREDIT_HISTORY = 0x66;

    int SEARCH_CREDIT_CONNECT_LOANER = 0x67;

    int SEARCH_REPUT_HISTORY = 0x68;
    int SEARCH_REPUT_EMPLOYEE_HISTORY = 0x69;

    /**
     * 0x70 is 112 in decimal, not the next value after 0x69 (105).
     */
    int SEARCH_CREDIT_CONNECT_LOANER_NEW = 0x70;
    /**
     * 信用查询（员工选择）授信贷款
     */
    int SEARCH_CREDIT_BEFORE_LOAN = 114;

    /**
     * This is a string key, unlike the int SEARCH_ codes around it, and its text is lowercase
     * search_type_credit.
     */
    String SEARCH_TYPE = "search_type_credit";
    /**
     * 红包奖励
     */
    int SEARCH_CADGE_REDPACKAGE = 128;
    /**
     * 发送红包
     */
    int SEARCH_SEND_REDPACKAGE = 129;
    /**
     * 展业客户
     */
    int SEARCH_CUST = 130;
    /**
     * 用户推荐
     */
    int SEARCH_USER_RECOMMEND = 256;
    /***
     * 选择列表数据标识
     */
    String SHOP_CAR_LIST = "shop_car_list_bundle";
    /**
     * 选择在售车
     */
    String SHOP_CAR_IS_SELLING = "SHOP_CAR_IS_SELLING";
    /**
     * 选择为月检车
     */
    String SHOP_CAR_IS_NOT_PASS = "SHOP_CAR_IS_NOT_PASS";

    int SHOP_IN_CHECK_CAR = 2;



    /**
     * The action strings share the cn.evlarel.app.employee prefix, and only ACTION_NOTICE_ONCLICK
     * adds an extra .action segment.
     */
    String ACTION_NOTICE = "cn.evlarel.app.employee.ACTION_NOTICE";
    String ACTION_POLLING = "cn.evlarel.app.employee.ACTION_POLLING";
    String ACTION_NOTICE_ONCLICK = "cn.evlarel.app.employee.action.NotificationOnClick";
    String NOTICE_LAYOUT_ONCLICK = "NOTICE_LAYOUT_ONCLICK";

    int NOTICEFICAION_CLICK = 1;



    /**
     * MODE_PREP_RELEASE has the text RELEASE_PREP, which starts with RELEASE, so modes must be
     * compared with equals and not startsWith.
     */
    String MODE_RELEASE = "RELEASE";
    String MODE_PREP_RELEASE = "RELEASE_PREP";
    String MODE_TEST = "TEST";
    String MODE_TEST_INT = "TEST_INT";
    String MODE_DEBUG = "DEBUG";
}
