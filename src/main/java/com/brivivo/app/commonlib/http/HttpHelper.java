/*
 * Runs HTTP requests through a pluggable IHttp backend and returns parsed HttpObject results as
 * RxJava Observables. setProxy must supply the backend before any request. doRequest bumps a
 * per-URL counter, then on subscription calls the backend on a bounded private thread pool and
 * delivers the result on the Android main thread. A failure arrives as an IOException whose
 * message is read as an HTTP status, which is mapped to a user message and may fire the auth
 * listener; a success is parsed by HttpObjectUtil.
 */
package com.brivivo.app.commonlib.http;

import android.text.TextUtils;

import com.brivivo.app.commonlib.http.dao.IHttp;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.brivivo.app.commonlib.util.L;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述：请求相关
 */

public class HttpHelper {

    private static HttpHelper sHttpHelper;

    private IHttp.OnAuthListener mOnAuthListener;

    private HttpHelper() {
    }

    /**
     * Lazily creates the single instance, locking on the class only while it is still null.
     */
    public static HttpHelper getInstance() {
        if (sHttpHelper == null) {
            synchronized (HttpHelper.class) {
                if (sHttpHelper == null) {
                    sHttpHelper = new HttpHelper();
                }
            }
        }
        return sHttpHelper;
    }

    public void setOnAuthListener(IHttp.OnAuthListener listener) {
        mOnAuthListener = listener;
    }


    private IHttp mHttp;

    public void setProxy(IHttp http) {
        this.mHttp = http;
    }

    /**
     * Per-URL count of doRequest calls, read back as each response completes.
     */
    private HashMap<String, Long> mRquestIDCache = new HashMap<>();

    public void generateRequestID(String url) {
        Long id = mRquestIDCache.get(url);
        // The first request for a URL stores 1, later ones 2, 3 and so on.
        if (id == null) {
            id = 1L;
        } else {
            id += 1L;
        }
        mRquestIDCache.put(url, id);
    }

    public long getRequestID(String url) {
        return mRquestIDCache.get(url) == null ? 0 : mRquestIDCache.get(url);
    }

    public static final String TAG = "HttpHelper";
    public static final Executor THREAD_POOL_EXECUTOR;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Gives between 2 and 4 core threads: 8 CPUs give max(2, min(7, 4)) = 4, and 2 CPUs give
     * max(2, 1) = 2; the maximum is 17 for 8 CPUs.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };
    /**
     * Threads beyond the core count start only when these 128 slots are full; when both the queue
     * and the maximum are full, the default policy rejects the task.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(128);

    static {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
                sPoolWorkQueue, sThreadFactory);
        // Core threads also end after 30 idle seconds, so an idle pool holds none.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        THREAD_POOL_EXECUTOR = threadPoolExecutor;
    }

    /**
     * 当为序列化实体时，targetClass 为要序列化的实体类
     * 当为返回String时，targetClass 为null
     */
    public Observable<HttpObject> doRequest(final int method, final String url, final RequestObject requestObject, final Class targetClass, final boolean isCollection, final boolean isCache) {
        L.e("AbstractOkHttpImpl", "request url :" + url);
        // Runs when doRequest is called, not on subscription, so an Observable that is never
        // subscribed still bumps the counter.
        generateRequestID(url);
        return Observable.create(new Observable.OnSubscribe<HttpObject>() {
            @Override
            public void call(Subscriber<? super HttpObject> subscriber) {//在线程池中执行
                if (subscriber.isUnsubscribed())
                    return;
                String data = null;
                HttpObject ret = null;
                try {
                    // requestObject must be non-null, and mHttp must already be set by setProxy.
                    data = mHttp.doRequest(method, url, requestObject.getParams(), requestObject.getFileParams(), isCache);
                } catch (IOException e) {
                    L.e("AbstractOkHttpImpl", "Http error:" + e.getMessage());
                    try {
                        ret = new HttpObject();
                        ret.setAction(requestObject.getAction());
                        // The message must be a status code, for example "404" gives 404; a null
                        // or non-numeric message throws NumberFormatException and takes the
                        // network-error branch.
                        int errorCode = Integer.parseInt(e.getMessage());
                        ret.setHttpCode(errorCode);
                        // 400, 401 and 461 get an empty message; 401 also calls onAuthNotPass and
                        // 461 calls onDeviceConflict, while 400 only records the code.
                        if (errorCode == 401 || errorCode == 400 || errorCode == 461) {   //401请求需要认证
                            if (errorCode == 401 && mOnAuthListener != null) {
                                mOnAuthListener.onAuthNotPass();
                            }
                            if (errorCode == 461 && mOnAuthListener != null) { //设备冲突
                                mOnAuthListener.onDeviceConflict();
                            }
                            ret.setMessage("");

                        }  else if (errorCode == 404) {   //404请求错误
                            ret.setMessage("找不到资源");
                        } else if (errorCode == 408) { //408请求超时
                            ret.setMessage("请求超时，请重试");
                        } else if (errorCode >= 400 && errorCode < 500) { //其他异常
                            ret.setMessage("请求失败");
                        } else if (errorCode >= 500 && errorCode <= 600) { //服务器异常
                            ret.setMessage("服务器异常");
                        }
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                        // On this path the HTTP code is -1, and the message is the exception text,
                        // or the network-unavailable text when there is none.
                        ret.setCode(0);
                        ret.setHttpCode(-1);
                        if (e.getMessage() != null)
                            ret.setMessage(e.getMessage());
                        else
                            ret.setMessage("当前网络不可用，请检查网络");
                    }
                }
                // ret is still null only after a successful call; a null parse result, as for an
                // empty body, is replaced by a blank HttpObject.
                if (ret == null) {
                    if (isCollection)
                        ret = HttpObjectUtil.gsonToHttpObjectForList(data, targetClass);
                    else
                        ret = HttpObjectUtil.gsonToHttpObject(data, targetClass);
                    if (ret == null)
                        ret = new HttpObject();
                    ret.setAction(requestObject.getAction());
                }
                // When the call failed or returned an empty body, the raw JSON is built from ret
                // itself.
                if (TextUtils.isEmpty(data))
                    data = GsonUtil.Object2Json2(ret);
                ret.setRawJson(GsonUtil.formatJsonForWeb(data));
                // The ID is read when the response finishes, so two overlapping requests for one
                // URL both carry the later count.
                ret.setResultID(getRequestID(url));
                // Emits a single item and never calls onCompleted or onError.
                subscriber.onNext(ret);
                // Like the auth callbacks above, this runs on the pool thread, not the main
                // thread, and only for a nonzero event.
                if (ret.getHandelEntity() != null && mOnAuthListener != null && ret.getHandelEntity().getEvent() != 0) {
                    mOnAuthListener.onServiceEvent(ret.getHandelEntity());
                }
            }
        })
                .subscribeOn(Schedulers.from(THREAD_POOL_EXECUTOR))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public InputStream openServerFileStream(String url) throws IOException {
        // Blocks on the caller's thread; no pool or main-thread switch is applied.
        return mHttp.openServerFileStream(url);
    }

}
