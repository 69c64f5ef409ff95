/*
 * Converts shopping models into basket-related requests and turns the basket response into a
 * ShoppingBasket model. Each builder starts from createRequest so the error state carries over.
 * The basket, change-amount and remove requests then pick a request id and path by login state,
 * and AppState can force the logged-in form. toShoppingBasket merges fixed-price and auction items
 * into one list, and toSelectItemsForPaymentRequest splits such a list back into basket ids and
 * sale codes.
 */
package app.converter;

import com.obvevex.connection.responseclasses.ClsAuctionItem;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;
import com.obvevex.rentalin.shopping.models.request.shopping.AddWatchListRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.BasketRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.ChangeAmountRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.RemoveFromBasketRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.SelectItemsForPaymentRequest;
import com.obvevex.rentalin.shopping.models.shopping.ChangeAmount;
import com.obvevex.rentalin.shopping.models.shopping.RemoveFromBasket;
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;
import com.obvevex.rentalin.shopping.models.shopping.WatchList;
import com.v2.model.MultiplePricePromotionWithTitle;
import com.v2.ui.productdetail.discount.PromotionViewData;
import com.v2.util.UserLoginManager;

import app.callback.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

import app.AppState;

public class ShoppingConverter extends ModelConverter {

    public AddWatchListRequest toAddWatchListRequest(WatchList watchList) {
        AddWatchListRequest request = createRequest(watchList, AddWatchListRequest.class);
        String[] params;

        // A non-zero variant id adds a second path segment and selects id 133; otherwise only the
        // product id is sent, with id 8. Product 42 with variant 7, for example, gives ["42",
        // "7"].
        if (watchList.getVariantId() != 0) {
            params = new String[]{String.valueOf(watchList.getProductId()), "" + watchList.getVariantId()};
            request.setRequestId(133);
        } else {
            params = new String[]{String.valueOf(watchList.getProductId())};
            request.setRequestId(8);
        }

        request.setPathParams(params);
        return request;
    }

    /* ********************
     *      Request
     ********************* */
    public BasketRequest toBasketRequest(ShoppingBasket model,ClsDiscountCoupon clsDiscountCoupon ,boolean makeRequestCopy) {
        BasketRequest basketRequest = createRequest(model, BasketRequest.class);
        // Logged in gives id 37 with no path parameters, while logged out gives 38 with a "logout"
        // segment.
        basketRequest.setRequestId(UserLoginManager.isLoggedIn() ? 37 : 38);
        basketRequest.setPathParams(UserLoginManager.isLoggedIn() ? null : new String[]{"logout"});
        // When AppState is ready and its label is non-empty, the logged-in form is used even for a
        // logged-out user.
        if (AppState.isReady() && AppUtils.isNonEmpty(AppState.getLabel())) {
            basketRequest.setRequestId(37);
            basketRequest.setPathParams(null);
        }
        // A coupon supplies its promotion id. Without one, makeRequestCopy sends null and
        // otherwise -1, so the two no-coupon cases send different values.
        if (clsDiscountCoupon != null)
            basketRequest.setPromotionId(clsDiscountCoupon.promotionId);
        else {
            if (makeRequestCopy) {
                basketRequest.setPromotionId(null);
            } else {
                basketRequest.setPromotionId(-1);
            }
        }
        return basketRequest;
    }

    public ShoppingBasket toShoppingBasket(ClsGetShoppingBasketResponse basket) {

        // With a null basket, createModel catches the failure from reading the error code after
        // the instance is created, so an empty ShoppingBasket is returned and the block below is
        // skipped.
        ShoppingBasket shoppingBasket = createModel(basket, ShoppingBasket.class);
        if (basket != null) {
            ClsFixedPriceItem[] clsFixedPriceItems = basket.getFixedPriceItems();

            ClsAuctionItem[] clsAuctionItems = basket.auctionItems;

            // Fixed-price items are added before auction items, which fixes their order in the
            // list. Either array may be null and is then skipped, giving an empty list when both
            // are null.
            ArrayList<ClsBasketItem> basketItemArrayList = new ArrayList<ClsBasketItem>();
            //adding fixed priced products
            if (clsFixedPriceItems != null)
                Collections.addAll(basketItemArrayList, clsFixedPriceItems);
            //adding auction products
            if (clsAuctionItems != null)
                Collections.addAll(basketItemArrayList, clsAuctionItems);

            shoppingBasket.setBasketItems(basketItemArrayList);

            MultiplePricePromotionWithTitle multiplePricePromotionWithTitle = basket.multiplePricePromotionWithTitle;
            // Promotion data is set only when the response has one; otherwise the model keeps its
            // default.
            if (multiplePricePromotionWithTitle != null) {
                shoppingBasket.setPromotionData(PromotionViewData.Companion.fromResponse(multiplePricePromotionWithTitle));
            }

            shoppingBasket.setTotalPrice(basket.totalPrice);
            shoppingBasket.setTotalItemCount(basket.totalItemCount);
            shoppingBasket.setTotalFixedPriceItemCount(basket.totalFixedPriceItemCount);
            shoppingBasket.setDiscountedPrice(basket.discountedPrice);
            shoppingBasket.setDiscountCouponResponse(basket.discounts);
            shoppingBasket.setKeyValueItems(basket.keyValueItems);
        }

        return shoppingBasket;
    }


