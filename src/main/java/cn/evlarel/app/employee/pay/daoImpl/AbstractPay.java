/*
 * Supplies listener storage for payment backends and leaves pay to subclasses; the listener starts
 * null, which is why LianLianPayImpl checks getOnPayListener before each callback.
 */
package cn.evlarel.app.employee.pay.daoImpl;

import cn.evlarel.app.employee.pay.dao.PayInterface;

import com.dodola.rocoo.Hack;

public abstract class AbstractPay implements PayInterface {

    private OnPayListener mOnPayListener;

    public AbstractPay() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void setOnPayListener(OnPayListener listener) {
        this.mOnPayListener = listener;
    }

    @Override
    public OnPayListener getOnPayListener() {
        return this.mOnPayListener;
    }
}
