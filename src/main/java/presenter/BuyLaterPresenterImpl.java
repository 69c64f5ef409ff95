/*
 * Each request gets a fresh PendingRequest that becomes the current one; cancel and onDestroy flag
 * only that current one. A flagged request, or any request answering after onDestroy, returns true
 * without reaching the view; otherwise the view's own answer is returned.
 */
package presenter;

import android.content.Context;

import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.basket.basketitems.CartReporter;

import app.shopping.ShoppingRequests;
import service.ServiceCallback;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * Sends the add-to-basket (39/41) and remove-from-watch-list (117) requests; their results go to
 * the view unless the request was cancelled or the presenter destroyed meanwhile.
 */
public class BuyLaterPresenterImpl implements BuyLaterPresenter {
    private BuyLaterView view;
    private BasketDialogContainerFragment.ContainerCallback callback;
    /**
     * The latest request only; newRequest replaces it and cancel clears it.
     */
    private PendingRequest pending;

    public BuyLaterPresenterImpl(BuyLaterView view) {
        this.view = view;
    }

    @Override
    public void bindCallback(BasketDialogContainerFragment.ContainerCallback callback) {
        this.callback = callback;
    }

    @Override
    public BasketDialogContainerFragment.ContainerCallback getCallback() {
        return callback;
    }

    @Override
    public void cancel() {
        // With no request in flight, cancel does nothing.
        if (pending != null) {
            pending.cancelled = true;
            pending = null;
        }
    }

    @Override
    public void addToBasket(ClsWatchItem item) {
        ShoppingRequests.addToBasket(item, newRequest());
    }

    @Override
    public void removeItem(ClsWatchItem item) {
        ShoppingRequests.removeFromWatchList(item, newRequest());
    }

    @Override
    public void trackView() {
        CartReporter.reportBuyLaterState();
    }

    @Override
    public void onDestroy() {
        // Cancelling before clearing view flags the current request; older ones then see view
        // null.
        cancel();
        view = null;
        callback = null;
    }

    private ServiceCallback newRequest() {
        // The previous request is not flagged, so its result still reaches the view while one
        // exists.
        pending = new PendingRequest();
        return pending;
    }

    /**
     * Hands a request's result on to the view while the request is still wanted.
     */
    private class PendingRequest implements ServiceCallback {
        private boolean cancelled;

        @Override
        public boolean onServiceFail(ServiceFailure serviceFailure) {
            // Reads view at answer time, not at send time, so onDestroy affects requests already
            // sent.
            return cancelled || view == null || view.onServiceFail(serviceFailure);
        }

        @Override
        public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
            return cancelled || view == null || view.onServiceSuccess(serviceSuccess);
        }

        @Override
        public Context getContext() {
            // Null once onDestroy has run.
            return view == null ? null : view.getContext();
        }
    }
}
