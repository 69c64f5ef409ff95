/*
 * Holds the outcome of a deep-link check: a success flag, a readable message and a failure code.
 * All three are set once in the constructor and only read afterwards.
 */
package app.deeplink2;

public class DeepLinkResult {

    public enum ResultCode {
        UNKNOWN,
        TIMEOUT,
        EMPTY_INTENT,
        WRONG_INTENT,
        TOKEN_MISMATCHED,
        USER_IS_NOT_LOGGEDIN,
        USER_MISMATCHED
    }

    private boolean success;
    private String message;
    /**
     * Null on success, because DeepLinkValidator builds its success result without a code.
     */
    private ResultCode resultCode;


    public DeepLinkResult(boolean success, String message, ResultCode resultCode) {
        this.success = success;
        this.message = message;
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
