/*
 * Drives checkout as a chain of server calls, where each response handler stores its result in a
 * held PaymentObject and starts the next call. selectItemsForPayment leads to onSelectItems, which
 * records the order code and totals and requests discount coupons. onDiscountCoupons stores the
 * coupons and the terms flag, then requests payment methods. onPaymentRestrictions stores
 * restrictions and requests pre-payment data, and onInitPayment stores that data and tells the
 * BasketViewListener the basket is confirmed. setCallback must be called before any response or
 * failure arrives, because the listener is used without a null check.
 */
package payment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.ClsGetPaymentRestrictionsResponse;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.connection.responseclasses.initpayment.InitPaymentResponse;
import com.obvevex.connection.responseclasses.initpayment.Requirement;
import com.obvevex.connection.responseclasses.initpayment.UserInfo;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.PaymentObject;
import com.obvevex.rentalin.shopping.models.payment.DiscountCoupons;
import com.obvevex.rentalin.shopping.models.paymentmethod.PaymentMethod;
import com.obvevex.rentalin.shopping.models.request.payment.DiscountCouponsRequest;
import com.obvevex.rentalin.shopping.models.request.paymentmethod.PaymentMethodRequest;
import com.obvevex.rentalin.shopping.models.shopping.ChangeAmount;
import com.obvevex.rentalin.shopping.models.shopping.RemoveFromBasket;
import com.obvevex.rentalin.shopping.models.shopping.SelectItemsForPayment;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;
import com.obvevex.rentalin.shopping.payment.CreditCardUtils;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

import app.callback.AppUtils;
import app.checkout.BasketViewListener;
import app.shopping.ShoppingRequests;
import app.converter.PaymentCouponConverter;
import app.converter.PaymentMethodConverter;
import app.converter.PaymentRequestConverter;
import app.converter.ShoppingConverter;
import app.payment4.CouponValidator;
import app.paymentmethod.PaymentMethodModel;
import app.provider.module.CardValidator;
import app.validation.ChangeAmountModel;
import validation.ItemsValidator;
import app.validation.RemoveItemModel;
import app.validation.ShoppingElmeMex;
import service.ServiceFailure;
import service.ServiceSuccess;

import java.util.ArrayList;
import java.util.List;

public class PaymentManager implements BasketCallback, CheckoutListener {
    private static PaymentManager instance;
    /**
     * Receives basket changes, confirmation and errors. It is dereferenced without a null check,
     * so it must be set first.
     */
    private BasketViewListener callback;
    /**
     * Checkout state that every step reads or writes: order code, totals, products, card source,
     * coupons, installment, address and the pre-payment response.
     */
    private PaymentObject paymentObject = PaymentObject.getNewInstance();
    private PaymentCouponConverter shoppingRequestFactory = new PaymentCouponConverter();
    private ShoppingElmeMex shoppingElmeMex = new ShoppingElmeMex();
    private PaymentMethodConverter paymentRequestFactory = new PaymentMethodConverter();
    private ShoppingConverter basketRequestFactory = new ShoppingConverter();
    private RemoveItemModel removeItemModel = new RemoveItemModel();
    private ItemsValidator selectItemsModel = new ItemsValidator();
    private CouponValidator discountCouponsModel = new CouponValidator();
    private PaymentMethodModel paymentMethodModel = new PaymentMethodModel();
    private PaymentRequestConverter paymentMethodNameMapper = new PaymentRequestConverter();
    private ChangeAmountModel changeAmountModel = new ChangeAmountModel();
    /**
     * Used here only to take the BIN from a full card number.
     */
    private final CardValidator cardMasker = new CardValidator();
    /**
     * Chooses which of two payment-service methods is called for coupons and for payment methods.
     * It is off until setMobileExpress(true) is called.
     */
    private boolean mobileExpressEnabled = false;

    private PaymentManager() {
    }

