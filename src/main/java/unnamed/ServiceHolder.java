/*
 * Holds a process-wide AppService set through setInstance. A null argument is ignored, so an
 * instance already set is kept.
 */
package unnamed;

/**
 * Instance Provider
 */
public final class ServiceHolder {
    /**
     * Volatile, so a service set on one thread is visible to getInstance on others.
     */
    public static volatile AppService instance;
    public static boolean initialized;

    public static void init() {
    }

    public static void setInstance(AppService service) {
        if (service != null) {
            ServiceHolder.instance = service;
        }
    }

    public static AppService getInstance() {
        return instance;
    }
}
