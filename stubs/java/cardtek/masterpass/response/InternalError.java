/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: an error found
 * on the device (an input that does not validate, no connection), with a code E001... .
 */
package cardtek.masterpass.response;

public class InternalError {
    private final String errorCode;
    private final String errorDesc;

    public InternalError(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