    // Rebuilds the product list from the fetched basket, keeping only items that match the current products.
    private void syncBasketItems(ClsGetShoppingBasketResponse response) {
        // The current products are copied first, because the list returned by getProducts is
        // cleared and refilled below.
        ArrayList<ClsBasketItem> tempItems = new ArrayList<>();
        for (int i = 0; i < getProducts().size(); i++) {
            tempItems.add(getProducts().get(i));
        }
        getProducts().clear();
        if (response.getFixedPriceItems() != null) {
            for (int i2 = 0; i2 < response.getFixedPriceItems().length; i2++) {
                ClsBasketItem item = response.getFixedPriceItems()[i2];
                // A fetched item is added once for each matching old entry, so duplicate old
                // entries produce duplicate results. Fixed-price items must match on both product
                // ID and variant ID. For example, an old product 5 with variant 2 does not keep a
                // fetched product 5 with variant 3.
                for (int j = 0; j < tempItems.size(); j++) {
                    boolean isFixedPrice = tempItems.get(j) instanceof ClsFixedPriceItem;
                    if (isFixedPrice && tempItems.get(j).productId == item.productId && ((ClsFixedPriceItem) tempItems.get(j)).variantId == ((ClsFixedPriceItem) item).variantId) {
                        getProducts().add(item);
                    }
                }
            }
        }
        if (response.auctionItems != null) {
            for (int k = 0; k < response.auctionItems.length; k++) {
                ClsBasketItem item2 = response.auctionItems[k];
                for (int j2 = 0; j2 < tempItems.size(); j2++) {
                    // Auction items match on product ID alone, with no variant check. Fetched
                    // items with no old match are dropped.
                    if (tempItems.get(j2).productId == item2.productId) {
                        getProducts().add(item2);
                    }
                }
            }
        }
    }

    private void setDiscountCouponsOnPayment(ClsDiscountCoupon[] coupons) {
        this.paymentObject.setDiscountCoupons(coupons);
    }

