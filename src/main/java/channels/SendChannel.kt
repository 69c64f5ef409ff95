package channels

/**
 * A _send_ endpoint of a channel.
 */
public interface SendChannel<in E> {

    /**
     * Closes this channel, optionally with the given [cause].
     */
    fun close(cause: Throwable? = null): Boolean

    /**
     * Sends the specified [element] to this channel, **suspending** the caller until it can be sent.
     */
    public suspend fun send(element: E)

}
