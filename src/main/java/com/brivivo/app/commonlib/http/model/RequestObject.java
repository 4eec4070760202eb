/*
 * Mutable request passed to ActionDao.doAction. It holds an action number plus two ordered
 * name-value lists, one for plain parameters and one for local file paths.
 */
package com.brivivo.app.commonlib.http.model;

import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求参数：action 编号、普通参数、文件参数（本地文件路径，同名可多个）
 */
public class RequestObject {

    private int action;

    /**
     * Both lists start empty and never null, and they keep duplicates, so one key may appear
     * several times.
     */
    private List<BasicNameValuePair> params = new ArrayList<>();

    private List<BasicNameValuePair> fileParams = new ArrayList<>();

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void addParam(String key, String value) {
        params.add(new BasicNameValuePair(key, value));
    }

    public void addFileParam(String key, String filePath) {
        fileParams.add(new BasicNameValuePair(key, filePath));
    }

    /**
     * Adds one entry per path under the same key, so key img with two paths gives two img entries.
     * An empty list adds nothing.
     */
    public void addFileParam(String key, List<String> filePaths) {
        for (String path : filePaths) {
            addFileParam(key, path);
        }
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter this request.
     */
    public List<BasicNameValuePair> getParams() {
        return params;
    }

    public List<BasicNameValuePair> getFileParams() {
        return fileParams;
    }
}
