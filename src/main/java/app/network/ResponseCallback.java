/*
 * Receives HttpJsonLoader's outcome: the parsed object, or an error message.
 */
package app.network;

public interface ResponseCallback {
    void onSuccess(Object object);
    void onError(String errorMessage);
}
