/*
 * Starts a loopback HttpServer that answers every path with the status and body the test sets,
 * sends one request through the app's Retrofit client, and waits for the LiveData to deliver an
 * ApiResponse. startServer runs before each test and opens the port that request() builds its base
 * URL from. status and body are read by the handler only when a request arrives, so the test sets
 * them before calling request().
 */
package unnamed;

import static server.AppOnStandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import androidx.lifecycle.LiveData;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

/**
 * A request through the app's Retrofit set-up (RetrofitClient, RetrofitConverterConfig,
 * LiveDataCallAdapter) answered with an HTTP error still delivers an ApiResponse error carrying
 * the status (the envelope's own codes: TyphoonModelTest; a down server:
 * WeatherRepositoryFacadeServerTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiResponseCallAdapterTest {

    /**
     * The relative path "cities" is appended to the base URL, which ends in "/", so the request
     * lands on /cities and is caught by the "/" context.
     */
    interface CityApi {
        @GET("cities")
        LiveData<ApiResponse<List<String>>> getCities();
    }

    /**
     * Port 0 in the bind address lets the system pick a free port, read back through getAddress().
     */
    private HttpServer server;
    private int status;
    private String body;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The body is encoded as UTF-8 first, so the length sent in the headers counts bytes,
            // not characters.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    private ApiResponse<List<String>> request() throws InterruptedException {
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        CityApi api = RetrofitClient.INSTANCE.retrofitFor(baseUrl, new RetrofitConverterConfig()).create(CityApi.class);
        AtomicReference<ApiResponse<List<String>>> result = new AtomicReference<>();
        // The observer stores each delivered value; the rule's await then polls up to 500 times at
        // 20 ms, idling the main looper each time, until one arrives.
        api.getCities().observeForever(result::set);
        await("answer", () -> result.get() != null);
        return result.get();
    }

    @Test
    public void httpErrorIsAnErrorWithTheStatus() throws Exception {
        // 503 is outside the 2xx range, so the answer must come back as a failed ApiResponse whose
        // code is 503 and whose message is the raw body "busy".
        status = 503;
        body = "busy";
        ApiResponse<List<String>> response = request();
        assertFalse(response.isSuccess());
        assertEquals(503, response.getCode());
        assertEquals("busy", response.getMessage());
    }
}
