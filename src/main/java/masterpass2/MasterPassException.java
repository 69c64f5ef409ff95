/*
 * Checked exception carrying a numeric errorCode together with its own message and cause fields,
 * which getMessage and getCause return in place of the inherited ones. Constructors without an id
 * keep the default 1105; send() uses 1106 for SSL errors, 1107 for timeouts and the HTTP status
 * for rejected responses. getCause is null unless the message-and-cause constructor was used.
 */
package masterpass2;

/**
 * This class is responsible for providing error code appropriate to respective exception.
 */
public final class MasterPassException extends Exception {

  private String errorMessage = null;
  private Throwable rootCause;
  int errorCode = 1105;

  public MasterPassException(int errorId, String errorMessage) {
    super(errorMessage);
    this.errorCode = errorId;
    this.errorMessage = errorMessage;
  }

  public MasterPassException(int errorId, String errorMessage, int retryAfter) {
    super(errorMessage);
    this.errorCode = errorId;
    this.errorMessage = errorMessage;
  }

  public MasterPassException(String errorMessage) {
    super(errorMessage);
    this.errorMessage = errorMessage;
  }

  public MasterPassException(String errorMessage, Throwable cause) {
    super(errorMessage, cause);
    this.errorCode = 1105;
    this.rootCause = cause;
    this.errorMessage = errorMessage;
  }

  @Override
  public final Throwable getCause() {
    return rootCause;
  }

  @Override
  public final String getMessage() {
    return errorMessage;
  }
}
