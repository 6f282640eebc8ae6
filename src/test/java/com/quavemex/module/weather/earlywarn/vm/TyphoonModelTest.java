/*
 * Runs TyphoonModel.loadTyphoon against a local JDK HttpServer that answers every path with the
 * JSON held in body, and checks the Resource the model publishes. setUp binds the server to a free
 * loopback port and points DomainConfig.KEY_SERVER at it through a system property. tearDown
 * clears the property and stops the server. Each test sets body before loadTyphoon, which waits
 * for the first value of typhoonData.
 */
package com.quavemex.module.weather.earlywarn.vm;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.quavemex.common.data.TyphoonBean;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DomainConfig;
import unnamed.Resource;

/**
 * The typhoon request goes through the app's facade, repository and Retrofit set-up to a
 * loopback server; the model turns the answer into the Resource the map screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TyphoonModelTest {
    private HttpServer server;
    /**
     * Read when each request arrives, so a test must assign it before calling loadTyphoon.
     */
    private String body;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; getAddress().getPort() reads it back later.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length header counts UTF-8 bytes, not characters, so it matches the body even if
            // the text has non-ASCII characters.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set after start(), so the chosen port is already known.
        System.setProperty(DomainConfig.KEY_SERVER, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Clearing the property keeps this server's address from reaching other tests in the same
        // JVM.
        System.clearProperty(DomainConfig.KEY_SERVER);
        server.stop(0);
    }

    private Resource<List<TyphoonBean>> loadTyphoon() throws InterruptedException {
        TyphoonModel model = new TyphoonModel();
        model.loadTyphoon("101280101", 0, TyphoonModel.REQUEST_WEATHER_GROUP_KEYS);
        await("typhoon answer", () -> model.getTyphoonData().getValue() != null);
        // A raw cast narrows the model's ArrayList-based Resource to the List form that the tests
        // use.
        return (Resource) model.getTyphoonData().getValue();
    }

    @Test
    public void tracksInTheAnswerBecomeASuccess() throws Exception {
        // data.typhoon is itself a JSON array encoded as a string, hence the double escaping. It
        // holds one typhoon, identified by its name.
        body = "{\"code\":0,\"msg\":\"\",\"data\":{\"typhoon\":\"[{\\\"name\\\":\\\"Haikui\\\"}]\"}}";
        Resource<List<TyphoonBean>> typhoons = loadTyphoon();
        assertTrue(typhoons.isSuccess());
        assertEquals("Haikui", typhoons.getData().get(0).getName());
    }

    @Test
    public void errorCodeInTheAnswerBecomesAnError() throws Exception {
        // A non-zero code with no data; the model should report this code and message as an error
        // Resource.
        body = "{\"code\":1001,\"msg\":\"no typhoon data\"}";
        Resource<List<TyphoonBean>> typhoons = loadTyphoon();
        assertTrue(typhoons.isError());
        assertEquals(1001, typhoons.errorCode());
        assertEquals("no typhoon data", typhoons.getMessage());
    }
}
