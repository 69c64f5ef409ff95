/*
 * Callback invoked with the exception raised when a task fails.
 */
package tasks;

public interface OnFailureListener {
    /**
     * 功能描述:失败回调
     */
    void onFailure(Exception exception);
}
