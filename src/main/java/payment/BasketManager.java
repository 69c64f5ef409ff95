/*
 * Runs basket actions for a basket screen. Each action builds a model, runs that model's
 * validator, converts it with ShoppingConverter and sends it through ShoppingRequests, with this
 * object as the BasketCallback. Results come back through the callback methods and through
 * onBasketLoaded and onSelectItems, which update a held PaymentObject and notify the static
 * listener. The one instance is shared, and every getInstance call replaces the listener. The most
 * recent caller therefore receives all later results, including those of requests started by
 * earlier callers.
 */
package payment;

import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.obvevex.rentalin.shopping.models.shopping.ChangeAmount;
import com.obvevex.rentalin.shopping.models.shopping.RemoveFromBasket;
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;
import com.obvevex.rentalin.shopping.models.shopping.WatchList;

import presenter.BasketItemsContract;
import app.callback.AppUtils;
import app.shopping.ShoppingRequests;
import app.converter.ShoppingConverter;
import app.validation.ChangeAmountModel;
import validation.ItemsValidator;
import app.validation.RemoveItemModel;
import app.validation.ShoppingElmeMex;
import app.validation.WatchListModel;
import service.ServiceFailure;

import java.util.ArrayList;
import java.util.List;

public class BasketManager implements BasketCallback {
    /**
     * Replaced on every getInstance call. The callback and result methods below dereference it
     * without a null check.
     */
    private static BasketItemsContract basketListener;
    private static BasketManager instance;
    private ShoppingElmeMex shoppingElmeMex = new ShoppingElmeMex();
    private ChangeAmountModel changeAmountModel = new ChangeAmountModel();
    private RemoveItemModel removeItemModel = new RemoveItemModel();
    private ItemsValidator selectItemsModel = new ItemsValidator();
    private WatchListModel watchListModel = new WatchListModel();
    private ShoppingConverter basketRequestFactory = new ShoppingConverter();
    /**
     * Holds totals, order code, products, coupons and the selected discount between loading the
     * basket and going to checkout.
     */
    private PaymentObject paymentObject = PaymentObject.getNewInstance();

    private BasketManager() {
    }

    public static BasketManager getInstance(BasketItemsContract listener) {
        basketListener = listener;
        if (instance == null) {
            instance = new BasketManager();
        }
        return instance;
    }

    private void applyPaymentResponse(ClsSelectItemsForPaymentResponse response, List<ClsBasketItem> products) {
        this.paymentObject.setTotalPrice(response.totalPrice);
        // Both totals are set from the same response value, so at this point the price without
        // delivery equals the total.
        this.paymentObject.setTotalPriceWithoutDelivery(response.totalPrice);
        this.paymentObject.getPayPriceRequest().getBasket().setOrderCode(response.orderCode);
        // The list is copied, so later changes to the caller's list do not change the stored
        // products.
        this.paymentObject.setProducts(new ArrayList<>(products));
        this.paymentObject.setProductStoreTypeInternational(response.productStoreTypeInternational);
    }

    public void addItem(ClsBasketItem item) {
        // Only fixed-price items carry a variant. Every other item is sent with variant ID 0.
        long variantId = item instanceof ClsFixedPriceItem ? ((ClsFixedPriceItem) item).variantId : 0L;
        WatchList watchList = new WatchList(variantId, item.productId);
        this.watchListModel.validate(watchList);
        ShoppingRequests.addToWatchList(this.basketRequestFactory.toAddWatchListRequest(watchList), this);
    }

    public void changeAmount(long productId, int newAmount, int realStockAmount) {
        ChangeAmount changeAmount = new ChangeAmount(productId, newAmount, realStockAmount);
        this.changeAmountModel.validate(changeAmount);
        ShoppingRequests.changeAmount(this.basketRequestFactory.toChangeAmountRequest(changeAmount), this);
    }

    @Override // payment.BasketCallback
    public void onModelResult(BaseModel model) {
        basketListener.onModelResult(model);
    }

    @Override // payment.BasketCallback
    public void onFailure(ServiceFailure failure) {
        basketListener.showMessage(failure);
    }

    public void refreshBasket() {
        fetchBasket(false);
    }

    public void fetchBasket(boolean isMove) {
        ShoppingBasket shoppingBasket = new ShoppingBasket();
        this.shoppingElmeMex.validate(shoppingBasket);
        // The currently selected discount goes out with the basket request, and isMove is passed
        // through unchanged.
        ShoppingRequests.loadBasket(this.basketRequestFactory.toBasketRequest(shoppingBasket, this.paymentObject.getSelectedDiscount(), isMove), this);
    }

    public ClsDiscountCoupon getSelectedDiscount() {
        return this.paymentObject.getSelectedDiscount();
    }

    /**
     * No request is made here; the listener is only told through onWatchListAdded.
     */
    public void notifyBasketUpdated() {
        basketListener.onWatchListAdded();
    }

    public void reload() {
        refreshBasket();
    }

    public void retry() {
        refreshBasket();
    }

    public void onSelectItems(ClsSelectItemsForPaymentResponse response, List<ClsBasketItem> products) {
        AppUtils.sha512Hex(String.valueOf(response.orderCode));
        // The response is stored before goToCheckout, so whatever reads the payment object next
        // sees the new order code, totals and products.
        applyPaymentResponse(response, products);
        basketListener.goToCheckout();
    }

    public void onBasketLoaded(ClsGetShoppingBasketResponse response) {
        ShoppingBasket shoppingBasket = this.basketRequestFactory.toShoppingBasket(response);
        // Stored coupons are replaced only when the response has at least one. A missing or empty
        // coupon list leaves the earlier coupons in place.
        if (shoppingBasket.getDiscountCouponResponse() != null && shoppingBasket.getDiscountCouponResponse().coupons != null && shoppingBasket.getDiscountCouponResponse().coupons.length > 0) {
            setDiscountCoupons(shoppingBasket.getDiscountCouponResponse().coupons);
        }
        // The listener gets the converted basket whether or not any coupons were stored.
        basketListener.updateBasket(shoppingBasket);
    }

    public void removeItem(long orderItemCode, int quantity) {
        RemoveFromBasket removeFromBasket = new RemoveFromBasket(orderItemCode, quantity);
        this.removeItemModel.validate(removeFromBasket);
        ShoppingRequests.removeFromBasket(this.basketRequestFactory.toRemoveFromBasketRequest(removeFromBasket), this);
    }

    public void selectItemsForPayment(List<ClsBasketItem> products) {
        SelectItemsForPayment selectItemsForPayment = new SelectItemsForPayment(products);
        this.selectItemsModel.validate(selectItemsForPayment);
        ShoppingRequests.selectItemsForPayment(this.basketRequestFactory.toSelectItemsForPaymentRequest(selectItemsForPayment), this);
    }

    public void setDiscountFromBasketFragment(Boolean isSelected) {
        this.paymentObject.setDiscountSelectedFromBasketItemsFragment(isSelected);
    }

    public void setDiscountCoupons(ClsDiscountCoupon[] coupons) {
        this.paymentObject.setDiscountCoupons(coupons);
    }

    public void selectDiscount(ClsDiscountCoupon selectedCoupon) {
        this.paymentObject.setSelectedDiscount(selectedCoupon);
        // Selecting a coupon also marks the discount as chosen from the basket screen.
        setDiscountFromBasketFragment(true);
    }

    public void setProducts(List<ClsBasketItem> products) {
        this.paymentObject.setProducts(new ArrayList<>(products));
    }
}
