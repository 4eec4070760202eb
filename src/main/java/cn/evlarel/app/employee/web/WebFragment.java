/*
 * Shows a web page in a WebView inside a fragment and links page script to native actions through
 * a proxy chosen by an integer type. newInstance packs the URL, proxy type and a loading flag into
 * the arguments, and onCreate reads the URL and type back. onCreateView binds the views and calls
 * initWebConfig, which creates the proxy, installs the clients, exposes the proxy to script and
 * loads the URL. onResume and onDestroyView then use that proxy, so view creation must come first.
 * Host activity features are reached by casting the activity to the listener interfaces declared
 * here, and picked images return through onActivityResult to the proxy for upload.
 */
package cn.evlarel.app.employee.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.common.ADWebViewActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.SimpleWebView;
import cn.evlarel.app.employee.web.dao.WebUIInterface;
import cn.evlarel.app.employee.web.util.WebCommonUtil;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to WebProxyFactory, so the proxy can reach the WebView, the loading view and the
 * host activity through the WebUIInterface methods below.
 */
public class WebFragment extends BaseFragment implements WebUIInterface {

    @BindView(R.id.webview)
    SimpleWebView webview;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView baseLoadingView;

    /**
     * Argument keys written by newInstance; onCreate reads back only the URL and the proxy type.
     */
    public static final String EXTRA_WEB_URL = "EXTRA_WEB_URL";
    public static final String EXTRA_PROXY_TYPE = "EXTRA_PROXY_TYPE";
    public static final String EXTRA_BASELOADING = "EXTRA_BASELOADING";

    private String mUrl;
    private int mProxyType;
    private boolean isOrigin = false;

    /**
     * Created in initWebConfig, so it is null until onCreateView has run.
     */
    private WebProxy mWebProxy;

    /**
     * Same as the three-argument form with isForBaseLoading set to false.
     */
    public static WebFragment newInstance(int proxyType, String url) {
        return newInstance(false, proxyType, url);
    }

    public static WebFragment newInstance(boolean isForBaseLoading, int proxyType, String url) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString(WebFragment.EXTRA_WEB_URL, url);
        bundle.putInt(WebFragment.EXTRA_PROXY_TYPE, proxyType);
        bundle.putBoolean(WebFragment.EXTRA_BASELOADING, isForBaseLoading);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; without arguments getArguments
        // returns null and this line throws.
        mUrl = getArguments().getString(WebFragment.EXTRA_WEB_URL);
        mProxyType = getArguments().getInt(WebFragment.EXTRA_PROXY_TYPE);
        if (mUrl != null) {
            if (mUrl.startsWith("http")) {
                isOrigin = true;
            } else {
                isOrigin = false;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, null);
        ButterKnife.bind(this, view);

        // webView
        initWebConfig();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        webview.onResume();
        // Runs on every resume, including the first one right after the initial load.
        mWebProxy.checkAndDoRefresh();
    }

