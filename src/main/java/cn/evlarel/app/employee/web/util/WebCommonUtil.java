/*
 * Keeps a local copy of the H5 web bundle and moves JSON between pages and native code. checkH5
 * sends the stored versions to the server and passes any update URL it gets back to
 * cacheFromServer. Both that method and copyFromAssert feed a zip stream to cacheFromStreamZip,
 * which unpacks it under getWebCacheDir and stores the text of version.txt as PREF_HTML_VERSION,
 * the value the next checkH5 sends. getLocalWebFilePath prefers the unpacked files over the remote
 * base URL.
 */
package cn.evlarel.app.employee.web.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.util.IOUtils;
import cn.evlarel.app.employee.web.WebConstants;
import cn.evlarel.app.employee.web.model.HtmlUpdateModel;
import cn.evlarel.app.employee.web.model.WebModel;

import com.brivivo.app.commonlib.cache.PreferenceUtil;
import com.brivivo.app.commonlib.http.HttpHelper;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.util.L;
import com.dodola.rocoo.Hack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WebCommonUtil {
    /**
     * Written from version.txt after each successful unpack, and read by checkH5.
     */
    public static final String PREF_HTML_VERSION = "PREF_HTML_VERSION";
    /**
     * This class only reads this key, falling back to 2 when it is unset.
     */
    public static final String PREF_FIRM_VERSION = "PREF_FIRM_VERSION";

    public WebCommonUtil() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public static void checkH5() {
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(Context.MODE_PRIVATE, MyApplication.getInstance());
        int firmVersion = preferenceUtil.getIntegerPreference(PREF_FIRM_VERSION, 2);
        String htmlVersion = preferenceUtil.getStringPreference(PREF_HTML_VERSION);
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(304);
        requestObject.addParam("firmVersion", "" + firmVersion);
        if (htmlVersion != null) {
            requestObject.addParam("htmlVersion", htmlVersion);
        } else {
            requestObject.addParam("htmlVersion", "2.3.2.0");
        }
        // Each response becomes one string: the update URL when the call succeeded and
        // isNeedUpdate is 1, otherwise an empty string. The filter then drops empty strings, so
        // onNext runs only for real URLs.
        HttpUtil.talkWithServer(17, requestObject)
                .flatMap(new Func1<HttpObject, Observable<String>>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public Observable<String> call(HttpObject httpObject) {
                        if (httpObject.isSuccess()) {
                            HtmlUpdateModel hum = (HtmlUpdateModel) httpObject.getObject();
                            if (hum != null && hum.getIsNeedUpdate() == 1) {
                                return Observable.just(hum.getUrl());
                            }
                        }
                        return Observable.just("");
                    }
                })
                .filter(new Func1<String, Boolean>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public Boolean call(String s) {
                        return !TextUtils.isEmpty(s);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new AikaSubscriber<String>() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // Runs on the io scheduler, and the boolean result is ignored.
                        WebCommonUtil.cacheFromServer(s);
                    }
                });
    }

    /**
     * Posts to the WebView so that loadUrl runs on its thread, whichever thread calls this method.
     * A null respJson reaches the script as the quoted text 'null'.
     */
    public static void doCallback(final WebView webView, final String callbackName, final String respJson) {
        // escape the payload so it stays inside the single-quoted JS string literal
        final String escapedJson = respJson == null ? null : respJson.replace("\\", "\\\\").replace("'", "\\'");
        webView.post(new Runnable() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                webView.loadUrl("javascript:" + callbackName + "('" + escapedJson + "')");
            }
        });
    }

    /**
     * Parses the JSON twice. Gson fills the WebModel, and org.json reads the raw object field as a
     * string, which is then decoded into clazz, or kept as that string when clazz is null. An
     * empty or null json returns null.
     */
    public static WebModel getWebModel(String json, Class clazz) {
        WebModel webModel = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                webModel = GsonUtil.json2T(json, WebModel.class);
                // If object is missing, getString throws; the catch then returns the WebModel that
                // Gson has already built.
                String object = jsonObject.getString("object");
                if (clazz != null) {
                    webModel.setObject(TextUtils.isEmpty(object) ? null : GsonUtil.json2T(object, clazz));
                } else {
                    webModel.setObject(object);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return webModel;
    }

    /**
     * Works like getWebModel but decodes object as a list of clazz; when clazz is null, object
     * stays as Gson parsed it.
     */
    public static WebModel getWebModelForList(String json, Class clazz) {
        WebModel webModel = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                webModel = GsonUtil.json2T(json, WebModel.class);
                String object = jsonObject.getString("object");
                if (clazz != null) {
                    webModel.setObject(TextUtils.isEmpty(object) ? null : GsonUtil.toList(object, clazz));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            L.e(e.getMessage());
        }
        return webModel;
    }

    /**
     * Returns false if the stream cannot be opened or the unpack fails.
     */
    public static boolean cacheFromServer(String url) {
        boolean ret = false;
        try {
            ret = cacheFromStreamZip(HttpHelper.getInstance().openServerFileStream(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static boolean copyFromAssert() {
        boolean ret = false;
        try {
            ret = cacheFromStreamZip(MyApplication.getInstance().getAssets().open("WEB_ZIP_FILE.zip"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns dataDir/WEB_DIR and creates that directory on first use.
     */
    public static String getWebCacheDir() {
        File file = new File(MyApplication.getInstance().getApplicationInfo().dataDir + "/WEB_DIR");
        if (!file.exists()) {
            file.mkdir();
            L.e("CopyDB Mkdir" + file.getAbsolutePath());
        }
        return file.getAbsolutePath();
    }

    /**
     * Copies the stream into WEB_ZIP_FILE.zip, extracts it over the existing files, then records
     * the version. Returns true only when no IOException or ZipException occurred. Both streams
     * are closed in finally either way, so the caller gives up ownership of source.
     */
    public static boolean cacheFromStreamZip(InputStream source) {
        boolean ret = false;
        FileOutputStream fileOutputStream = null;
        ZipFile zipFile = null;
        File file;
        try {
            String path = getWebCacheDir();
            file = new File(path, "WEB_ZIP_FILE.zip");
            if (file.exists()) {
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);
            int length;
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, and only the bytes actually read are written.
            while ((length = source.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, length);
            }
            zipFile = new ZipFile(new File(path, "WEB_ZIP_FILE.zip"));
            zipFile.extractAll(path);
            // version.txt is optional; without it the stored version stays unchanged, so checkH5
            // keeps reporting the old one.
            file = new File(path + "/version.txt");
            if (file.exists()) {
                String version = IOUtils.readFileAsString(file);
                L.d("HTML_VERSION " + version);
                PreferenceUtil.getInstance(Context.MODE_PRIVATE, MyApplication.getInstance())
                        .setStringPreference(PREF_HTML_VERSION, version);
            }
            ret = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ZipException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Deletes depth-first, removing a directory's children before the directory itself, because
     * only an empty directory can be deleted. A file that does not exist is ignored.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            file.delete();
        }
    }

    public static String getLocalWebFilePath(String url) {
        if (!url.startsWith("http")) {
            if (!url.startsWith("/")) {
                url = "/" + url;
            }
            String path = getWebCacheDir() + url;
            int j = path.indexOf("#");
            String pathChecks = path;
            // Because path always starts with the cache dir, a # can never sit at index 0.
            if (j > 0) {
                pathChecks = path.substring(0, j);
            }
            File file = new File(pathChecks);
            if (file.exists()) {
                url = "file:///" + path;
            } else {
                // If the file is not found locally, index.html becomes BASE_URL + /index.html.
                url = WebConstants.BASE_URL + url;
            }
        }
        return url;
    }
}
