/*
 * Carries out requests that a web page inside a WebView sends as JSON, using native features such
 * as loading states, dialogs, toasts, image preview, chat, page navigation, HTTP calls, mail and
 * image picking. Most handlers first parse the JSON with WebCommonUtil.getWebModel, sometimes with
 * a typed payload class. They then act, and answer the page through WebCommonUtil.doCallback using
 * the callback name the page supplied. All view and activity access goes through the
 * WebUIInterface given to the constructor. Two pieces of state link calls: the static
 * GLOBAL_CALLBACK, set by goBack and fired by checkAndDoRefresh, and currentImageUploadCallback,
 * set by showImagePickDialog and used by uploadImageToWeb.
 */
package cn.evlarel.app.employee.web.daoimpl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.AppConfigModel;
import cn.evlarel.app.employee.model.JsBridgeObject;
import cn.evlarel.app.employee.model.JsRequestObject;
import cn.evlarel.app.employee.model.UserInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.common.WebViewActivity;
import cn.evlarel.app.employee.ui.index.credit.CaptureIdCardActivity;
import cn.evlarel.app.employee.ui.login.LoginActivity;
import cn.evlarel.app.employee.util.AppConfigHelper;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.util.NotificationHelper;
import cn.evlarel.app.employee.util.SpecharsUtils;
import cn.evlarel.app.employee.util.UrlUtils;
import cn.evlarel.app.employee.view.dialog.AikaDialog;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.web.dao.WebInterface;
import cn.evlarel.app.employee.web.dao.WebUIInterface;
import cn.evlarel.app.employee.web.model.AppInfo;
import cn.evlarel.app.employee.web.model.DialogModel;
import cn.evlarel.app.employee.web.model.ImModel;
import cn.evlarel.app.employee.web.model.ImageInfoModel;
import cn.evlarel.app.employee.web.model.ImagePickConfigModel;
import cn.evlarel.app.employee.web.model.LoadingModel;
import cn.evlarel.app.employee.web.model.PhotosModel;
import cn.evlarel.app.employee.web.model.WebModel;
import cn.evlarel.app.employee.web.util.WebCommonUtil;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.brivivo.app.commonlib.util.L;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.easemob.chatuidemo.activity.ChatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AbstractWebImpl implements WebInterface {
    public static final String WEB_BRIDGE_NAME = "WebViewJavascriptBridge";//与webVIew层协商的桥名称
    /**
     * Static, so one value is shared by every instance. goBack stores the page's callback here,
     * and checkAndDoRefresh on whichever instance runs next fires it. An empty string means
     * nothing is pending.
     */
    public static String GLOBAL_CALLBACK = "";
    /**
     * Written only by goBack; the other handlers declare locals of the same name that shadow this
     * field.
     */
    private WebModel webModel;
    private ImLoginHelper mImLoginHelper;
    private LinearLayout linearLayout;


    /**
     * Action values compared in openPage: Open routes without closing the current screen,
     * CloseAndOpen finishes it first.
     */
    public static final String WEB_ACTION_OPEN = "WebAction_Open";
    public static final String WEB_ACTION_CLOSE_AND_OPEN = "WebAction_CloseAndOpen";

    /**
     * Source of the WebView, loading view, title bar and activity for every handler; it is null
     * after unBind.
     */
    public WebUIInterface mWebUIInterface;
    /**
     * Callback name kept between showImagePickDialog and the later uploadImageToWeb; it is
     * overwritten by each new pick request and never cleared.
     */
    private String currentImageUploadCallback;

    public AbstractWebImpl(WebUIInterface webUIInterface) {
        this.mWebUIInterface = webUIInterface;
    }

    @Override
    public void unBind() {
        // Must be the last call: any handler invoked afterwards reaches the accessors at the end
        // of the class, which dereference this field.
        mWebUIInterface = null;
    }

    @Override
    public void showLoadingView(String webJson) {
        // The JSON is ignored; only the loading view's visibility changes, on the UI thread.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBaseLoadingHelper().setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void loadingFinish(String webJson) {
        // A null payload class means only the envelope (code, callback) is needed.
        final WebModel webModel = WebCommonUtil.getWebModel(webJson, null);

        if (webModel != null) {
            // Set outside the UI-thread runnable; a tap on the loading view sends the page's
            // callback with empty data.
            getBaseLoadingHelper().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebCommonUtil.doCallback(getWebView(), webModel.getCallback(), "");
                }
            });
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Code 1 shows the success state; any other code, including 0, shows the
                    // failed state.
                    if (webModel.getCode() == 1) {
                        getBaseLoadingHelper().handleSuccess();
                    } else {
                        getBaseLoadingHelper().handleRequestFailed();
                    }
                }
            });
        }
    }

    /**
     * 按钮弹出框
     *
     * @param webJson
     */
    @Override
    public void showDialog(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, DialogModel.class);
        if (webModel != null) {
            // getWebModel was given DialogModel.class, and this cast relies on the payload having
            // been built as that type.
            final DialogModel dialogModel = (DialogModel) webModel.getObject();
            // Final copy so the anonymous Runnable can capture the model.
            final WebModel model = webModel;

            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showWebDialog(dialogModel, model.getCallback());


                }
            });

        }

    }

    //聊天窗口

    @Override
    public void showChatView(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, ImModel.class);
        if (webModel != null) {
            mImLoginHelper = ImLoginHelper.getInstance();
            // When the chat login is not active, only a toast is shown and the page receives no
            // callback.
            if (!mImLoginHelper.isLogin()) {
                T.showShort(getBaseActivity(), "聊天服务器登陆失败");
            } else {
                ImModel imModel = (ImModel) webModel.getObject();
                Bundle bundle = new Bundle();
                // The chat screen is opened with the account under key userId and the nickname
                // under key name.
                bundle.putString("userId", imModel.getImAccount());
                bundle.putString("name", imModel.getNickName());
                getBaseActivity().openActivity(ChatActivity.class, bundle);
            }
        }
    }

    @Override
    public void showPhoto(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, PhotosModel.class);
        if (webModel != null) {
            PhotosModel photosModel = (PhotosModel) webModel.getObject();
            Bundle bundle = new Bundle();
            // Bundle.putStringArrayList needs an ArrayList, so a photo list of any other List type
            // would fail this cast with ClassCastException.
            bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) photosModel.getPhotoUrls());
            bundle.putInt("EXTRA_IMAGE_URLS_POSITION", photosModel.getSelectedIndex());
            bundle.putBoolean("EXTRA_CAN_SAVE", photosModel.isCanSave());
            getBaseActivity().openActivity(ImagePreviewActivity.class, bundle);
        }
    }

    @Override
    public void fetchData(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, JsRequestObject.class);
        if (webModel != null) {
            // Start time, read in onNext to log how long the round trip took.
            final long t1 = System.currentTimeMillis();
            final WebModel webModel1 = webModel;
            JsRequestObject jsRequestObject = (JsRequestObject) webModel.getObject();
            // Authorization 1 with no logged-in user opens the login screen instead of sending the
            // request. SINGLE_TOP with CLEAR_TOP reuses an existing LoginActivity and removes
            // activities above it. The page gets no callback on this path.
            if (jsRequestObject.getAuthorization() == 1 && !UserInfoManager.getInstance().isLogin()) {//需要登录
                Intent intent = new Intent(getBaseActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getBaseActivity().startActivity(intent);
            } else {
                RequestObject requestObject = new RequestObject();
                // Each plain field from the page becomes a request parameter; a null map adds
                // none.
                if (jsRequestObject.getData() != null) {
                    Iterator<Map.Entry<String, String>> iter = jsRequestObject.getData().entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, String> entry = iter.next();
                        String key = entry.getKey();
                        String val = entry.getValue();
                        requestObject.addParam(key, val);
                    }
                }
                if (jsRequestObject.getFileData() != null) {
                    Iterator<Map.Entry<String, List<String>>> iter = jsRequestObject.getFileData().entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, List<String>> entry = iter.next();
                        String key = entry.getKey();
                        List<String> fileUrls = entry.getValue();
                        List<String> uploadUrls = new ArrayList<String>();
                        for (int i = 0; i < fileUrls.size(); i++) {
                            String url = fileUrls.get(i);
                            if (url.startsWith("file://")) {
                                url = url.replaceAll("file://", "");
                            }
                            uploadUrls.add(url);
                        }
                        requestObject.addFileParam(key, uploadUrls);
                    }
                }
                //以上完成requestObject 赋值

                jsRequestObject.setUrl(Urls.BASE_URL + "/m" + jsRequestObject.getUrl());
                // Only onNext is overridden: the raw response JSON is handed to the page's
                // callback unchanged.
                AikaSubscriber<HttpObject> mAkSubscriber = new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        String respJson = httpObject.getRawJson();

                        WebCommonUtil.doCallback(getWebView(), webModel1.getCallback(), respJson);
                        L.d(System.currentTimeMillis() - t1 + "cost time.");
                    }
                };
                // Case-sensitive mapping of the method string to HttpHelper's request code: get 0,
                // post 1, put 2, delete 3, multiPart 4. Any other string sends nothing, and the
                // callback never fires.
                if (jsRequestObject.getMethod().equals("post")) {
                    HttpHelper.getInstance().doRequest(1, jsRequestObject.getUrl(), requestObject, null, false, false).subscribe(mAkSubscriber);
                } else if (jsRequestObject.getMethod().equals("get")) {
                    HttpHelper.getInstance().doRequest(0, jsRequestObject.getUrl(), requestObject, null, false, false).subscribe(mAkSubscriber);
                } else if (jsRequestObject.getMethod().equals("put")) {
                    HttpHelper.getInstance().doRequest(2, jsRequestObject.getUrl(), requestObject, null, false, false).subscribe(mAkSubscriber);
                } else if (jsRequestObject.getMethod().equals("delete")) {
                    HttpHelper.getInstance().doRequest(3, jsRequestObject.getUrl(), requestObject, null, false, false).subscribe(mAkSubscriber);
                } else if (jsRequestObject.getMethod().equals("multiPart")) {
                    HttpHelper.getInstance().doRequest(4, jsRequestObject.getUrl(), requestObject, null, false, false).subscribe(mAkSubscriber);
                }

            }
        }
    }

    @Override
    public void showWebTitle(String webJson) {

        // The payload is expected to be the title text itself.
        final WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            // A non-string payload would throw ClassCastException here, before the UI runnable is
            // posted.
            final String title = (String) webModel.getObject();
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setWebTitle(title);
                }
            });

        }
    }

    @Override
    public void getUserInfo(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            // Replies with the serialised user model, or with empty data when no user model is
            // stored.
            UserInfoVo userInfoModel = UserInfoManager.getInstance().getUserModel();
            if (userInfoModel != null) {
                String respJson = GsonUtil.Object2Json2(userInfoModel);
                WebCommonUtil.doCallback(getWebView(), webModel.getCallback(), respJson);
            } else {
                WebCommonUtil.doCallback(getWebView(), webModel.getCallback(), "");
            }
        }
    }

    @Override
    public void openPage(String webJson) {
        // Typed as JsBridgeObject so action, title and url can be read below.
        final WebModel webModel = WebCommonUtil.getWebModel(webJson, JsBridgeObject.class);
        if (webModel != null) {
            final JsBridgeObject jsBridgeObject = (JsBridgeObject) webModel.getObject();
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Open with a title shows the target in the in-app WebViewActivity under that
                    // title. Open without a title hands the raw url to
                    // NotificationHelper.goNativeUI. Actions other than the two constants do
                    // nothing.
                    if (WEB_ACTION_OPEN.equals(jsBridgeObject.getAction())) {
                        if (!TextUtils.isEmpty(jsBridgeObject.getTitle())) {
                            try {
                                Bundle bundle = new Bundle();
                                bundle.putString("EXTRA_TITLE", jsBridgeObject.getTitle());
                                // The outer URL is decoded as UTF-8 first, so the entry named url
                                // that UrlUtils extracts is already unescaped.
                                String url = URLDecoder.decode(jsBridgeObject.getUrl(), "UTF-8");

                                bundle.putString("EXTRA_LINK", (String) UrlUtils.getUrlPramNameAndValue(url).get("url"));

                                getBaseActivity().openActivity(WebViewActivity.class, bundle);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                        } else {
                            NotificationHelper.getInstance().goNativeUI(jsBridgeObject.getUrl());
                        }
                    } else if (WEB_ACTION_CLOSE_AND_OPEN.equals(jsBridgeObject.getAction())) {
                        // Finishes the current screen before routing, so the new screen does not
                        // stack above this one.
                        getBaseActivity().finish();
                        NotificationHelper.getInstance().goNativeUI(jsBridgeObject.getUrl());
                    }
                }
            });
        }
    }

    @Override
    public void sendDataToNative(String webJson) {

    }

    @Override
    public void goBack(String webJson) {
        // Even when parsing fails, the activity below is still finished. Only the callback is lost
        // in that case.
        webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            // Saved statically so the screen shown after this one finishes can fire it through
            // checkAndDoRefresh.
            GLOBAL_CALLBACK = webModel.getCallback();
        }
        AppManager.getAppManager().finishActivity(getBaseActivity());
    }


    @Override
    public void getProvincial(String webJson) {

    }


    /**
     * Builds the dialog from page data. When cancelCallback is empty, a null listener is passed
     * for the negative button. The positive button always dismisses the dialog and notifies the
     * page only when a callback name was given. Both callbacks send empty data.
     */
    public void showWebDialog(DialogModel dialogModel, final String callback) {
        AikaDialog.Builder aikBuilder = new AikaDialog.Builder(getBaseActivity());
        aikBuilder.setTitle(dialogModel.getTitle());
        aikBuilder.setMessage(dialogModel.getContent());
        aikBuilder.setNegativeButton(dialogModel.getCancelLabel(), TextUtils.isEmpty(dialogModel.getCancelCallback()) ? null : new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                WebCommonUtil.doCallback(getWebView(), dialogModel.getCancelCallback(), "");
                dialogInterface.dismiss();
            }
        }).setPositiveButton(dialogModel.getConfirmLabel(), new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                if (!TextUtils.isEmpty(callback))
                    WebCommonUtil.doCallback(getWebView(), callback, "");
                dialogInterface.dismiss();
            }
        }).create().show();
    }

    /**
     * 显示加载提示
     *
     * @param webJson
     */
    @Override
    public void showLoadingDialog(String webJson) {
        // Runs on the caller's thread, without runOnUiThread. Nothing is shown when the payload is
        // missing or its message is empty.
        WebModel webModel = WebCommonUtil.getWebModel(webJson, LoadingModel.class);
        if (webModel != null) {
            LoadingModel loadingModel = (LoadingModel) webModel.getObject();
            if (loadingModel != null && !TextUtils.isEmpty(loadingModel.getMessage())) {
                // Type 1 shows a progress dialog that stays up until dismissLoadingDialog. Type 2
                // shows an image toast with the failure icon, type 3 the success icon, and type 4
                // a plain short toast. Any other type shows nothing.
                switch (loadingModel.getType()) {
                    case 1:
                        DialogUtil.getInstance().showProgressDialog(getBaseActivity(), loadingModel.getMessage());
                        break;
                    case 2:
                        //错误提示
                        T.showImg(getBaseActivity(), R.mipmap.ic_alert_faild, loadingModel.getMessage());
                        break;
                    case 3:
                        //成功提示
                        T.showImg(getBaseActivity(), R.mipmap.ic_alert_success, loadingModel.getMessage());
                        break;
                    case 4:
                        //普通提示
                        T.showShort(getBaseActivity(), loadingModel.getMessage());
                        break;
                }
            }
        }
    }

    /**
     * Closes the loading dialog.
     *
     * @param webJson
     */
    @Override
    public void dismissLoadingDialog(String webJson) {
        // The JSON is ignored; this closes whatever progress dialog DialogUtil currently holds.
        DialogUtil.getInstance().dismiss();
    }

    @Override
    public void applyCredit(String webJson) {
    }


    /**
     * 设置右上角按钮
     *
     * @param webJson
     */
    @Override
    public void showRightMenu(String webJson) {
        // The payload's toString becomes the button label. A tap sends the page's callback with
        // empty data.
        final WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            setRightMenu(webModel.getObject().toString(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebCommonUtil.doCallback(getWebView(), webModel.getCallback(), "");
                }
            });
        }
    }

    @Override
    public void callUp(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            // The payload's text is passed to DialogUtil.showH5CallDialog.
            DialogUtil.getInstance().showH5CallDialog(getBaseActivity(), webModel.getObject().toString());
        }
    }

    @Override
    public void getAppInfo(String webJson) {
        // Build config is read before the null check, but the result is only used when the JSON
        // parsed.
        WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        AppConfigModel appConfigModel = AppConfigHelper.getInstance().getAppBuildConfig();
        if (webModel != null) {
            String ev = "";
            if (appConfigModel != null) {
                // Build type codes map to environment names: 1 DevelopmentEv, 2 FormalTestEv, 3
                // IntTestEv, 4 ProductionEv, 5 PrePublicEv. Any other code leaves the name empty.
                if (appConfigModel.getBuildType() == 1) {
                    ev = "DevelopmentEv";
                } else if (appConfigModel.getBuildType() == 2) {
                    ev = "FormalTestEv";
                } else if (appConfigModel.getBuildType() == 5) {
                    ev = "PrePublicEv";
                } else if (appConfigModel.getBuildType() == 4) {
                    ev = "ProductionEv";
                } else if (appConfigModel.getBuildType() == 3) {
                    ev = "IntTestEv";
                }
            } else {
                if ("release".equals("releasePrepTest")) {
                    ev = "PrePublicTestEv";
                } else if ("release".equals("devTestTrain")) {
                    ev = "IntTestTrainEv";
                }
            }
            AppInfo appInfo = new AppInfo();
            appInfo.setAppEv(ev);
            appInfo.setAppVersion(CommonUtil.getVersionName());
            appInfo.setPubFileUrl(Urls.FILE_ROOT_URL);
            appInfo.setPriFileUrl(Urls.PRIVATE_FILE_PATH);
            // The page's own parsed WebModel is reused as the reply envelope, with its payload
            // replaced by the AppInfo. The whole model is serialised, then passed through
            // SpecharsUtils.string2Json.
            webModel.setObject(appInfo);
            WebCommonUtil.doCallback(getWebView(), webModel.getCallback(), SpecharsUtils.string2Json(GsonUtil.Object2Json2(webModel)));
        }
    }

    @Override
    public void setWebViewHeight(final String webJson) {
        final WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            // The payload must be a decimal string, e.g. "320" gives 320. Non-numeric text throws
            // NumberFormatException, and a non-string payload throws ClassCastException. This runs
            // on the caller's thread.
            mWebUIInterface.setWebViewHeight(Integer.parseInt((String) webModel.getObject()));
        }
    }


    @Override
    public void openUrl(final String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            String url = (String) webModel.getObject();
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Started from the application context rather than an activity, which Android only
            // allows with FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        }
    }

    @Override
    public void showImagePickDialog(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, ImagePickConfigModel.class);
        if (webModel != null) {
            // Recorded so that uploadImageToWeb, called later with the chosen files, knows which
            // page function to answer.
            currentImageUploadCallback = webModel.getCallback();
            final ImagePickConfigModel ipcm = (ImagePickConfigModel) webModel.getObject();
            // The chooser is shown on the UI thread through a runnable built from this instance
            // and the pick config.
            getBaseActivity().runOnUiThread(ShowImagePickDialogRunnable.lambdaFactory$(this, ipcm));
        }
    }

    /**
     * Shows the chooser limited to the page's maxCount. The camera branch opens
     * CaptureIdCardActivity with recognize type 18 and request code 4, so its result returns to
     * the base activity's onActivityResult under code 4. The album branch is delegated to
     * ImageChooseDialogUtil.
     */
    void _lambda$showImagePickDialog$21(ImagePickConfigModel ipcm) {
        ImageChooseDialogUtil.getInstance().showDialog(getBaseActivity(), ipcm.getMaxCount(), new ImageChooseDialogUtil.DoChooseImage() {
            @Override
            public void goCamera(Activity activity) {

                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_RECOGNIZE_TYPE", 18);
                getBaseActivity().openActivityForResult(CaptureIdCardActivity.class, bundle, 4);

            }

            @Override
            public void goImageAlbum(Activity activity) {
                ImageChooseDialogUtil.getInstance().goImageAlbum(activity);
            }
        });
    }


    @Override
    public void uploadImageToWeb(List<String> imageList) {

        List<ImageInfoModel> imageInfoModels = new ArrayList<ImageInfoModel>();
        for (String image : imageList) {
            ImageInfoModel imageInfoModel = new ImageInfoModel();
            image = "file://" + image;
            imageInfoModel.setUrl(image);
            imageInfoModels.add(imageInfoModel);
        }

        // With no recorded callback the list is built but nothing is sent. An empty image list
        // still sends an envelope with an empty array.
        if (!TextUtils.isEmpty(currentImageUploadCallback)) {
            WebModel webModel = new WebModel();
            webModel.setObject(imageInfoModels);
            WebCommonUtil.doCallback(getWebView(), currentImageUploadCallback, SpecharsUtils.string2Json(GsonUtil.Object2Json2(webModel)));
        }

    }

    @Override
    public void checkAndDoRefresh() {
        // Fires the callback saved by goBack on the page now in view, with empty data.
        if (!TextUtils.isEmpty(GLOBAL_CALLBACK)) {
            WebCommonUtil.doCallback(getWebView(), GLOBAL_CALLBACK, "");

            // Posted to the WebView's queue, so the callback is cleared only after the current
            // UI-thread task has finished.
            getWebView().post(new Runnable() {
                @Override
                public void run() {
                    GLOBAL_CALLBACK = "";
                }
            });
        }
    }

    @Override
    public void getPictureHeight(String webJson) {
    }

    @Override
    public void getLocation(String webJson) {

        // Only the callback name is handed to the UI layer; this method sends no reply itself.
        WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            mWebUIInterface.setWebCallBack(webModel.getCallback());
        }
    }


    @Override
    public void sendMail(String webJson) {
        WebModel webModel = WebCommonUtil.getWebModel(webJson, null);
        if (webModel != null) {
            // The payload's text is the single recipient, with empty subject and body. The
            // message/rfc822 type limits the chooser to apps that handle mail.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{webModel.getObject().toString()});
            i.putExtra(Intent.EXTRA_SUBJECT, "");
            i.putExtra(Intent.EXTRA_TEXT, "");
            try {
                getBaseActivity().startActivity(Intent.createChooser(i, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                T.showShort(getBaseActivity(), "There are no email clients installed.");
            }
        }
    }

    /**
     * Each accessor below forwards to mWebUIInterface, so none of them works after unBind.
     */
    public WebView getWebView() {
        return mWebUIInterface.getWebView();
    }

    public BaseLoadingView getBaseLoadingHelper() {
        return mWebUIInterface.getBaseLoadingHelper();
    }

    public void setWebTitle(String title) {
        mWebUIInterface.setWebTitle(title);
    }

    public void setRightMenu(String text, View.OnClickListener onClickListener) {
        mWebUIInterface.setRightMenu(text, onClickListener);
    }

    public BaseActivity getBaseActivity() {
        return mWebUIInterface.getBaseActivity();
    }
}
