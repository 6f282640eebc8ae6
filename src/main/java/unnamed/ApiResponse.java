package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import com.google.gson.JsonParseException;

import retrofit2.Response;

/**
 * Result of one request: the server's envelope {code, msg, data}, or an error built from the HTTP
 * status or the failure. code 0 means success; an HTTP error keeps the HTTP status, a failure
 * without a response gets -1.
 */
public class ApiResponse<T> {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;

    private int code;
    private String msg;
    private T data;

    public ApiResponse() {
    }

    public ApiResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public static <T> ApiResponse<T> success(T data) {
        return new ApiResponse<>(CODE_SUCCESS, "", data);
    }

    public static <T> ApiResponse<T> error(String msg) {
        return error(CODE_ERROR, msg);
    }

    public static <T> ApiResponse<T> error(int code, String msg) {
        return new ApiResponse<>(code, msg, null);
    }

    /**
     * A 2xx body that is itself an envelope is passed on as read (its code decides); any other
     * body is the data. A non-2xx response is an error with the HTTP status and the error body.
     */
    @SuppressWarnings("unchecked")
    public static <T> ApiResponse<T> create(Response<?> response) {
        if (!response.isSuccessful()) {
            String msg = null;
            try {
                if (response.errorBody() != null) {
                    msg = response.errorBody().string();
                }
            } catch (IOException ignored) {
            }
            if (msg == null || msg.isEmpty()) {
                msg = response.message();
            }
            return error(response.code(), msg);
        }
        Object body = response.body();
        if (body instanceof ApiResponse) {
            return (ApiResponse<T>) body;
        }
        return success((T) body);
    }

    /**
     * Maps what a request threw to an ApiException; an ApiException is passed on unchanged.
     */
    public static <T> ApiException buildApiException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String msg = String.valueOf(e.getMessage());
        if (e instanceof SocketTimeoutException) {
            return new ApiException(ApiException.ErrorType.TIMEOUT, msg);
        }
        if (e instanceof IOException) {
            return new ApiException(ApiException.ErrorType.IO, msg);
        }
        if (e instanceof JsonParseException) {
            return new ApiException(ApiException.ErrorType.JSON, msg);
        }
        return new ApiException(ApiException.ErrorType.UNKNOWN, msg);
    }
}
