/*
 * Generic holder for one server reply. The fields above the local-fields comment carry the
 * response content: success flag, code, message, typed payload, string map, paging and notice. The
 * fields below it (action, httpCode, resultID, rawJson) have setters and are filled in on the
 * client side. success, map, page and handelEntity have getters only, so nothing in this class
 * sets them.
 */
package com.brivivo.app.commonlib.http.model;

import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;

import java.util.HashMap;

/**
 * 服务器返回结果
 */
public class HttpObject<T> {

    private boolean success;

    private int code;

    private String message;

    private T object;

    private HashMap<String, String> map;

    private Page page;

    // 服务端附带的消息处理
    private NoticeHandelEntity handelEntity;

    // 以下为本地字段
    private int action;

    /**
     * HTTP status of the exchange; -1 marks a request that never reached the server.
     */
    private int httpCode;

    private long resultID;

    /**
     * Unparsed response text, kept next to the decoded fields.
     */
    private String rawJson;

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public HashMap<String, String> getMap() {
        return map;
    }

    public Page getPage() {
        return page;
    }

    public NoticeHandelEntity getHandelEntity() {
        return handelEntity;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public void setResultID(long resultID) {
        this.resultID = resultID;
    }

    public String getRawJson() {
        return rawJson;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }

    /**
     * 请求未到达服务器（HttpHelper 将非 HTTP 状态码的异常记为 -1）
     */
    public boolean isNetworkError() {
        // Only httpCode is compared, so a reply that reached the server with success false is not
        // a network error. A new object whose httpCode is still 0 also returns false.
        return httpCode == -1;
    }
}
