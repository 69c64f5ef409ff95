package app.elmemex;

/**
 * The token has no setter, so it stays as given to the constructor.
 */
public class PaymentToken {
   private String token;

   // The int argument is not used.
   public PaymentToken(String token, int ignored) {
      this.token = token;
   }

   public String getToken() {
      return this.token;
   }
}
