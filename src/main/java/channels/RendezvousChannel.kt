package channels

/**
 * Rendezvous channel.
 * Its buffer always reports itself as both empty and full.
 *
 * Elements are transferred from one coroutine to another without buffering.
 */
internal open class RendezvousChannel<E>(onUndeliveredElement: ((E) -> Unit)?) :
    AbstractChannel<E>(onUndeliveredElement) {

    protected final override val isBufferAlwaysEmpty: Boolean
        get() = true

    protected final override val isBufferEmpty: Boolean
        get() = true

    protected final override val isBufferAlwaysFull: Boolean
        get() = true

    protected final override val isBufferFull: Boolean
        get() = true
}
