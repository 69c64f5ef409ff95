/*
 * Holds the choices made on a payment form as plain mutable fields: the loaded payment items, the
 * chosen PaymentHandler.PaymentMethod2, installment count, optional promotion, buyer address id,
 * card and its BIN, plus saved, pending and selected-index markers. Setters store values as given
 * with no checks. equals and hashCode both cover all ten fields, so two states built from the same
 * selections compare equal and hash alike. This lets a whole form state be compared in one call.
 */
package app.elmemex;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.responseclasses.ClsGetPaymentItemsResponse;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

import java.util.Objects;

public class PaymentFormState {
   private ClsGetPaymentItemsResponse paymentItems;
   private PaymentHandler.PaymentMethod2 paymentOption;
   private int installmentNumber;
   /**
    * Boxed so that null can stand for no promotion, distinct from any number; equals matches two
    * nulls through Objects.equals.
    */
   private Integer promotionId;
   private int buyerAddressId;
   private ClsCreditCard creditCard;
   private String cardBin;
   private boolean saved = false;
   private boolean pendingPayment;
   private int selectedIndex;

   public int getSelectedIndex() {
      return this.selectedIndex;
   }

   public String getCardBin() {
      return this.cardBin;
   }

   public int getBuyerAddressId() {
      return this.buyerAddressId;
   }

   public int getInstallmentNumber() {
      return this.installmentNumber;
   }

   public ClsGetPaymentItemsResponse getPaymentItems() {
      return this.paymentItems;
   }

   public PaymentHandler.PaymentMethod2 getPaymentOption() {
      return this.paymentOption;
   }

   /**
    * Requires the exact same runtime class, so a subclass instance never equals a PaymentFormState
    * even with identical fields.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PaymentFormState.class == other.getClass()) {
         PaymentFormState state = (PaymentFormState)other;
         // The five primitives are compared first, then the object fields with null-tolerant
         // Objects.equals; paymentOption alone is compared with ==, so it matches only the same
         // instance or two nulls.
         return this.installmentNumber == state.installmentNumber
            && this.buyerAddressId == state.buyerAddressId
            && this.saved == state.saved
            && this.pendingPayment == state.pendingPayment
            && this.selectedIndex == state.selectedIndex
            && Objects.equals(this.paymentItems, state.paymentItems)
            && Objects.equals(this.promotionId, state.promotionId)
            && Objects.equals(this.creditCard, state.creditCard)
            && Objects.equals(this.cardBin, state.cardBin)
            && this.paymentOption == state.paymentOption;
      } else {
         return false;
      }
   }

   public Integer getPromotionId() {
      return this.promotionId;
   }

   public ClsCreditCard getCreditCard() {
      return this.creditCard;
   }

   /**
    * Hashes the same ten fields that equals compares, boxing the primitives, so equal states give
    * equal hashes; changing any field after storing a state in a hash-based collection changes its
    * hash.
    */
   public int hashCode() {
      return Objects.hash(
         new Object[]{
            this.paymentItems,
            this.installmentNumber,
            this.promotionId,
            this.buyerAddressId,
            this.creditCard,
            this.cardBin,
            this.paymentOption,
            this.saved,
            this.pendingPayment,
            this.selectedIndex
         }
      );
   }

   public boolean isSaved() {
      return this.saved;
   }

   public void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   public void setCardBin(String cardBin) {
      this.cardBin = cardBin;
   }

   public void setPendingPayment(boolean pendingPayment) {
      this.pendingPayment = pendingPayment;
   }

   public void setBuyerAddressId(int buyerAddressId) {
      this.buyerAddressId = buyerAddressId;
   }

   public void setSaved(boolean saved) {
      this.saved = saved;
   }

   public void setInstallmentNumber(int installmentNumber) {
      this.installmentNumber = installmentNumber;
   }

   public void setPaymentItems(ClsGetPaymentItemsResponse paymentItems) {
      this.paymentItems = paymentItems;
   }

   public void setPaymentOption(PaymentHandler.PaymentMethod2 paymentOption) {
      this.paymentOption = paymentOption;
   }

   public void setPromotionId(Integer promotionId) {
      this.promotionId = promotionId;
   }

   public void setCreditCard(ClsCreditCard creditCard) {
      this.creditCard = creditCard;
   }
}
