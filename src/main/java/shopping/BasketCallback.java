package shopping;

import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;

/**
 * Answer of a basket fetch (request 37) sent through ServiceCallHandler.
 */
public interface BasketCallback {
    void onFailure();

    void onSuccess(ClsGetShoppingBasketResponse response);
}
