/*
 * Forwards pay and listener calls to whichever PayInterface was last set, so callers keep one
 * object while PayFactory changes the backend behind it.
 */
package cn.evlarel.app.employee.pay;

import android.app.Activity;

import cn.evlarel.app.employee.pay.dao.PayInterface;

import com.dodola.rocoo.Hack;

/**
 * 支付逻辑委托类
 */
public class PayProxy implements PayInterface {

    private PayInterface mPayInterface;

    public PayProxy() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public void setPayInterface(PayInterface payInterface) {
        this.mPayInterface = payInterface;
    }

    @Override
    public void pay(Activity activity, String data) {
        // Requires setPayInterface first; with no delegate set, each forwarding method here
        // dereferences null.
        mPayInterface.pay(activity, data);
    }

    @Override
    public void setOnPayListener(OnPayListener listener) {
        mPayInterface.setOnPayListener(listener);
    }

    @Override
    public OnPayListener getOnPayListener() {
        return mPayInterface.getOnPayListener();
    }
}
