/*
 * Retrofit callback that wraps each outcome in an ApiResponse and posts it to its CallLiveData;
 * failures pass on only the throwable's message.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback implements Callback {
    public final CallLiveData callLiveData;

    public ResponseCallback(CallLiveData callLiveData) {
        this.callLiveData = callLiveData;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        CallLiveData.postError(callLiveData, ApiResponse.error(t.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Every response, including non-2xx HTTP codes, goes through ApiResponse.create.
        CallLiveData.postResult(callLiveData, ApiResponse.create(response));
    }

}
