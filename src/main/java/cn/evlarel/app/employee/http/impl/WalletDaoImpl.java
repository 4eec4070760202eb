/*
 * Maps wallet, bank-card, red-packet and mall action codes to HTTP calls through HttpHelper. A
 * caller puts an action code in a RequestObject and passes it to doAction. doAction picks the
 * endpoint, a numeric request code, a response model class and two flags, then returns the
 * Observable that HttpHelper.doRequest gives back. Apart from its HttpHelper reference the class
 * keeps no state, so calls need no particular order.
 */
package cn.evlarel.app.employee.http.impl;

import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.model.PayResultEntity;
import cn.evlarel.app.employee.model.RedPacketNotiEntity;
import cn.evlarel.app.employee.model.VoucherPurchaseModel;
import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.model.WalletIndexEntity;
import cn.evlarel.app.employee.model.WithDrawEntity;
import cn.evlarel.app.employee.model.redpacket.MyRedEnvelopeMode;
import cn.evlarel.app.employee.model.redpacket.RedPacketHistoryVo;
import cn.evlarel.app.employee.model.redpacket.SpareRedEnveMode;
import cn.evlarel.app.employee.model.traderecord.WalletDetailMode;

import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.dao.ActionDao;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import rx.Observable;

public class WalletDaoImpl implements ActionDao {
    /**
     * Fetched once when the object is built and reused by every branch of doAction.
     */
    private HttpHelper httpHelper = HttpHelper.getInstance();

    public WalletDaoImpl() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Observable<HttpObject> doAction(RequestObject requestObject) {
        Observable<HttpObject> observable = null;
        // Case labels need not be in numeric order (550 follows 555 here), but each value must be
        // unique because Java rejects duplicate case labels at compile time.
        switch (requestObject.getAction()) {
            /** 查询用户钱包详情 */
            case 98:
                // Every URL is Urls.BASE_URL with an endpoint constant appended, so changing the
                // base constant moves all wallet calls together.
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.MYWALLET_DETAILS, requestObject, WalletDetailMode.class, true, false);
                break;
            /** 获取众筹钱包详情 */
            case 551:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WALLET_INDEX, requestObject, WalletIndexEntity.class, false, true);
                break;
            /** 众筹钱包充值 下单接口 */
            case 552:
                // Passes null in place of a response class, as the card-binding call at 555 also
                // does; what is done with the reply then rests with HttpHelper.
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.WALLET_RECHARGE_ORDER_INFO, requestObject, null, false, false);
                break;
            /** 众筹钱包 获取提现详情 */
            case 553:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WALLET_WITHDRAW_DETAIL, requestObject, WithDrawEntity.class, false, true);
                break;
            /** 提现 */
            case 554:
                // Withdrawal (554) and mall ordering (581) share PayResultEntity as their response
                // model, and both use request code 1 like the other submitting calls here.
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.WALLET_WITHDRAW, requestObject, PayResultEntity.class, false, false);
                break;
            /** 绑定银行卡 提交接口 */
            case 555:
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.WALLET_BANK_BIND_CARD, requestObject, null, false, false);
                break;
            /** 获取所有银行卡详情 */
            case 550:
                // The bank-card list is the only wallet call with both flags true; 551 and 553 set
                // only the second, 98, 573 and 580 set only the first, and all the rest set
                // neither.
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WALLET_BANK_CARD_LIST, requestObject, WalletBankCardDetail.class, true, true);
                break;
            /** 钱包发红包接口 */
            case 572:
                // CadgeMode is the response model for sending (572) and for the three claim steps
                // 576 to 578, so a change to it affects each of those calls.
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.WALLET_REDPACKET_SEND, requestObject, CadgeMode.class, false, false);
                break;
            /** 获取红包统计信息 */
            case 579:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WALLET_REDPACKET_HISTORY_STATISTIC, requestObject, MyRedEnvelopeMode.class, false, false);
                break;
            /** 获取所有红包历史列表 */
            case 573:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WALLET_REDPACKET_HISTORY_LIST, requestObject, RedPacketHistoryVo.class, true, false);
                break;
            /** 获取红包历史详列表 */
            case 574:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.REDPACKET_HSTORY_DETAIL, requestObject, SpareRedEnveMode.class, false, false);
                break;
            /** 领取的 红包接口 包含 领取详情 领取提交 领取红包消息 */
            case 576:
                /** 领取打开 领取详情 接口 */
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.REDPACKET_CLAIM_DETAIL, requestObject, CadgeMode.class, false, false);
                break;
            // Cases 576, 577 and 578 hit separate claim endpoints for detail, submission and
            // message; only 577 uses request code 1.
            case 577:
                /** 领取提交 */
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.REDPACKET_CLAIM_SEND, requestObject, CadgeMode.class, false, false);
                break;
            case 578:
                /** 领取红包消息 */
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.REDPACKET_CLAIM_MESSAGE, requestObject, CadgeMode.class, false, false);
                break;
            /** 获取商城首页 **/
            case 580:
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.WALLET_MALL_INDEX, requestObject, VoucherPurchaseModel.class, true, false);
                break;
            /** 下单 */
            case 581:
                observable = httpHelper.doRequest(1, Urls.BASE_URL + Urls.WALLET_MALL_SUBMIT, requestObject, PayResultEntity.class, false, false);
                break;
            /** 红包消息 */
            case 583:
                // Kept apart from 578: it uses a different endpoint constant and
                // RedPacketNotiEntity rather than CadgeMode as the response model.
                observable = httpHelper.doRequest(0, Urls.BASE_URL + Urls.RED_PACKET_CLAIM_GET, requestObject, RedPacketNotiEntity.class, false, false);
                break;
        }
        return observable;
    }
}
