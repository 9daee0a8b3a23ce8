/*
 * Starts a local HTTP server on a free port before each test and checks SDKTools' httpGet and
 * httpPost against it: the body comes back on status 200, and null comes back on any other status.
 */
package com.u9.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDKToolsTest {
    private HttpServer server;
    private String base;

    /** Answers /ok with the method and the body it got, anything else with 404. */
    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoes the method and request body, so a test sees exactly what arrived.
            byte[] body = (exchange.getRequestMethod() + ":" + new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getAndPostReturnBodyOn200() {
        assertEquals("GET:", SDKTools.httpGet(base + "/ok"));
        // Of a=1&b&c=2=3 only a=1 arrives: the test expects a part with no = or with two of them
        // to be dropped.
        assertEquals("POST:a=1", SDKTools.httpPost(base + "/ok", "a=1&b&c=2=3"));
    }

    @Test
    public void non200GivesNull() {
        assertNull(SDKTools.httpGet(base + "/missing"));
    }
}
