/*
 * Maps the integer action code carried by a RequestObject to one HTTP call through the shared
 * HttpHelper, and returns the Observable that call produces. doAction is the only entry point. It
 * reads getAction(), picks a switch case, and passes five things straight to doRequest along with
 * two boolean flags: a request kind, a full URL built from Urls.BASE_URL plus a path, the request
 * itself, and a result class or null. The helper is the only state kept, so calls are independent
 * of each other and of their order. Codes with no matching case leave the result null.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.BankModel;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.model.CarAutiModel;
import cn.evlarel.app.employee.model.CarSeller;
import cn.evlarel.app.employee.model.IndexMenuModel;
import cn.evlarel.app.employee.model.MineDealerDetail;
import cn.evlarel.app.employee.model.MineDealerSimple;
import cn.evlarel.app.employee.model.QRCodeModel;
import cn.evlarel.app.employee.model.RecommendHistoyMode;
import cn.evlarel.app.employee.model.StaffStatisticsVo;
import cn.evlarel.app.employee.model.SystemInitInfoVo;
import cn.evlarel.app.employee.model.ThirdPart;
import cn.evlarel.app.employee.model.UserInfoVo;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class MineDaoImpl implements ActionDao {

    /**
     * Set once in the constructor and reused by every doAction call; nothing in this class
     * reassigns it.
     */
    private HttpHelper httpHelper;

    /**
     * Takes the helper from HttpHelper.getInstance(), as each DAO in this package does, so
     * doAction can run right after construction.
     */
    public MineDaoImpl() {
        httpHelper = HttpHelper.getInstance();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The same number can mean something else in another DAO. Here 16 posts to REPUT_CARSLLER_ADD,
     * while RecDealerDaoImpl sends 16 to MINE_RECOMM_LIST, so a code only has meaning together
     * with the DAO it is dispatched to.
     */
    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> result = null;
        switch (requestObject.getAction()) {
            case 4://员工签到
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.STAFF_SIGN,requestObject,null, false,false);
                break;
            case 21: //获取用户信息
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.STAFF_DETAIL,requestObject,UserInfoVo.class, false,false);
                break;
            case 7: //上传头像
                result = httpHelper.doRequest(4, Urls.BASE_URL+Urls.UPLOAD_HEAD,requestObject,null, false,false);
                break;
            case 5: //获取系统数据
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.SYSTEM_BASIC_INFO,requestObject,SystemInitInfoVo.class, false,false);
                break;
            case 6: //签到数据
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.STAFF_STATICS,requestObject,StaffStatisticsVo.class, false,false);
                break;
            case 2:
                // Codes 2 and 100 share a result type and flags and differ only in path, so a
                // caller switches between the two lists by changing the action code alone.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_CARSLLER_AUDITINGLIST,requestObject,CarAutiModel.class, true,false);
                break;
            case 100:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_CARSLLER_NOTPASSLIST,requestObject,CarAutiModel.class, true,false);
                break;
                //推荐修车厂的历史记录
            case 17:
            // 17 falls through to 32, so both codes hit the same history URL with identical
            // arguments.
            case 32:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_CARSLLER_HISTOY,requestObject,RecommendHistoyMode.class, true,false);
                break;
            case 18:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_CARSLLER_EMPLEE_HISTOY,requestObject,RecommendHistoyMode.class, true,false);
                break;
            case 19:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_CARSLLER_EMPLEE_QYRY_HISTOY,requestObject,RecommendHistoyMode.class, true,false);
                break;
            case 20:
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_CARSLLER_EMPLEE_QYRY_CARSELL_HISTOY,requestObject,RecommendHistoyMode.class, true,false);
                break;
            case 2015:
                // Unlike the other cases, this path is a literal string rather than a Urls
                // constant, so editing the constants class does not move this endpoint.
                result = httpHelper.doRequest(0, Urls.BASE_URL+"/m/SystemInformation/menu/2_5_1",requestObject,IndexMenuModel.class, false,false);
                break;
            case 16:
                // Cases 16 and 33 pass Integer as the result type instead of a model class.
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.REPUT_CARSLLER_ADD,requestObject,Integer.class, false,false);
                break;
                //推荐代理商
            case 33:
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.CARSELLERRECOMMEND_BROKER,requestObject,Integer.class, false,false);
                break;

            case 603: //我的二维码
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.STAFF_MINE_QRCODE,requestObject,QRCodeModel.class, false,false);
                break;
            case 1: //我的修车厂信息
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REPUT_CARSLLER_INDEX,requestObject,CarSeller.class, false,false);
                break;
            case 99: //绑定设备
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.BIND_DEVICE_TOKEN,requestObject,null, false,false);
                break;
            case 2009: //银行列表
                result = httpHelper.doRequest(0, Urls.BASE_URL+ Urls.GET_BANK_LIST,requestObject,BankModel.class, true,false);
                break;
            //******************************************我的交易商*************************
            case 8://我的交易商列表
                // Codes 8, 9 and 39 are the only ones in this class that pass true as the last
                // flag; every other case passes false.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.MINE_DEALER,requestObject,MineDealerSimple.class, true,true);
                break;
            case 9://交易商明细
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.MINE_DEALER_DETAIL,requestObject,MineDealerDetail.class, false,true);
                break;
            case 3://修改员工密码
                // Code 3 is the only call here with request kind 2; the other kinds used in this
                // class are 0, 1 and 4.
                result = httpHelper.doRequest(2, Urls.BASE_URL+Urls.MODIFY_PASSWORD,requestObject,null, false,false);
                break;
            case 40://添加第三方子账户
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.ADD_SUB_ACCOUNT,requestObject,null, false,false);
                break;
            case 39://查询第三方子账户
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.FIND_SUB_ACCOUNT,requestObject,ThirdPart.class, true,true);
                break;
            case 600: //修改支付密码
                result = httpHelper.doRequest(1, Urls.BASE_URL+Urls.MODIFY_PAYMENT_PWD,requestObject,null, false,false);
                break;

            case 575: //领取历史
                // Codes 575, 700 and 571 all use CadgeMode with the same kind and flags and differ
                // only in path.
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REDPACKET_CLAIM_HISTORY,requestObject,CadgeMode.class, true,false);
                break;
            case 700: //红包列表
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.REDPACKET_CADGE_CUST,requestObject,CadgeMode.class, true,false);
                break;
            case 571: //领取红包列表
                result = httpHelper.doRequest(0, Urls.BASE_URL+Urls.WALLET_REDPACKET_CUSTLIST,requestObject,CadgeMode.class, true,false);
                break;

            // Unknown codes end up here and the method returns null rather than an Observable;
            // subscribing to that null would throw NullPointerException.
            default:
                break;
        }
        return result;
    }
}
