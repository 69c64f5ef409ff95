package connection;

/**
 * Told when the user taps the retry bar, just before the failed request is sent again.
 */
public interface RetryListener {
    void onRetry();
}
