package callback;

/**
 * What the main activity does for the screens that hold it as a BasketTabListener.
 */
public interface BasketTabListener {
    void showBasketTabOnUiThread();
}
