package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AppContext;
import unnamed.DomainConfig;
import unnamed.ServiceInit;
import unnamed.WeatherKeyValueStore;

/**
 * Test rule: the app's start-up services are set up, the device has a network that reaches the
 * internet, and the app's hosts point at a stand-in server started on a free port (at a fixed time,
 * when one is given).
 */
public class AppOnStandInServer extends ExternalResource {
    private final Long now;
    public WeatherServer server;

    public AppOnStandInServer() {
        this(null);
    }

    public AppOnStandInServer(Long now) {
        this.now = now;
    }

    @Override
    protected void before() throws Throwable {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(new AppContext.Builder(app));
        ServiceInit.init(app, false);
        WeatherKeyValueStore.INSTANCE.init(app);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        server = (now == null ? new WeatherServer(0) : new WeatherServer(0) {
            @Override
            protected long now() {
                return now;
            }
        }).start();
        System.setProperty(DomainConfig.KEY_SERVER, "http://127.0.0.1:" + server.port());
    }

    /** Whether the server has been asked to cancel the account. */
    public boolean accountCancelled() {
        return !server.cancelledAccounts.isEmpty();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(DomainConfig.KEY_SERVER);
    }
}
