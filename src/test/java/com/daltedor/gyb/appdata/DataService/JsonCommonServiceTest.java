/*
 * Checks the URLs, headers and bodies that the application's JsonCommonService sends. Each test
 * calls a service method and blocks on its Observable for the single answer. It then reads the
 * recorded request fields by index: 0 method, 1 raw path, 2 raw query, 3 Content-Type, 4 bundleID,
 * 5 body.
 */
package com.daltedor.gyb.appdata.DataService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daltedor.gyb.view.activity.AppApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The API client as the application component builds it, against a local server that records
 * each request (method, path with query, the headers asked about, body).
 */
@RunWith(RobolectricTestRunner.class)
public class JsonCommonServiceTest {
    private HttpServer server;
    private final List<String[]> requests = new ArrayList<>();
    private JsonCommonService service;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port on loopback. The real port is read back to build
        // the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the whole request body before answering; a request without a body gives an
            // empty string.
            for (int b; (b = in.read()) != -1; ) body.write(b);
            // The request is recorded before the answer is written, so once toBlocking().first()
            // returns, its entry is already in the list.
            requests.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("bundleID"), body.toString("UTF-8")});
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Set before the service is taken from the component, with /app/ as the base path that
        // relative paths are joined to.
        System.setProperty("gyb.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/app/");
        service = ((AppApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().jsonCommonService();
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("gyb.baseUrl");
    }

    @Test
    public void encodedPathKeepsSlashesAndNullQueryIsLeftOut() {
        // "course/list" keeps its slash, giving /app/course/list, and a null query value adds no
        // query at all.
        assertEquals("{\"code\":0}", service.sendGetRequest("course/list", null).toBlocking().first());
        assertEquals("GET", requests.get(0)[0]);
        assertEquals("/app/course/list", requests.get(0)[1]);
        assertNull(requests.get(0)[2]);
    }

    @Test
    public void rootRelativePathLeavesBaseAndFormBodyIsSent() {
        service.getUserHomePage("t 1", 5, 6).toBlocking().first();
        assertEquals("/api/social/homepage", requests.get(0)[1]);
        assertEquals("application/x-www-form-urlencoded", requests.get(0)[3]);
        // A path starting with a slash replaces /app/ in the base URL. The form body encodes the
        // space in "t 1" as %20.
        assertEquals("token=t%201&targetUser.userId=5&user.userId=6", requests.get(0)[5]);
    }

    @Test
    public void headersLinesSetContentTypeAndBundleId() {
        service.sendPostRequest("x/y", RequestBody.create(MediaType.parse("text/plain"), "{}")).toBlocking().first();
        // The body was created as text/plain, yet the test expects the service's declared header
        // to make the request application/json.
        assertEquals("application/json", requests.get(0)[3]);
        service.getClassifyFragData().toBlocking().first();
        assertEquals("POST", requests.get(1)[0]);
        assertEquals("/app/course/homepage", requests.get(1)[1]);
        // bundleID must equal the constant JsonCommonService.value, whatever it holds.
        assertEquals(JsonCommonService.value, requests.get(1)[4]);
    }

    @Test
    public void orderCodeAsksForTheOrderNotAnUnfollow() {
        service.getOrderCode("t", 7).toBlocking().first();
        assertEquals("/app/order/getOrderCode", requests.get(0)[1]);
        assertEquals("orderId=7", requests.get(0)[2]);
    }
}
