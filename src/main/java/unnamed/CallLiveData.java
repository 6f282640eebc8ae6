/*
 * Wraps a Retrofit call as LiveData that starts the request once an observer becomes active. A
 * ResponseCallback then posts the wrapped success or error result back through the static post
 * helpers.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

public class CallLiveData extends LiveData {
    public final LiveDataCallAdapter adapter;
    public final Call call;

    /**
     * Only the first compareAndSet succeeds, so a later reactivation never enqueues the same call
     * again.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(LiveDataCallAdapter adapter, Call call) {
        super();
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public void onActive() {
        super.onActive();
        // Enqueue the call only on the first activation
        if (started.compareAndSet(false, true)) {
            call.enqueue(new ResponseCallback(this));
        }
    }

    public static void postResult(CallLiveData liveData, Object value) {
        liveData.postValue(value);
    }

    public static void postError(CallLiveData liveData, Object value) {
        liveData.postValue(value);
    }
}
