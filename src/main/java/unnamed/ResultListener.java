/*
 * Callback that receives GpsTracker results and is told when the operation completes.
 */
package unnamed;

public interface ResultListener {
    void onComplete();

    void onResult(GpsTracker gpsTracker);
}
