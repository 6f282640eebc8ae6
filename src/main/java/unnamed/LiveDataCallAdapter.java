/*
 * Retrofit CallAdapter that turns each call into a CallLiveData and reports the configured
 * response type for body conversion.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

    public Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public LiveData<ApiResponse<R>> adapt(final Call<R> call) {
        // Returns null only if construction throws, after printing the stack trace.
        try {
            return new CallLiveData(this, call);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Type responseType() {
        return responseType;
    }
}
