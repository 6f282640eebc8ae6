package unnamed;

/**
 * The GPS result that a {@link ResultListener} receives; its callers read nothing from it.
 */
public class GpsTracker {
}
