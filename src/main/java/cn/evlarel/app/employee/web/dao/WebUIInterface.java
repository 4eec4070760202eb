/*
 * Host-side contract that gives the web bridge its activity, loading view and WebView. It also
 * lets the bridge set the web view height, image height, right menu button and title.
 */
package cn.evlarel.app.employee.web.dao;

import android.view.View;
import android.webkit.WebView;

import cn.evlarel.app.employee.ui.base.BaseActivity;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public interface WebUIInterface {

    BaseActivity getBaseActivity();

    BaseLoadingView getBaseLoadingHelper();

    WebView getWebView();

    void setWebViewHeight(int height);

    void setImgHeight(int height);

    void setWebCallBack(String webJson);

    void setRightMenu(String btnName, View.OnClickListener rightListener);

    void setWebTitle(String title);

}
