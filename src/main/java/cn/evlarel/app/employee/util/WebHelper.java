/*
 * Connects a WebView page to native code. The page calls JavaScriptInterface methods, which move
 * onto the main looper through mHandler. There they act on native state (user info, screen
 * navigation, the title listener, data requests) and answer by loading a javascript: URL that
 * calls the page-supplied callback name. fetchData hands off to doBackgroundTask and stores its
 * callback in currentResponseMethodName, which the task's onPostExecute reads to deliver the
 * result. A helper is built per WebView through newInstance.
 */
package cn.evlarel.app.employee.util;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.JsBridgeObject;
import cn.evlarel.app.employee.model.JsRequestObject;
import cn.evlarel.app.employee.model.UserInfoVo;

import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.GsonUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class WebHelper {


    public static final String PREF_HTML_VERSION = "PREF_HTML_VERSION";

    public static final String WEB_ACTION_OPEN = "WebAction_Open";
    public static final String WEB_ACTION_CLOSE_AND_OPEN = "WebAction_CloseAndOpen";

    public static final String WEB_BRIDGE_NAME = "bridge";

    private WebView mWebView;

    /**
     * Bound to the application's main looper, so every WebView call made from the bridge happens
     * on the UI thread, which WebView requires.
     */
    private Handler mHandler;

    private OnReceiveServerTitle mOnReceiveServerTitle;

    public interface OnReceiveServerTitle {
        public void onReceiveServerTitle(final String title);
    }

    private WebHelper(WebView mWebView) {
        this.mWebView = mWebView;
        mHandler = new Handler(MyApplication.getInstance().getMainLooper());
    }

    public static WebHelper newInstance(WebView webView) {
        return new WebHelper(webView);
    }

    public JavaScriptInterface getScriptInterface() {
        return new JavaScriptInterface();
    }

    public void setOnReceiveServerTitle(OnReceiveServerTitle onReceiveServerTitle) {
        this.mOnReceiveServerTitle = onReceiveServerTitle;
    }


    /**
     * Callback name for the next doBackgroundTask result. It is shared across requests, so a later
     * fetchData with a callback replaces it, and one without a callback leaves the previous name
     * in place.
     */
    private String currentResponseMethodName;

    @SuppressWarnings({"deprecation", "rawtypes"})
    public void doBackgroundTask(String method, String url,
                                 List<BasicNameValuePair> params) {
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                return "";
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // onPostExecute runs on the main thread. With callback name cb and result abc it
                // loads javascript:cb('abc'), and it skips the call when no name has been stored.
                if (!TextUtils.isEmpty(currentResponseMethodName)) {
                    try {
                        mWebView.loadUrl("javascript:"
                                + currentResponseMethodName + "('" + result
                                + "')");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        };


        // executeOnExecutor exists from API 11; the thread pool lets tasks run in parallel instead
        // of queueing on the default serial executor.
        if (Build.VERSION.SDK_INT > 10) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            asyncTask.execute();
        }
    }

    private class JavaScriptInterface {

        @JavascriptInterface
        public void getUserInfo(String data, final String methodName) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // With a logged-in user the callback receives the user as JSON inside single
                    // quotes; without one it is called with no argument, so the page can tell the
                    // two cases apart.
                    UserInfoVo userInfoModel = UserInfoManager.getInstance().getUserModel();
                    if (userInfoModel != null) {
                        if (!TextUtils.isEmpty(methodName)) {
                            String respJson = GsonUtil.Object2Json2(userInfoModel);
                            mWebView.loadUrl("javascript:" + methodName + "('"
                                    + respJson + "')");
                        }
                    } else {
                        if (!TextUtils.isEmpty(methodName)) {
                            mWebView.loadUrl("javascript:" + methodName + "()");
                        }
                    }
                }
            });
        }


        @JavascriptInterface
        public void send(final String json, final String methodName) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // WebAction_Open opens the native screen for the given URL, while
                    // WebAction_CloseAndOpen first finishes the current activity. Any other action
                    // only triggers the callback.
                    final JsBridgeObject jsBridgeObject = GsonUtil.json2T(json, JsBridgeObject.class);
                    if (WEB_ACTION_OPEN.equals(jsBridgeObject.getAction())) {
                        NotificationHelper.getInstance().goNativeUI(jsBridgeObject.getUrl());
                    } else if (WEB_ACTION_CLOSE_AND_OPEN.equals(jsBridgeObject.getAction())) {
                        AppManager.getAppManager().finishActivity();
                        NotificationHelper.getInstance().goNativeUI(jsBridgeObject.getUrl());
                    }
                    if (!TextUtils.isEmpty(methodName)) {
                        mWebView.loadUrl("javascript:" + methodName + "()");
                    }
                }
            });

        }

        @JavascriptInterface
        public void showWebTitle(final String title, final String methodName) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The page-supplied title goes to the registered listener, if any, and the
                    // callback is then called with no argument.
                    if (mOnReceiveServerTitle != null) {
                        mOnReceiveServerTitle.onReceiveServerTitle(title);
                    }
                    if (!TextUtils.isEmpty(methodName)) {
                        mWebView.loadUrl("javascript:" + methodName + "()");
                    }
                }
            });
        }

        @JavascriptInterface
        public void fetchData(final String jsonStr, final String methodName) {
            // The JSON is parsed on the calling bridge thread; the rest runs on the main thread.
            final JsRequestObject jsRequestObject = GsonUtil.json2T(jsonStr, JsRequestObject.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    RequestObject requestObject = new RequestObject();
                    if (jsRequestObject.getData() != null) {
                        Iterator<Map.Entry<String, String>> iter = jsRequestObject.getData().entrySet().iterator();
                        while (iter.hasNext()) {
                            Map.Entry<String, String> entry = iter.next();
                            String key = entry.getKey();
                            String val = entry.getValue();
                            requestObject.addParam(key, val);
                        }
                    }
                    // Paths are made absolute: for example, a page URL /order/list becomes
                    // BASE_URL followed by /m/order/list.
                    jsRequestObject.setUrl(Urls.BASE_URL + "/m" + jsRequestObject.getUrl());
                    doBackgroundTask(jsRequestObject.getMethod(), jsRequestObject.getUrl(), requestObject.getParams());
                    // Storing the name after starting the task still works, since onPostExecute is
                    // delivered on this same main thread and cannot run before this runnable
                    // returns.
                    if (!TextUtils.isEmpty(methodName)) {
                        currentResponseMethodName = methodName;
                    }
                }
            });

        }


    }
}