    /* ********************
     *      Change Amount
     ********************* */
    public ChangeAmountRequest toChangeAmountRequest(ChangeAmount model) {
        final ChangeAmountRequest request = createRequest(model, ChangeAmountRequest.class);
        // Same id and path selection as toBasketRequest: 45 when logged in, and 46 with "logout"
        // otherwise.
        request.setRequestId(UserLoginManager.isLoggedIn() ? 45 : 46);
        request.setPathParams(UserLoginManager.isLoggedIn() ? null : new String[]{"logout"});
        if (AppState.isReady() && AppUtils.isNonEmpty(AppState.getLabel())) {
            request.setRequestId(45);
            request.setPathParams(null);
        }
        request.setBasketId(model.getBasketId());
        request.setCurrentAmount(model.getCurrentAmount());
        request.setNewAmount(model.getNewAmount());
        return request;
    }

    /* ********************
     *      Remove From Basket
     ********************* */
    public RemoveFromBasketRequest toRemoveFromBasketRequest(RemoveFromBasket model) {
        final RemoveFromBasketRequest request = createRequest(model, RemoveFromBasketRequest.class);
        // Logged in gives 43, and logged out gives 44 with a "logout" segment; the AppState
        // override below again forces 43.
        request.setRequestId(UserLoginManager.isLoggedIn() ? 43 : 44);
        request.setPathParams(UserLoginManager.isLoggedIn() ? null : new String[]{"logout"});
        if (AppState.isReady() && AppUtils.isNonEmpty(AppState.getLabel())) {
            request.setRequestId(43);
            request.setPathParams(null);
        }
        request.setBasketId(model.getBasketId());
        request.setAmount(model.getAmount());
        return request;
    }

    /* ********************
     *    Select Items For Payment
     ********************* */
    public SelectItemsForPaymentRequest toSelectItemsForPaymentRequest(SelectItemsForPayment model) {
        final SelectItemsForPaymentRequest request = createRequest(model, SelectItemsForPaymentRequest.class);

        // A null or empty product list returns the request with only the error fields; products,
        // basket ids and sale codes stay unset.
        if (model.getPlacePaymenProducts() != null && model.getPlacePaymenProducts().size() > 0) {
            ArrayList<Long> cartIds = new ArrayList<Long>();
            ArrayList<String> salecCodes = new ArrayList<String>();

            for (int i = 0; i < model.getPlacePaymenProducts().size(); i++) {
                ClsBasketItem clsBasketItem = model.getPlacePaymenProducts().get(i);
                // A fixed-price item contributes its basket id and an auction item its sale code;
                // an item of neither type stays in the product list but adds to neither array.
                if (clsBasketItem instanceof ClsFixedPriceItem) {
                    cartIds.add(((ClsFixedPriceItem) clsBasketItem).basketId);
                } else if (clsBasketItem instanceof ClsAuctionItem) {
                    salecCodes.add(((ClsAuctionItem) clsBasketItem).saleCode);
                }
            }

            request.setProducts(model.getPlacePaymenProducts());
            // Arrays of the exact size let toArray fill them in place and return typed Long and
            // String arrays. For example, fixed items 10 and 11 plus one auction item give
            // basketIds [10, 11] and one sale code.
            request.setBasketIds(new Long[cartIds.size()]);
            request.setSaleCodes(new String[salecCodes.size()]);
            request.setBasketIds(cartIds.toArray(request.getBasketIds()));
            request.setSaleCodes(salecCodes.toArray(request.getSaleCodes()));
        }

        return request;
    }

}
