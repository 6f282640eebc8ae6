package server;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.component.voice.player.VoicePlayer;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.DomainConfig;

/**
 * Test rule: the device has a network that reaches the internet, and the app's hosts point at a
 * stand-in server started on a free port (at a fixed time, when one is given). The app's start-up
 * services are set up by MyApplication, the manifest's Application, before each test.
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
        // Robolectric leaves the activities of earlier tests alive; as in a new process, the event
        // bus and the voice player start with no listeners, so their pages do not hear this test
        ((Map<?, ?>) field(LiveEventBusCore.class, "bus").get(LiveEventBusCore.get())).clear();
        Object players = field(VoicePlayer.class, "mCompositeVoicePlayCallbacks").get(null);
        ((List<?>) field(players.getClass(), "callbacks").get(players)).clear();
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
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

    /** Lets the app's threads and the main looper run until done holds (10 s at most). */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Taps the middle of the view as a finger would, once it is scrolled into sight: the touch goes
     * through the window to whatever is drawn there, so a view that is 0 px high or covered misses it.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
