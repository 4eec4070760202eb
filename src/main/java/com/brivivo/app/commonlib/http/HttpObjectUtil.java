/*
 * Turns a JSON response body into an HttpObject in two passes. Gson parses the envelope, then the
 * "object" field is read with org.json and parsed again into targetClass, as one instance or as a
 * list. Parse failures yield an HttpObject with a data-error message instead of throwing.
 */
package com.brivivo.app.commonlib.http;

import android.text.TextUtils;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.util.L;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpObjectUtil {

    public static HttpObject gsonToHttpObject(String data, Class targetClass) {
        HttpObject ret = null;
        JSONObject obj = null;
        try {
            // Empty or null data skips parsing and returns null, which HttpHelper replaces with a
            // blank HttpObject.
            if (!TextUtils.isEmpty(data)) {
                obj = new JSONObject(data);
                ret = GsonUtil.json2T(data, HttpObject.class);
                // getString throws JSONException if "object" is absent; a nested object or array
                // comes back as its JSON text.
                String _object = obj.getString("object");
                if (targetClass != null) {
                    // With a targetClass, an empty string becomes null; without one, the text is
                    // stored as it is.
                    ret.setObject(TextUtils.isEmpty(_object) ? null : GsonUtil.json2T(_object, targetClass));
                } else
                    ret.setObject(_object);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // If the envelope already parsed, ret is returned as parsed, without the error message
            // and with its object left as it was.
            if (ret == null) {
                ret = new HttpObject();
                ret.setObject(null);
                ret.setMessage("系统数据异常");
            }
            L.e(e.getMessage());
        } catch (JsonSyntaxException e) {
            if (ret == null) {
                ret = new HttpObject();
                ret.setObject(null);
                ret.setMessage("系统数据异常");
            }
        }
        return ret;
    }

    public static HttpObject gsonToHttpObjectForList(String data, Class targetClass) {
        HttpObject ret = null;
        JSONObject obj = null;
        try {
            if (!TextUtils.isEmpty(data)) {
                obj = new JSONObject(data);
                ret = GsonUtil.json2T(data, HttpObject.class);
                String _object = obj.getString("object");
                // Without a targetClass, the object field keeps whatever the envelope parse gave
                // it.
                if (targetClass != null)
                    ret.setObject(TextUtils.isEmpty(_object) ? null : GsonUtil.toList(_object, targetClass));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (ret == null) {
                ret = new HttpObject();
                ret.setObject(null);
                ret.setMessage("系统数据异常");
            }
            L.e(e.getMessage());
        } catch (JsonSyntaxException e) {
            if (ret == null) {
                ret = new HttpObject();
                ret.setObject(null);
                ret.setMessage("系统数据异常");
            }
        }
        return ret;
    }
}
