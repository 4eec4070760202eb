/*
 * Integer codes naming each kind of sync or app event, shared by the factory, the proxy and the
 * poller.
 */
package cn.evlarel.app.employee.service;

/**
 * getLocalEvents reports codes 1 through 12 to the server, AikaService requests 14000 and 14001
 * directly, SyncEventProxy routes 2000, 2050 and 14000, and the factory builds events for 1 to 6,
 * 12, 14000 and 14001.
 */
public interface EventType {
    /**
     * 1. 车辆品牌
     */
    int TYPE_CAR_BRAND = 1;

    /**
     * 2. 车辆型号
     */
    int TYPE_CAR_MODEL = 2;

    /**
     * 3. 车辆
     *
     */
    int TYPE_CAR_STYLE = 3;

    /**
     * 4.通知
     */
    int TYPE_NOTIFICATION = 4;

    /**
     * 5. 银行
     */
    int TYPE_BANK = 5;

    /**
     * 6. 权限静态配置
     */
    int TYPE_PERMISSION_STATIC_CONFIG = 6;

    /**
     * 12. 更新地区
     */
    int TYPE_REGION = 12;




    /**
     * 14. 听取红包的消息提示
     */
    int TYPE_REDPACKET_REC = 14;

    /**
     * 17. 听取当前账号是否被邀请为主账户的消息提示
     */
    int TYPE_MANAGER_INVITE = 17;

    /**
     * 18. 听取  是否有新的客户提交渠道已通过的消息提示
     */
    int TYPE_CUST_CREDIT_PASS = 18;

    /**
     * 19. 听取  是否有新版本的适配
     */
    int TYPE_CHECK_APP_UPDATE = 19;

    /**
     * 20. 检查静态数据是否变化
     */
    int TYPE_CHECK_STATIC_UPDATE = 20;

    /**
     * 21. 跳转位置
     */
    int TYPE_JUMP_LOCATION = 21;

    /**
     * 22. host是否需要动态切换
     */
    int TYPE_HOST_MODIFY = 22;

    /**
     * 14000. 热更新
     */
    int TYPE_HOTFIX = 14000;

    /**
     * 14001. 上传用户信息
     */
    int TYPE_UPLOAD_USERINFO = 14001;

    /**
     * 0. 普通内部使用的代码
     */
    int TYPE_NORMAL=0;

    /**
     * 2000. 盘库状态发送改变
     */
    int TYPE_STOCKTAKE=2000;

    /**
     * 2050. 红包状态改变
     */
    int TYPE_CADGEREDPACKAGE = 2050;
}
