package callback;

/**
 * What the main activity does for the screens that hold it as a PasswordVerificationListener.
 */
public interface PasswordVerificationListener {
    void requestPasswordVerification(int request);
}
