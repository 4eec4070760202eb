/*
 * Invitee view contract: supplies the real name and phone, shows an AS6 prompt and resets a UUID.
 */
package cn.evlarel.app.employee.vinterface.recommenduser;

import cn.evlarel.app.employee.vinterface.BaseView;

/**
 * 功能：受邀人基类接口
 */
public interface BaseRecommendView extends BaseView {

    //获取受邀人
    String getRealName();

    //获取手机号
    String getUserPhone();

    //显示提示AS6
    void showAS6(String txt);

    void resetUUID();

}
