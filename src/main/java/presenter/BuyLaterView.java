package presenter;

import service.ServiceCallback;

/**
 * The buy-later list screen: the results of the requests its presenter sends come back to it.
 */
public interface BuyLaterView extends ServiceCallback {
}
