package app.error;

/**
 * A backend answer that is not a success: its HTTP status and its JSON error body. Callers read
 * the status as code, errorCode or statusCode and the body as errorBody, body, responseBody or
 * response; each set of names holds the same two values.
 */
public class ApiException extends Exception {
    public int code;
    public int errorCode;
    public int statusCode;
    public String errorBody;
    public String body;
    public String responseBody;
    public String response;

    public ApiException() {
    }

    public ApiException(int code, String errorBody) {
        super(errorBody);
        this.code = code;
        this.errorCode = code;
        this.statusCode = code;
        this.errorBody = errorBody;
        this.body = errorBody;
        this.responseBody = errorBody;
        this.response = errorBody;
    }
}