    @Override
    public void onPause() {
        webview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        webview.removeAllViews();
        // WebStorage is process-wide, so this clears Web Storage data for every origin, not only
        // for this page.
        WebStorage.getInstance().deleteAllData();
        ((ViewGroup) webview.getParent()).removeView(webview);
        webview.destroy();
        mWebProxy.unBind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns false when the back press was used to go back in WebView history, and true when
     * there is no history and the caller should handle it.
     */
    public boolean onBackPressed() {
        return onWebViewBackPress();
    }

    private boolean onWebViewBackPress() {
        boolean result = false;
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reloads the starting URL, not the page currently shown.
     */
    public void refreshWeb() {
        if (webview != null) {
            webview.loadUrl(mUrl);
        }
    }

    private void initWebConfig() {

        // Must exist before addJavascriptInterface below, and onResume and onDestroyView depend on
        // it too.
        mWebProxy = WebProxyFactory.createWebProxy(this, mProxyType);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // The page title is applied only when the host is ADWebViewActivity, the host's
                // custom title is missing or empty, and the URL is http(s). A title the host has
                // already set is therefore never overwritten.
                if (getBaseActivity() instanceof ADWebViewActivity) {
                    String defaultTitle = getResources().getString(R.string.app_name);
                    if (getBaseActivity().getcustTitle() == null || TextUtils.isEmpty(((BaseActivity) (getBaseActivity())).getcustTitle().getText())) {
                        if (isOrigin) {
                            setWebTitle(title);
                        }
                    }
                }
            }
        });

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result;
                // For "tel:12345", substring(4) passes "12345" to the call dialog, and returning
                // true stops the WebView from loading the link.
                if (url.startsWith("tel:")) {
                    DialogUtil.getInstance().showCallDialog(getContext(), url.substring(4));
                    result = true;
                } else if (url.startsWith("http") && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())
                        && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebConstants.BASE_URL).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    result = true;
                } else {
                    // All other links fall through to the default client behaviour.
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                return result;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webview != null) {
                    // Undoes the image blocking set during configuration, so text renders before
                    // images are fetched.
                    webview.getSettings().setBlockNetworkImage(false);

                    // if already loaded, then dismiss the loading view;
                    getBaseLoadingHelper().setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Shows the loading view as a retry surface; tapping it reloads the starting URL.
                getBaseLoadingHelper().setVisibility(View.VISIBLE);
                getBaseLoadingHelper().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        webview.loadUrl(mUrl);
                    }
                });
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any SSL error, so a page with a certificate problem never
                // displays.
                handler.cancel();
            }
        });
        webview.getSettings().setDomStorageEnabled(true);
        // Render priority is set only below API 18, matching the trailing comment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) { // Prior
            // to
            // Android
            // V4.3
            webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        }

        // Images stay blocked until onPageFinished turns them back on.
        webview.getSettings().setBlockNetworkImage(true);
        webview.getSettings().setAllowFileAccess(true);
        // The two file-URL access setters exist from API 16, so older devices skip them.
        if (Build.VERSION.SDK_INT >= 16) {
            webview.getSettings().setAllowFileAccessFromFileURLs(false);
            webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        // Page script reaches the proxy as window.WebViewJavascriptBridge; from API 17 only
        // methods annotated with JavascriptInterface are callable.
        webview.addJavascriptInterface(mWebProxy, "WebViewJavascriptBridge");

        // Loads only after every setting and client is in place.
        webview.loadUrl(mUrl);
    }

    @Override
    public WebView getWebView() {
        return webview;
    }

    @Override
    public BaseLoadingView getBaseLoadingHelper() {
        return baseLoadingView;
    }

    @Override
    public void setWebTitle(String title) {
        if (getBaseActivity() != null) {
            getBaseActivity().setcustomTitle(title);
        }
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getMyActivity();
    }

    @Override
    public void setRightMenu(final String text, final View.OnClickListener onClickListener) {
        BaseActivity baseActivity = getBaseActivity();
        // Posts the work to the UI thread, so callers on other threads can use this method.
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getBaseActivity().getRightMenu() != null) {
                    getBaseActivity().getRightMenu().setText(text);
                    // Visibility and the click listener are set only when the menu's direct parent
                    // is a CustomTitle; otherwise only the text changes.
                    if (getBaseActivity().getRightMenu().getParent() instanceof CustomTitle) {
                        ((CustomTitle) (getBaseActivity().getRightMenu().getParent())).setRightActionVisibility(true);
                        ((CustomTitle) (getBaseActivity().getRightMenu().getParent())).setOnRightActionClickListener(onClickListener);
                    }
                }
            }
        });
    }

    @Override
    public void setWebViewHeight(int height) {
        // Does nothing when the host does not implement the listener; setImgHeight and
        // setWebCallBack follow the same rule.
        if (getBaseActivity() instanceof OnHeightRequireListener) {
            ((OnHeightRequireListener) (getBaseActivity())).onHeightRequired(height);
        }
    }

    @Override
    public void setImgHeight(int height) {
        if (getBaseActivity() instanceof OnBannerHeightRequireListener) {
            ((OnBannerHeightRequireListener) (getBaseActivity())).onBannerHeightRequire(height);
        }
    }

    @Override
    public void setWebCallBack(String callBackName) {
        if (getBaseActivity() instanceof OnLocationRequireListener) {
            ((OnLocationRequireListener) (getBaseActivity())).onLocationCallBack(callBackName);
        }
    }

    //H5刷新
    public void refresh(String jsRefreshName, String respJson) {
        // Hands the script function name and JSON reply to WebCommonUtil.doCallback on this
        // fragment's WebView.
        WebCommonUtil.doCallback(this.getWebView(), jsRefreshName, respJson);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 returns from gallery picking and 4 from licence recognition; any other
        // code is ignored.
        switch (requestCode) {
            case 0: //image
                if (LocalImageHelper.getInstance().isResultOk()) {
                    // Resets the shared flag before reading, so a later result cannot reuse this
                    // selection.
                    LocalImageHelper.getInstance().setResultOk(false);
                    List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    List<String> finalPathes = new ArrayList<String>();
                    for (int i = 0; i < files.size(); i++) {

                        // Each picked URI becomes a real file path and then a thumbnail path, and
                        // the list keeps the selection order.
                        String path = CacheFileUtil.getRealPathFromUri(getMyActivity(), Uri.parse(files.get(i).getOriginalUri()));
                        path = BitmapUtil.getThumbImgPathFromFile(getMyActivity(), path);
                        finalPathes.add(path);
                    }
                    files.clear();
                    mWebProxy.uploadImageToWeb(finalPathes);
                }
                // Clears the shared selection even when the pick was not confirmed, so the next
                // pick starts empty.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            case 4: //vehicle and drive license recognize
                if (resultCode == Activity.RESULT_OK) {
                    // A null or empty path is skipped, so nothing is uploaded; otherwise the proxy
                    // receives a one-item list.
                    String vehiclePath = data.getStringExtra("EXTRA_RECOGNIZE_TYPE");
                    if (!TextUtils.isEmpty(vehiclePath)) {
                        List<String> images = new ArrayList<String>();
                        images.add(vehiclePath);
                        mWebProxy.uploadImageToWeb(images);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * H5上传地址
     */
    public interface OnLocationRequireListener {
        /**
         * Receives the script callback name that setWebCallBack forwards.
         */
        public void onLocationCallBack(String callBackName);
    }

    /**
     * 设置WebView高度
     */
    public interface OnHeightRequireListener {
        /**
         * Receives the height value that setWebViewHeight forwards from the proxy.
         */
        public void onHeightRequired(int height);
    }

    /**
     * 设置图片高度
     */
    public interface OnBannerHeightRequireListener {
        public void onBannerHeightRequire(int height);
    }

    public interface OnPageLoadFinishListener {
        public void onPageLoadFinish();
    }
}
