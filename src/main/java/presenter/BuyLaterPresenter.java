package presenter;

import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;

/**
 * Adds buy-later items to the basket and removes them from the list, for a BuyLaterView.
 */
public interface BuyLaterPresenter {
    void bindCallback(BasketDialogContainerFragment.ContainerCallback callback);

    BasketDialogContainerFragment.ContainerCallback getCallback();

    void cancel();

    void addToBasket(ClsWatchItem item);

    void removeItem(ClsWatchItem item);

    void trackView();

    void onDestroy();
}
