package androidx.room;

/**
 * Stand-in for room-rxjava2's exception (see RxRoom): a Single query that finds no row fails with it.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
