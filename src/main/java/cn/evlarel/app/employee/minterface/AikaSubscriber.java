/*
 * Base rx Subscriber whose completion does nothing and whose errors are only printed as a stack
 * trace, so subclasses need to supply just onNext.
 */
package cn.evlarel.app.employee.minterface;

import com.dodola.rocoo.Hack;

import rx.Subscriber;

public abstract class AikaSubscriber<T> extends Subscriber<T> {
    public AikaSubscriber() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
