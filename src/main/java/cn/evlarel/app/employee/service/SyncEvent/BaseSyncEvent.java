/*
 * Runs each sync. remoteUpdate sends the subclass's request, and on a successful response
 * updateLocal and then onFinishUpdate run on an IO thread. Non-success responses are dropped
 * without touching local data.
 */
package cn.evlarel.app.employee.service.SyncEvent;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.service.ISyncEvent;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import rx.schedulers.Schedulers;

public abstract class BaseSyncEvent implements ISyncEvent {

	@Override
	public void remoteUpdate() {
	    HttpUtil.talkWithServer(3, getRequestObject())
				.observeOn(Schedulers.io())
				.subscribe(mSubScribe);
	}

	private AikaSubscriber<HttpObject> mSubScribe = new AikaSubscriber<HttpObject>() {
		@Override
		public void onNext(HttpObject httpObject) {
			if (httpObject.isSuccess()) {
				// The lock is the concrete subclass, so two instances of one event type never
				// apply results at once, while different event types can.
				synchronized (BaseSyncEvent.this.getClass()) {
					updateLocal(httpObject);
					onFinishUpdate();
				}
			}
		}
	};

	/**
	 * Does nothing here; subclasses that track a time override it to persist the value.
	 */
	public void setSyncTime(long syncTime) {

	}

	public abstract RequestObject getRequestObject();

	public abstract void updateLocal(HttpObject httpObject);

	public abstract void onFinishUpdate();
}
