/*
 * Shares request codes, a page size of 20, action strings and two reputation-history flags.
 * REQUEST_CALENDAR is 1, while the upload codes use 2 to 4.
 */
package cn.evlarel.app.employee.constant;

public interface Constants {
    int REQUESTCODE_UPLOADAVATAR_CAMERA = 2;//拍照
    int REQUESTCODE_UPLOADAVATAR_LOCATION = 3;//本地图库
    int REQUESTCODE_UPLOADAVATAR_CROP = 4;//图片裁剪

    int PAGE_SIZE = 20;

    int REQUEST_CALENDAR = 1;

    String ACTION_STOCK_INDEX_REFRESH = "cn.evlarel.app.employee.stock_ACTION_STOCK_INDEX_REFRESH";
    String ACTION_WALLET_INDEX_REFRESH = "cn.evlarel.app.employee.wallet_ACTION_WALLET_INDEX_REFRESH";
    int REPUT_HISTORY_DISPASS = 0;
    int REPUT_HISTORY_PASS = 1;
}
