/*
 * Receives notice when a basket is refreshed and when a loaded basket response arrives.
 */
package app.shopping;

import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;

public interface BasketViewCallback {
    void onBasketRefreshed();

    void onBasketLoaded(ClsGetShoppingBasketResponse response);
}
