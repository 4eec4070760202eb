/*
 * Contract for the pluggable network layer. It has one request entry point, selected by one of
 * five method constants, and an opener for raw server file streams. A listener interface reports
 * authentication failures, device conflicts and server-sent events.
 */
package com.brivivo.app.commonlib.http.dao;

import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;

import org.apache.http.message.BasicNameValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 网络请求实现，由 HttpHelper.setProxy 设置
 */
public interface IHttp {

    /**
     * These are the values for the method argument of doRequest.
     */
    int METHOD_GET = 0;
    int METHOD_POST = 1;
    int METHOD_PUT = 2;
    int METHOD_DELETE = 3;
    int METHOD_UPLOAD = 4;

    /**
     * @return 服务器返回的字符串；非 2xx 时抛出 IOException，message 为 HTTP 状态码
     */
    String doRequest(int method, String url, List<BasicNameValuePair> params, List<BasicNameValuePair> fileParams, boolean isCache) throws IOException;

    /**
     * The caller owns the returned stream and must close it, as BitmapUtil does with
     * try-with-resources.
     */
    InputStream openServerFileStream(String url) throws IOException;

    interface OnAuthListener {
        // 401 认证失败
        void onAuthNotPass();

        // 461 设备冲突
        void onDeviceConflict();

        void onServiceEvent(NoticeHandelEntity handelEntity);
    }
}
