/*
 * Hands out one shared PayProxy and binds it to a payment backend chosen by type. The proxy and
 * the backend cache are static and created on first call, so every caller gets the same proxy, and
 * each call may re-point it.
 */
package cn.evlarel.app.employee.pay;

import android.util.SparseArray;

import cn.evlarel.app.employee.pay.dao.PayInterface;
import cn.evlarel.app.employee.pay.daoImpl.LianLianPayImpl;

import com.dodola.rocoo.Hack;

/**
 * 分发支付逻辑
 */
public class PayFactory {

    public static final int PROXY_WALLET = 0;
    public static final int PROXY_ALIPAY = 1;
    public static final int PROXY_WECHAT = 2;
    public static final int PROXY_LIANLIAN = 3;

    private static SparseArray<PayInterface> sPayInterfaceMap;
    private static PayProxy sPayProxy;

    public PayFactory() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static PayProxy createOrGetProxy(int type) {

        if(sPayProxy == null) {
            sPayProxy = new PayProxy();
        }
        if(sPayInterfaceMap == null) {
            sPayInterfaceMap = new SparseArray<>();
        }

        // Only PROXY_LIANLIAN selects a backend; any other type returns the proxy still bound to
        // its previous backend, or to none if this is the first call.
        switch (type) {
            case PROXY_LIANLIAN:
                // The LianLian backend is created once and reused, so a listener set on it stays
                // across calls.
                if(sPayInterfaceMap.get(PROXY_LIANLIAN) == null) {
                    PayInterface lianLianPay = new LianLianPayImpl();
                    sPayInterfaceMap.put(PROXY_LIANLIAN, lianLianPay);
                }
                sPayProxy.setPayInterface(sPayInterfaceMap.get(PROXY_LIANLIAN));
                break;
            default:
                break;
        }

        return sPayProxy;
    }

}
