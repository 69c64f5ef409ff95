package app.callback;

/**
 * What the main activity does for the active-sales screen's "cancel bid" action.
 */
public interface RangeListener {
    void openCancelBid(int productId, int type);
}
