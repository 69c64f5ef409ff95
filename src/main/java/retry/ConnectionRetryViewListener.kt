package retry

/**
 * The two buttons of the connection retry view.
 */
interface ConnectionRetryViewListener {
    fun onCancel()
    fun onRetry()
}
