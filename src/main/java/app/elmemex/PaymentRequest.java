/*
 * Carries a session id, order id and return URL fixed by the constructor, plus a ResultListener
 * attached later that receives a single success flag.
 */
package app.elmemex;

public class PaymentRequest {
   private String sessionId;
   private String orderId;
   private String returnUrl;
   /**
    * Null until setListener is called, since the constructor never sets it.
    */
   private ResultListener listener;

   // The int argument is not used.
   public PaymentRequest(String sessionId, String orderId, String returnUrl, int ignored) {
      this.sessionId = sessionId;
      this.orderId = orderId;
      this.returnUrl = returnUrl;
   }

   public ResultListener getListener() {
      return this.listener;
   }

   public String getOrderId() {
      return this.orderId;
   }

   public String getReturnUrl() {
      return this.returnUrl;
   }

   public String getSessionId() {
      return this.sessionId;
   }

   public void setListener(ResultListener listener) {
      this.listener = listener;
   }

   public interface ResultListener {
      void onResult(boolean success);
   }
}
