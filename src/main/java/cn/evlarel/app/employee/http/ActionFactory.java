/*
 * Maps an integer request type to the ActionDao that carries out calls for one feature area, such
 * as login, loans or the wallet. A single lazily created factory serves the whole app.
 * HttpUtil.talkWithServer asks it for a DAO and then runs the request on that DAO. Every lookup
 * builds a new DAO, so no DAO state is shared between requests.
 */
package cn.evlarel.app.employee.http;

import cn.evlarel.app.employee.http.impl.ApprovedListDaoImpl;
import cn.evlarel.app.employee.http.impl.CommunicationDaoImpl;
import cn.evlarel.app.employee.http.impl.ConsumptionDaoImpl;
import cn.evlarel.app.employee.http.impl.CreditDaoImpl;
import cn.evlarel.app.employee.http.impl.DealerChangeDaoImpl;
import cn.evlarel.app.employee.http.impl.InventoryDaoImpl;
import cn.evlarel.app.employee.http.impl.LoanDaoImpl;
import cn.evlarel.app.employee.http.impl.LoginDaoImpl;
import cn.evlarel.app.employee.http.impl.MineDaoImpl;
import cn.evlarel.app.employee.http.impl.OwnerChangeImpl;
import cn.evlarel.app.employee.http.impl.RebateDaoImpl;
import cn.evlarel.app.employee.http.impl.RecDealerDaoImpl;
import cn.evlarel.app.employee.http.impl.ReleaseCarDaoImpl;
import cn.evlarel.app.employee.http.impl.StaticDaoImpl;
import cn.evlarel.app.employee.http.impl.VoucherDaoImp;
import cn.evlarel.app.employee.http.impl.WalletDaoImpl;
import cn.evlarel.app.employee.http.impl.WarehousingDaoImpl;
import cn.evlarel.app.employee.http.impl.WorkflowDaoImpl;

import com.brivivo.app.commonlib.http.dao.AbstractActionFactory;
import com.brivivo.app.commonlib.http.dao.ActionDao;

/**
 * 单例实现
 */
public class ActionFactory extends AbstractActionFactory{

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ActionFactory mActionFactory = null;

    /**
     * The callers' type argument for HttpUtil.talkWithServer must be one of these codes, and each
     * code matches one case in getActionByType.
     */
    public static final int TYPE_LOGIN = 1; // 登录注册模块
    public static final int TYPE_MINE = 2;
    public static final int TYPE_COMMUNICATION = 3;
    public static final int TYPE_RECOMM = 4; // 推荐事件
    public static final int TYPE_INVENTORY = 5; // 库存
    public static final int TYPE_OWNER_CHANGE = 6; // 变更车主申请
    public static final int TYPE_LOAN = 7; // 贷款申请
    public static final int TYPE_CREDIT = 8; //授信申请
    public static final int TYPE_DEALER_CHANGE = 9; //经销商变更
    public static final int TYPE_WORKFLOW = 10; //我的审批流
    public static final int TYPE_WAREHOUSING = 11; //我的提车入库
    public static final int TYPE_VOUCHER = 12;
    public static final int TYPE_WALLET = 13; //钱包
    public static final int TYPE_CONSUMPTION_LOAN = 14; //消费贷申请
    public static final int TYPE_APPROVED_LIST = 15; //审批通过列表
    public static final int TYPE_REBATE = 16;
    public static final int TYPE_STATIC = 17;//静态接口
    public static final int TYPE_RELEASE_CAR = 18;//解押车辆接口


    /**
     * Private, so getInstance is the only way to get the factory.
     */
    private ActionFactory() {
    }

    public static ActionFactory getInstance() {
        // The unlocked check skips synchronisation once the instance exists. The second check
        // inside the lock stops a thread that waited for the lock from building a second factory.
        if (mActionFactory == null) {
            synchronized (ActionFactory.class) {
                if (mActionFactory == null)
                    mActionFactory = new ActionFactory();
            }
        }
        return mActionFactory;
    }

    @Override
    public ActionDao getActionByType(int type) {

        ActionDao mAction = null;
        // Any type without a case, such as 0 or 19, matches nothing, so the method returns null.
        switch (type) {
            case TYPE_LOGIN:
                mAction = new LoginDaoImpl();
                break;

            case TYPE_MINE:
                mAction = new MineDaoImpl();
                break;

            case TYPE_COMMUNICATION:
                mAction  = new CommunicationDaoImpl();
                break;

            case TYPE_RECOMM:
                mAction = new RecDealerDaoImpl();
                break;

            case TYPE_INVENTORY:
                mAction = new InventoryDaoImpl();
                break;

            case TYPE_OWNER_CHANGE:
                mAction = new OwnerChangeImpl();
                break;

            case TYPE_LOAN:
                mAction = new LoanDaoImpl();
                break;
            case TYPE_CREDIT:
                mAction = new CreditDaoImpl();
                break;
            case TYPE_DEALER_CHANGE:
                mAction = new DealerChangeDaoImpl();
                break;
            case TYPE_WORKFLOW:
                mAction = new WorkflowDaoImpl();
                break;
            case TYPE_WAREHOUSING:
                mAction = new WarehousingDaoImpl();
                break;
            case TYPE_VOUCHER:
                mAction = new VoucherDaoImp();
                break;
            case TYPE_WALLET:
                mAction = new WalletDaoImpl();
                break;
            case TYPE_CONSUMPTION_LOAN:
                mAction = new ConsumptionDaoImpl();
                break;
            case TYPE_APPROVED_LIST:
                mAction = new ApprovedListDaoImpl();
                break;
            case TYPE_REBATE:
                mAction = new RebateDaoImpl();
                break;
            case TYPE_STATIC:
                mAction = new StaticDaoImpl();
                break;
            case TYPE_RELEASE_CAR:
                mAction = new ReleaseCarDaoImpl();
                break;

        }

        return mAction;
    }
}
