/*
 * A module that turns a RequestObject into an asynchronous stream of HttpObject results, choosing
 * its work by the request's action number.
 */
package com.brivivo.app.commonlib.http.dao;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

import rx.Observable;

/**
 * 按 requestObject.getAction() 分发请求的模块接口
 */
public interface ActionDao {

    Observable<HttpObject> doAction(RequestObject requestObject);
}
