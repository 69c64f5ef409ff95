/*
 * Collects the data of one checkout payment in mutable fields: the chosen
 * PaymentHandler.PaymentMethod2, the price request and its response, basket items, the responses
 * of two provider-specific payment calls, a reference, 3-D Secure and card-saved flags, address,
 * coupon, card BIN, payment type, a token and a type config. Setters store what they are given
 * without copying or checks. equals and hashCode cover the same fourteen fields and leave out
 * token and paymentTypeConfig, so states that differ only in those two compare equal. getEmail
 * derives its value from the card inside priceRequest rather than from a field of its own.
 */
package app.elmemex;

import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsPayProductWithGarantiPayResponse;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import app.checkout.di2.MasterpassPayResponse;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentState2 {
   private PaymentHandler.PaymentMethod2 paymentOption;
   private ClsPayPriceRequest priceRequest;
   /**
    * Kept as the very list passed to setBasketItems, so later changes made through that reference
    * show up here; equality compares elements in order via ArrayList.equals.
    */
   private ArrayList<ClsBasketItem> basketItems;
   private ClsPayPriceResponse priceResponse;
   private ClsPayProductWithGarantiPayResponse garantiPayResponse;
   private FinishPaymentWithGalsaVoResponse galsaVoResponse;
   private String reference;
   /**
    * threeDSecure and cardSaved are boxed, so null means not set and is distinct from false;
    * unboxing a null result of getThreeDSecure or getCardSaved into a boolean throws
    * NullPointerException.
    */
   private Boolean threeDSecure;
   private Boolean cardSaved;
   private ClsAddress address;
   private ClsDiscountCoupon discountCoupon;
   private String binNumber;
   private String paymentType;
   private MasterpassPayResponse paymentTypeConfig;
   private String token;
   /**
    * Primitive, so it reads false until setCardPayment(true) is called.
    */
   private boolean cardPayment;

   public void setDiscountCoupon(ClsDiscountCoupon discountCoupon) {
      this.discountCoupon = discountCoupon;
   }

   public void setPaymentType(String paymentType) {
      this.paymentType = paymentType;
   }

   public void setBinNumber(String binNumber) {
      this.binNumber = binNumber;
   }

   public void setReference(String reference) {
      this.reference = reference;
   }

   public ClsAddress getAddress() {
      return this.address;
   }

   public ClsPayProductWithGarantiPayResponse getGarantiPayResponse() {
      return this.garantiPayResponse;
   }

   public void setGarantiPayResponse(ClsPayProductWithGarantiPayResponse garantiPayResponse) {
      this.garantiPayResponse = garantiPayResponse;
   }

   public FinishPaymentWithGalsaVoResponse getGalsaVoResponse() {
      return this.galsaVoResponse;
   }

   public String getToken() {
      return this.token;
   }

   public MasterpassPayResponse getPaymentTypeConfig() {
      return this.paymentTypeConfig;
   }

   /**
    * An exact runtime-class match is required; cardPayment is checked first, paymentOption by
    * reference with ==, and the rest with null-tolerant Objects.equals.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PaymentState2.class == other.getClass()) {
         PaymentState2 state = (PaymentState2)other;
         return this.cardPayment == state.cardPayment
            && this.paymentOption == state.paymentOption
            && Objects.equals(this.priceRequest, state.priceRequest)
            && Objects.equals(this.address, state.address)
            && Objects.equals(this.basketItems, state.basketItems)
            && Objects.equals(this.priceResponse, state.priceResponse)
            && Objects.equals(this.garantiPayResponse, state.garantiPayResponse)
            && Objects.equals(this.reference, state.reference)
            && Objects.equals(this.galsaVoResponse, state.galsaVoResponse)
            && Objects.equals(this.threeDSecure, state.threeDSecure)
            && Objects.equals(this.cardSaved, state.cardSaved)
            && Objects.equals(this.discountCoupon, state.discountCoupon)
            && Objects.equals(this.binNumber, state.binNumber)
            && Objects.equals(this.paymentType, state.paymentType);
      } else {
         return false;
      }
   }

   public ClsPayPriceRequest getPriceRequest() {
      return this.priceRequest;
   }

   public ClsPayPriceResponse getPriceResponse() {
      return this.priceResponse;
   }

   public PaymentHandler.PaymentMethod2 getPaymentOption() {
      return this.paymentOption;
   }

   /**
    * Hashes the fourteen fields that equals compares, in a different order, which does not affect
    * consistency; mutating any of them changes the hash of an instance already stored in a
    * hash-based collection.
    */
   public int hashCode() {
      return Objects.hash(
         new Object[]{
            this.paymentOption,
            this.priceRequest,
            this.address,
            this.basketItems,
            this.priceResponse,
            this.garantiPayResponse,
            this.reference,
            this.galsaVoResponse,
            this.threeDSecure,
            this.cardSaved,
            this.discountCoupon,
            this.cardPayment,
            this.binNumber,
            this.paymentType
         }
      );
   }

   public ClsDiscountCoupon getDiscountCoupon() {
      return this.discountCoupon;
   }

   public String getPaymentType() {
      return this.paymentType;
   }

   public String getBinNumber() {
      return this.binNumber;
   }

   public String getReference() {
      return this.reference;
   }

   public boolean isCardPayment() {
      return this.cardPayment;
   }

   public Boolean getThreeDSecure() {
      return this.threeDSecure;
   }

   public Boolean getCardSaved() {
      return this.cardSaved;
   }

   public void setAddress(ClsAddress address) {
      this.address = address;
   }

   public void setGalsaVoResponse(FinishPaymentWithGalsaVoResponse galsaVoResponse) {
      this.galsaVoResponse = galsaVoResponse;
   }

   public void setCardPayment(boolean cardPayment) {
      this.cardPayment = cardPayment;
   }

   public void setToken(String token) {
      this.token = token;
   }

   public void setPaymentTypeConfig(MasterpassPayResponse paymentTypeConfig) {
      this.paymentTypeConfig = paymentTypeConfig;
   }

   public void setThreeDSecure(Boolean threeDSecure) {
      this.threeDSecure = threeDSecure;
   }

   public void setCardSaved(Boolean cardSaved) {
      this.cardSaved = cardSaved;
   }

   public void setPriceRequest(ClsPayPriceRequest priceRequest) {
      this.priceRequest = priceRequest;
   }

   public void setPriceResponse(ClsPayPriceResponse priceResponse) {
      this.priceResponse = priceResponse;
   }

   public void setPaymentOption(PaymentHandler.PaymentMethod2 paymentOption) {
      this.paymentOption = paymentOption;
   }

   /**
    * Stores the reference itself; with null, equals matches only another state whose basket items
    * are also null.
    */
   public void setBasketItems(ArrayList<ClsBasketItem> basketItems) {
      this.basketItems = basketItems;
   }
   /**
    * The e-mail kept with the paying card (Mobil Express cards carry their account's); null when
    * the request holds no card.
    */
   public String getEmail() {
      // Checks priceRequest before calling getCreditCard on it, so neither step dereferences null;
      // when both exist, the card's email field is returned as is and may itself be null.
      return priceRequest == null || priceRequest.getCreditCard() == null ? null : priceRequest.getCreditCard().email;
   }
}
