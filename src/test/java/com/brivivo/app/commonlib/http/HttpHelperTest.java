/*
 * Robolectric tests that send real HTTP through HttpHelper to a JDK HttpServer on loopback. They
 * check how requests are encoded and how replies become HttpObject. setUp starts handlers for a
 * success reply, a list reply, status-code paths and a non-JSON body, installs TestHttp as the
 * proxy and records the auth callbacks. Each handler records the request in lastRequest for the
 * test to compare. request subscribes to doRequest and alternates sleeping with idling the main
 * looper until a result arrives.
 */
package com.brivivo.app.commonlib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.brivivo.app.commonlib.event.protocle.NoticeHandelEntity;
import com.brivivo.app.commonlib.http.dao.IHttp;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpHelperTest {

    /**
     * Target type for JSON parsing. The parser fills its package-private fields, and the tests
     * read them directly.
     */
    public static class Person {
        String name;
        int age;
    }

    /**
     * AbstractOkHttpImpl with no HTTPS or interceptor setup and no certificates. It adds a fixed
     * AccessToken header to every request, which reply records to show that global headers are
     * sent.
     */
    static class TestHttp extends AbstractOkHttpImpl {
        TestHttp(Context context) {
            super(context);
        }

        @Override
        public void configHttps() {
        }

        @Override
        public void configNetworkIntercept() {
        }

        @Override
        public HashMap<String, String> getGlobalRequestHeader() {
            HashMap<String, String> header = new HashMap<>();
            header.put("AccessToken", "token-1");
            return header;
        }

        @Override
        public InputStream trustedCertificatesInputStream() {
            return null;
        }
    }

    /**
     * The one person object used in both the /ok and /list replies.
     */
    private static final String PERSON = "{\"name\":\"张三\",\"age\":30}";

    private HttpServer server;
    private String baseUrl;
    /**
     * Written on the server's handler thread and read on the test thread, hence volatile.
     */
    private volatile String lastRequest;
    /**
     * Copy-on-write, so callbacks on another thread can append while the test reads the list.
     */
    private final List<String> authEvents = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system choose a free port, which baseUrl reads back after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", ex -> reply(ex, 200, "{\"success\":true,\"code\":1,\"message\":\"成功\",\"object\":" + PERSON
                + ",\"map\":{\"lastUpdateTime\":123},\"page\":{\"currentPage\":2,\"totalRecords\":25,\"hasNextPage\":true}}"));
        server.createContext("/list", ex -> reply(ex, 200, "{\"success\":true,\"object\":[" + PERSON + "," + PERSON + "]}"));
        // The status code is whatever follows the 8-character "/status/", so "/status/404" replies
        // with 404.
        server.createContext("/status/", ex -> reply(ex, Integer.parseInt(ex.getRequestURI().getPath().substring(8)), "{}"));
        server.createContext("/bad", ex -> reply(ex, 200, "<html>not json"));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Proxy and listener are set on the shared singleton before each test. tearDown clears the
        // listener so later tests do not add to this test's list.
        HttpHelper.getInstance().setProxy(new TestHttp(RuntimeEnvironment.getApplication()));
        HttpHelper.getInstance().setOnAuthListener(new IHttp.OnAuthListener() {
            @Override
            public void onAuthNotPass() {
                authEvents.add("authNotPass");
            }

            @Override
            public void onDeviceConflict() {
                authEvents.add("deviceConflict");
            }

            @Override
            public void onServiceEvent(NoticeHandelEntity handelEntity) {
                authEvents.add("serviceEvent");
            }
        });
    }

    @After
    public void tearDown() {
        HttpHelper.getInstance().setOnAuthListener(null);
        // server is null when a test has already stopped it to force a network failure.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Records "METHOD token query|body" of the request, then replies. */
    private void reply(HttpExchange ex, int code, String body) throws IOException {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The whole body is read before replying. Only form-encoded bodies are URL-decoded, so
        // multipart bodies stay raw text.
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) {
            in.write(buf, 0, n);
        }
        String sent = in.toString("UTF-8");
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            sent = URLDecoder.decode(sent, "UTF-8");
        }
        // For a POST the query is null and appears literally as "null" in the record.
        lastRequest = ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("AccessToken") + " "
                + ex.getRequestURI().getQuery() + "|" + sent;
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length is the UTF-8 byte count, not the character count, because bodies contain
        // multibyte characters.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private HttpObject request(int method, String path, RequestObject req, Class target, boolean isCollection) throws InterruptedException {
        AtomicReference<HttpObject> result = new AtomicReference<>();
        HttpHelper.getInstance().doRequest(method, baseUrl + path, req, target, isCollection, false).subscribe(result::set);
        // Up to 200 rounds of 25 ms, about 5 s, before the test fails.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no reply for " + path, result.get());
        return result.get();
    }

    /**
     * Every request carries the same two params. The action value comes back in
     * HttpObject.getAction, so a reply can be matched to its request.
     */
    private static RequestObject params(int action) {
        RequestObject req = new RequestObject();
        req.setAction(action);
        req.addParam("page", "2");
        req.addParam("name", "张三");
        return req;
    }

    @Test
    public void successRepliesBecomeHttpObjectsWithParsedObjects() throws Exception {
        // Method 0 is sent as GET, with the params in the query string and an empty body.
        HttpObject ret = request(0, "/ok", params(7), Person.class, false);
        assertEquals("GET token-1 page=2&name=张三|", lastRequest);
        assertTrue(ret.isSuccess());
        assertEquals(1, ret.getCode());
        assertEquals("成功", ret.getMessage());
        assertEquals(7, ret.getAction());
        assertEquals("张三", ((Person) ret.getObject()).name);
        assertEquals(30, ((Person) ret.getObject()).age);
        // Map values come back as strings, so the number 123 reads as "123".
        assertEquals("123", ret.getMap().get("lastUpdateTime"));
        assertEquals(2, ret.getPage().getCurrentPage());
        assertEquals(25, ret.getPage().getTotalRecords());
        assertTrue(ret.getPage().isHasNextPage());
        assertTrue(ret.getRawJson().contains("\"totalRecords\":25"));
        assertFalse(ret.isNetworkError());

        // Method 1 is sent as POST, with the same params form-encoded in the body.
        request(1, "/ok", params(1), Person.class, false);
        assertEquals("POST token-1 null|page=2&name=张三", lastRequest);

        // With isCollection true, the JSON array is parsed into a list of Person.
        List<?> list = (List<?>) request(0, "/list", params(2), Person.class, true).getObject();
        assertEquals(2, list.size());
        assertEquals("张三", ((Person) list.get(0)).name);

        // Method 4 with a file param is checked as a multipart POST carrying the file's name and
        // content as well as the text params.
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), "JPEGDATA".getBytes(StandardCharsets.UTF_8));
        RequestObject upload = params(3);
        upload.addFileParam("photos", photo.getAbsolutePath());
        assertTrue(request(4, "/ok", upload, null, false).isSuccess());
        assertTrue(lastRequest, lastRequest.startsWith("POST token-1 null|"));
        assertTrue(lastRequest, lastRequest.contains("name=\"photos\"; filename=\"" + photo.getName() + "\""));
        assertTrue(lastRequest, lastRequest.contains("JPEGDATA"));
        assertTrue(lastRequest, lastRequest.contains("张三"));
        assertTrue(authEvents.isEmpty());
    }

    @Test
    public void errorStatusesBecomeMessagesAndAuthCallbacks() throws Exception {
        // 401 gives an empty message, keeps the action, and calls onAuthNotPass once.
        HttpObject ret = request(0, "/status/401", params(5), Person.class, false);
        assertFalse(ret.isSuccess());
        assertEquals("", ret.getMessage());
        assertEquals(5, ret.getAction());
        assertEquals("[authNotPass]", authEvents.toString());

        // 461 calls onDeviceConflict.
        request(0, "/status/461", params(5), Person.class, false);
        assertEquals("[authNotPass, deviceConflict]", authEvents.toString());

        // 404 and 500 map to fixed messages and call no auth callback, since the count stays at 2.
        assertEquals("找不到资源", request(0, "/status/404", params(5), Person.class, false).getMessage());
        ret = request(1, "/status/500", params(5), Person.class, false);
        assertEquals("服务器异常", ret.getMessage());
        assertFalse(ret.isNetworkError());
        assertEquals(2, authEvents.size());

        // With the server stopped the connection fails, which is flagged as a network error rather
        // than an HTTP error.
        server.stop(0);
        server = null;
        ret = request(0, "/ok", params(5), Person.class, false);
        assertTrue(ret.isNetworkError());
        assertFalse(ret.isSuccess());
    }

    @Test
    public void malformedJsonBecomesSystemDataError() throws Exception {
        // An unparsable body gives the system-data error message and a null object, and keeps the
        // raw body.
        HttpObject ret = request(0, "/bad", params(9), Person.class, false);
        assertFalse(ret.isSuccess());
        assertEquals("系统数据异常", ret.getMessage());
        assertNull(ret.getObject());
        assertEquals(9, ret.getAction());
        assertEquals("<html>not json", ret.getRawJson());
    }
}