    private void applyUserInfo(UserInfo userInfo) {
        // Missing user info is reported to Crashlytics together with the payment method code and
        // is otherwise ignored.
        if (userInfo == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(String.format("EditBasketService userInfo is null! PaymentMethodCode:%s", getPaymentMethodName())));
            return;
        }
        Requirement identificationNumberRequirement = userInfo.getIdentificationNumberRequirement();
        // The identification-number requirement is applied only when both its title and message
        // are present. Otherwise any earlier values in the payment object stay.
        if (identificationNumberRequirement == null || identificationNumberRequirement.getMessageTitle() == null || identificationNumberRequirement.getMessage() == null) {
            return;
        }
        this.paymentObject.setIdentificationNumberRequirementTitle(identificationNumberRequirement.getMessageTitle());
        this.paymentObject.setIdentificationNumberRequirementMessage(identificationNumberRequirement.getMessage());
    }

    private boolean applyInitPayment(InitPaymentResponse response) {
        // After logging, this returns false so that onInitPayment skips the user-info step.
        if (response == null) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(String.format("EditBasketService response is null! PaymentMethodCode:%s", getPaymentMethodName())));
            return false;
        }
        this.paymentObject.setInitPaymentResponse(response);
        return true;
    }

    private void applyPaymentRestrictions(ClsGetPaymentRestrictionsResponse response) {
        this.paymentObject.setPaymentRestrictionsResponse(response);
    }

    private void applyPaymentResponse(ClsSelectItemsForPaymentResponse response, List<ClsBasketItem> products) {
        this.paymentObject.setTotalPrice(response.totalPrice);
        this.paymentObject.setTotalPriceWithoutDelivery(response.totalPrice);
        this.paymentObject.getPayPriceRequest().getBasket().setOrderCode(response.orderCode);
        this.paymentObject.setProducts(new ArrayList<>(products));
        this.paymentObject.setProductStoreTypeInternational(response.productStoreTypeInternational);
    }

    private void setTcRequired(Boolean isTcRequired) {
        this.paymentObject.setTcRequired(isTcRequired);
    }

    private void requestBasketDiscount() {
        ShoppingBasket shoppingBasket = new ShoppingBasket();
        this.shoppingElmeMex.validate(shoppingBasket);
        // Reloads the basket with the currently selected discount. The result comes back through
        // this object's callbacks.
        ShoppingRequests.loadBasket(this.basketRequestFactory.toBasketRequest(shoppingBasket, this.paymentObject.getSelectedDiscount(), false), this);
    }

    private String getCardBin() {
        // A saved mobile-express card with a masked number already carries its BIN. Otherwise the
        // BIN is extracted from a full number of at least 8 characters. When neither applies, null
        // is returned.
        if (getCreditCard() != null && getCreditCard().isMobileExpress && AppUtils.isNonEmpty(getCreditCard().maskedCardNumber)) {
            return getCreditCard().binNumber;
        }
        if (getCreditCard() != null && getCreditCard().ccNumber != null && getCreditCard().ccNumber.length() >= 8) {
            return this.cardMasker.extractBin(getCreditCard().ccNumber);
        }
        return null;
    }

    private void requestDiscountCoupons() {
        DiscountCoupons discountCoupons = new DiscountCoupons(this.paymentObject.getPayPriceRequest().getBasket().getOrderCode(), this.paymentObject.getPaymentMethod(), getCreditCard());
        this.discountCouponsModel.validate(discountCoupons);
        DiscountCouponsRequest discountCouponsRequest = this.shoppingRequestFactory.toDiscountCouponsRequest(discountCoupons, getAddressId());
        // Both branches send the same request and pass this object to receive the result; only the
        // payment-service method differs.
        if (this.mobileExpressEnabled) {
            com.obvevex.rentalin.shopping.payment.PaymentManager.getInstance().reloadDiscountCoupons(discountCouponsRequest, this);
        } else {
            com.obvevex.rentalin.shopping.payment.PaymentManager.getInstance().loadDiscountCoupons(discountCouponsRequest, this);
        }
    }

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    private ClsCreditCard getCreditCard() {
        // Only the new-card and saved-card sources yield a card. Any other source yields null, so
        // getCardBin returns null and getPaymentMethodCode falls back to the payment object's
        // method.
        if (this.paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.NEW_CREDITCARD) {
            return this.paymentObject.getNewCreditCard();
        }
        if (this.paymentObject.getCreditCardType() == CreditCardUtils.CreditCardSource.SAVED_CREDITCARD) {
            return this.paymentObject.getSavedCreditCard();
        }
        return null;
    }

    private PaymentHandler.PaymentMethod2 getPaymentMethodCode() {
        // With a selected card, a non-empty token means mobile express; otherwise the payment
        // object's chosen method is used.
        if (getCreditCard() == null || getCreditCard().cardToken.isEmpty()) {
            return this.paymentObject.getPaymentMethod();
        }
        return PaymentHandler.PaymentMethod2.PAYMENT_METHOD_MOBIL_EXPRESS;
    }

    private String getPaymentMethodName() {
        // The resulting type code goes both into the pre-payment request and into the Crashlytics
        // messages above.
        return this.paymentMethodNameMapper.toPaymentTypeCode(getPaymentMethodCode());
    }

    private void requestPaymentMethod() {
        PaymentMethod paymentMethod = new PaymentMethod(this.paymentObject.getPayPriceRequest().getBasket().getOrderCode());
        this.paymentMethodModel.validate(paymentMethod);
        PaymentMethodRequest paymentMethodRequest = this.paymentRequestFactory.toPaymentMethodRequest(paymentMethod);
        // As with coupons, the flag only chooses which payment-service method loads the payment
        // methods.
        if (this.mobileExpressEnabled) {
            com.obvevex.rentalin.shopping.payment.PaymentManager.getInstance().getPaymentMethods(paymentMethodRequest, this);
        } else {
            com.obvevex.rentalin.shopping.payment.PaymentManager.getInstance().fetchPaymentMethods(paymentMethodRequest, this);
        }
    }

    private Integer getAddressId() {
        // This helper and the next two return null when nothing is selected, and that null is
        // passed unchanged to the request.
        return this.paymentObject.getSelectedAddress() == null ? null : Integer.valueOf(this.paymentObject.getSelectedAddress().id);
    }

    private Integer getInstallmentNumber() {
        return this.paymentObject.getSelectedInstallment() != null ? this.paymentObject.getSelectedInstallment().number : null;
    }

    private Integer getDiscountPromotionId() {
        return this.paymentObject.getSelectedDiscount() == null ? null : Integer.valueOf(this.paymentObject.getSelectedDiscount().promotionId);
    }

    public void setMobileExpress(boolean mobileExpressEnabled) {
        this.mobileExpressEnabled = mobileExpressEnabled;
    }

    public void changeAmount(long productId, int newAmount, int realStockAmount) {
        ChangeAmount changeAmount = new ChangeAmount(productId, newAmount, realStockAmount);
        this.changeAmountModel.validate(changeAmount);
        ShoppingRequests.changeAmount(this.shoppingRequestFactory.toChangeAmountRequest(changeAmount), this);
    }

    @Override // payment.BasketCallback
    public void onFailure(ServiceFailure failure) {
        // Failures reported through this BasketCallback go straight to the view listener.
        this.callback.onBasketError(failure);
    }

    @Override // payment.BasketCallback
    public void onModelResult(BaseModel model) {
    }

    public ArrayList<ClsBasketItem> getProducts() {
        return this.paymentObject.getProducts();
    }

    public void setCallback(BasketViewListener callback) {
        this.callback = callback;
    }

    public void onInitPayment(InitPaymentResponse response) {
        // The listener is told the basket is confirmed whether or not the response was present.
        // User info is applied only when it was.
        if (!applyInitPayment(response)) {
            this.callback.onBasketConfirmed();
        } else {
            applyUserInfo(response.getUserInfo());
            this.callback.onBasketConfirmed();
        }
    }

    public void refreshDiscount() {
        requestBasketDiscount();
    }

    public void onDiscountCoupons(ClsDiscountCouponResponse response) {
        // Stores the coupons and the terms flag, then moves the flow on to loading payment
        // methods.
        setDiscountCouponsOnPayment(response.coupons);
        setTcRequired(response.tcRequired);
        requestPaymentMethod();
    }

    public void reloadDiscount() {
        requestBasketDiscount();
    }

    public void onPaymentRestrictions(ServiceSuccess success) {
        // The success payload is cast to ClsGetPaymentRestrictionsResponse, so any other payload
        // type throws ClassCastException. Once the restrictions are stored, pre-payment data is
        // requested.
        applyPaymentRestrictions((ClsGetPaymentRestrictionsResponse) success.getData());
        requestInitPayment();
    }

    public void onSelectItems(ClsSelectItemsForPaymentResponse response, List<ClsBasketItem> products) {
        // The response must be stored first, because requestDiscountCoupons reads the order code
        // from the payment object.
        applyPaymentResponse(response, products);
        requestDiscountCoupons();
    }

    public void onBasketLoaded(ClsGetShoppingBasketResponse response) {
        // The product list is rebuilt before the listener is notified, so onBasketChanged sees the
        // synced items.
        syncBasketItems(response);
        this.callback.onBasketChanged();
    }

    public void removeItem(long orderItemCode, int quantity) {
        RemoveFromBasket removeFromBasket = new RemoveFromBasket(orderItemCode, quantity);
        this.removeItemModel.validate(removeFromBasket);
        ShoppingRequests.removeFromBasket(this.basketRequestFactory.toRemoveFromBasketRequest(removeFromBasket), this);
    }

    public void requestInitPayment() {
        // Gathers the current checkout choices from the payment object, with the order code sent
        // as text.
        String orderCode = String.valueOf(this.paymentObject.getPayPriceRequest().getBasket().getOrderCode());
        // The constructor is private and only getInstance calls it, so instance is this same
        // object here.
        Integer discountPromotionId = instance.getDiscountPromotionId();
        Integer installmentNumber = getInstallmentNumber();
        String cardBin = getCardBin();
        String paymentMethodName = getPaymentMethodName();
        Integer addressId = getAddressId();
        com.obvevex.rentalin.shopping.payment.PaymentManager.getInstance().loadPrePaymentData(orderCode, discountPromotionId, paymentMethodName, installmentNumber, cardBin, addressId, true, this);
    }

    public void selectItemsForPayment() {
        // Uses the products already stored in the payment object, not a list supplied by the
        // caller.
        SelectItemsForPayment selectItemsForPayment = new SelectItemsForPayment(getProducts());
        this.selectItemsModel.validate(selectItemsForPayment);
        ShoppingRequests.selectItemsForPayment(this.basketRequestFactory.toSelectItemsForPaymentRequest(selectItemsForPayment), this);
    }
}
