/*
 * Mutable holder of a payment amount, installment count and currency; the setters store values
 * unchecked, and unset fields read as 0.0, 0 and null.
 */
package app.elmemex;

public class PaymentAmount {
   private double amount;
   private int installments;
   private String currency;

   public int getInstallments() {
      return this.installments;
   }

   public double getAmount() {
      return this.amount;
   }

   public String getCurrency() {
      return this.currency;
   }

   public void setInstallments(int installments) {
      this.installments = installments;
   }

   public void setAmount(double amount) {
      this.amount = amount;
   }

   public void setCurrency(String currency) {
      this.currency = currency;
   }
}
