/*
 * Outcome of a Validator2 check: a validity flag, a message and an error code, all fixed at
 * construction and exposed only through getters.
 */
package app.payment4;

public class ValidationResult {
    private boolean valid;

    private String message = "";



    private int errorCode;

    public ValidationResult(boolean valid, String message, int errorCode) {
        this.valid = valid;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Leaves errorCode at its default of 0, which the valid results in these validators rely on.
     */
    public ValidationResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isValid() {
        return valid;
    }
}
