/*
 * Implements IHttp on one OkHttpClient built in the constructor with fixed timeouts, a disk cache,
 * optional trust in supplied certificates, and the subclass's https and interceptor hooks.
 * doRequest maps a method code to a GET, POST, PUT, DELETE or multipart upload and adds the
 * subclass's global headers. It returns the body as a string and throws IOException on failure or
 * a non-2xx status. Cacheable GETs fall back to the cached response when the network call fails.
 * openServerFileStream returns a raw body stream instead of a string.
 */
package com.brivivo.app.commonlib.http;

import android.content.Context;

import com.brivivo.app.commonlib.http.dao.IHttp;

import org.apache.http.message.BasicNameValuePair;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * IHttp 的 OkHttp 实现；子类提供全局请求头、https 与拦截器配置
 */
public abstract class AbstractOkHttpImpl implements IHttp {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes on disk, stored in the http folder of the app cache
     * directory.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    protected Context mContext;

    private OkHttpClient.Builder mOkBuilder;

    private OkHttpClient mOkHttpClient;

    public AbstractOkHttpImpl(Context context) {
        mContext = context;
        mOkBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(new Cache(new File(context.getCacheDir(), "http"), CACHE_SIZE));
        // trustedCertificatesInputStream and the two hooks below run inside this constructor,
        // before any subclass field initialisers, so implementations must not depend on subclass
        // fields.
        InputStream certificates = trustedCertificatesInputStream();
        if (certificates != null) {
            trustCertificates(certificates);
        }
        configHttps();
        configNetworkIntercept();
        // The client is built once here; builder changes made later through getOkBuilder do not
        // reach this client.
        mOkHttpClient = mOkBuilder.build();
    }

    public OkHttpClient.Builder getOkBuilder() {
        return mOkBuilder;
    }

    public abstract void configHttps();

    public abstract void configNetworkIntercept();

    public abstract HashMap<String, String> getGlobalRequestHeader();

    /**
     * 自签名证书（X.509），返回 null 时使用系统证书
     */
    public abstract InputStream trustedCertificatesInputStream();

    private void trustCertificates(InputStream in) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // An empty keystore filled only with the supplied certificates, aliased ca0, ca1 and
            // so on, so these certificates replace the system's trusted roots.
            keyStore.load(null);
            int index = 0;
            for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(in)) {
                keyStore.setCertificateEntry("ca" + index++, certificate);
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            X509TrustManager trustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
            mOkBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException | IOException e) {
            // The checked exception is wrapped in an unchecked one, so a bad certificate stream
            // makes construction fail.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String doRequest(int method, String url, List<BasicNameValuePair> params, List<BasicNameValuePair> fileParams, boolean isCache) throws IOException {
        Request.Builder builder = newRequestBuilder();
        switch (method) {
            case METHOD_POST:
                builder.url(url).post(formBody(params));
                break;
            case METHOD_PUT:
                builder.url(url).put(formBody(params));
                break;
            case METHOD_DELETE:
                builder.url(queryUrl(url, params)).delete();
                break;
            case METHOD_UPLOAD:
                builder.url(url).post(multipartBody(params, fileParams));
                break;
            // Any other method code sends a GET with the params in the query string.
            default:
                builder.url(queryUrl(url, params)).get();
                break;
        }
        if (!isCache) {
            // no-cache forces a network round trip, and no-store keeps the response out of the
            // cache.
            builder.cacheControl(new CacheControl.Builder().noCache().noStore().build());
        }
        Request request = builder.build();
        Response response;
        try {
            response = mOkHttpClient.newCall(request).execute();
        } catch (IOException e) {
            // 允许缓存的请求在网络不可用时使用上次的结果
            if (!isCache || !"GET".equals(request.method())) throw e;
            // With FORCE_CACHE, a cache miss yields an unsuccessful 504 response, so the original
            // network exception is rethrown.
            response = mOkHttpClient.newCall(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw e;
            }
        }
        try {
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an IOException whose message is the code, for example
                // "404".
                throw new IOException(String.valueOf(response.code()));
            }
            return response.body().string();
        } finally {
            // The response is closed whether reading the body succeeds or throws.
            response.close();
        }
    }

    @Override
    public InputStream openServerFileStream(String url) throws IOException {
        Response response = mOkHttpClient.newCall(newRequestBuilder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException(String.valueOf(response.code()));
        }
        // The caller owns this stream and must close it to release the response and its
        // connection.
        return response.body().byteStream();
    }

    private Request.Builder newRequestBuilder() {
        Request.Builder builder = new Request.Builder();
        // Headers are fetched for each request, so they may change between calls; header()
        // replaces any earlier value with the same name.
        HashMap<String, String> headers = getGlobalRequestHeader();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    private static HttpUrl queryUrl(String url, List<BasicNameValuePair> params) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // A malformed URL fails here with an unchecked exception rather than an IOException.
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (BasicNameValuePair param : params) {
            builder.addQueryParameter(param.getName(), param.getValue());
        }
        return builder.build();
    }

    private static RequestBody formBody(List<BasicNameValuePair> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (BasicNameValuePair param : params) {
            // Null values are sent as empty strings.
            builder.add(param.getName(), valueOf(param));
        }
        return builder.build();
    }

    private static RequestBody multipartBody(List<BasicNameValuePair> params, List<BasicNameValuePair> fileParams) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (BasicNameValuePair param : params) {
            builder.addFormDataPart(param.getName(), valueOf(param));
        }
        for (BasicNameValuePair param : fileParams) {
            // The value of each file param is a local path, and its file name becomes the part's
            // file name.
            File file = new File(param.getValue());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            // A name with no recognised extension falls back to application/octet-stream.
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            // The file is read when the body is written during the call, not at this point.
            builder.addFormDataPart(param.getName(), file.getName(), RequestBody.create(mediaType, file));
        }
        return builder.build();
    }

    private static String valueOf(BasicNameValuePair param) {
        return param.getValue() == null ? "" : param.getValue();
    }
}
