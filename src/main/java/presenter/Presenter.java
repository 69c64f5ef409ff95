package presenter;

/**
 * A basket step's presenter: redraws the basket view after the basket changed.
 */
public interface Presenter {
    void refreshBasketView();
}
