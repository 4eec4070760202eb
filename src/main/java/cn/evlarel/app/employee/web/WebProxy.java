/*
 * Exposes a fixed set of bridge methods to page JavaScript and forwards each call, with its
 * argument unchanged, to a replaceable WebInterface delegate. The constructor installs a
 * DefaultWebImpl built on the given WebUIInterface, and setWebInterface swaps in another. After a
 * swap, every later call goes to the new delegate, whether it comes from script or from native
 * code. The proxy keeps no state besides that reference, so any parsing of the JSON strings and
 * any UI work happen in the delegate.
 */
package cn.evlarel.app.employee.web;

import android.webkit.JavascriptInterface;

import cn.evlarel.app.employee.web.dao.WebInterface;
import cn.evlarel.app.employee.web.dao.WebUIInterface;
import cn.evlarel.app.employee.web.daoimpl.DefaultWebImpl;

import com.dodola.rocoo.Hack;

import java.util.List;

public class WebProxy implements WebInterface {

    /**
     * This is the single delegate for every call and is set in the constructor. Passing null to
     * setWebInterface makes each forwarded call throw NullPointerException.
     */
    private WebInterface mWebInterface;

    public WebProxy(WebUIInterface webUIInterface) {
        mWebInterface = new DefaultWebImpl(webUIInterface);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The previous delegate is dropped without unBind being called on it, so anything it still
     * holds stays bound unless the caller unbinds it first.
     */
    public void setWebInterface(WebInterface webInterface) {
        this.mWebInterface = webInterface;
    }

    @Override
    public void unBind() {
        mWebInterface.unBind();
    }

    @JavascriptInterface
    @Override
    public void showLoadingView(String webJson) {
        mWebInterface.showLoadingView(webJson);
    }

    @JavascriptInterface
    @Override
    public void loadingFinish(String webJson) {
        mWebInterface.loadingFinish(webJson);
    }

    @JavascriptInterface
    @Override
    public void showDialog(String webJson) {
        mWebInterface.showDialog(webJson);
    }

    @JavascriptInterface
    @Override
    public void showChatView(String webJson) {
        mWebInterface.showChatView(webJson);
    }

    @JavascriptInterface
    @Override
    public void showPhoto(String webJson) {
        mWebInterface.showPhoto(webJson);
    }

    @JavascriptInterface
    @Override
    public void fetchData(String webJson) {
        mWebInterface.fetchData(webJson);
    }

    @JavascriptInterface
    @Override
    public void showWebTitle(String webJson) {
        mWebInterface.showWebTitle(webJson);
    }

    @JavascriptInterface
    @Override
    public void getUserInfo(String webJson) {
        mWebInterface.getUserInfo(webJson);
    }

    @JavascriptInterface
    @Override
    public void openPage(String webJson) {
        mWebInterface.openPage(webJson);
    }

    @JavascriptInterface
    @Override
    public void sendDataToNative(String webJson) {
        mWebInterface.sendDataToNative(webJson);
    }

    @JavascriptInterface
    @Override
    public void goBack(String webJson) {
        mWebInterface.goBack(webJson);
    }

    @JavascriptInterface
    @Override
    public void getProvincial(String webJson) {
        mWebInterface.getProvincial(webJson);
    }

    @JavascriptInterface
    @Override
    public void showLoadingDialog(String webJson) {
        mWebInterface.showLoadingDialog(webJson);
    }

    @JavascriptInterface
    @Override
    public void dismissLoadingDialog(String webJson) {
        mWebInterface.dismissLoadingDialog(webJson);
    }

    @JavascriptInterface
    @Override
    public void applyCredit(String webJson) {
        mWebInterface.applyCredit(webJson);
    }

    @JavascriptInterface
    @Override
    public void showRightMenu(String webJson) {
        mWebInterface.showRightMenu(webJson);
    }

    @JavascriptInterface
    @Override
    public void callUp(String webJson) {
        mWebInterface.callUp(webJson);
    }

    @JavascriptInterface
    @Override
    public void getAppInfo(String webJson) {
        mWebInterface.getAppInfo(webJson);
    }

    @JavascriptInterface
    @Override
    public void openUrl(String webJson) {
        mWebInterface.openUrl(webJson);
    }

    @JavascriptInterface
    @Override
    public void showImagePickDialog(String webJson) {
        mWebInterface.showImagePickDialog(webJson);
    }

    @Override
    public void uploadImageToWeb(List<String> images) {
        mWebInterface.uploadImageToWeb(images);
    }

    @Override
    public void checkAndDoRefresh() {
        mWebInterface.checkAndDoRefresh();
    }

    @JavascriptInterface
    @Override
    public void setWebViewHeight(String webJson) {
        mWebInterface.setWebViewHeight(webJson);
    }

    @JavascriptInterface
    @Override
    public void getPictureHeight(String webJson) {
        mWebInterface.getPictureHeight(webJson);
    }

    @Override
    @JavascriptInterface
    public void getLocation(String webJson) {
        mWebInterface.getLocation(webJson);
    }

    @Override
    @JavascriptInterface
    public void sendMail(String webJson) {
        mWebInterface.sendMail(webJson);
    }


}
