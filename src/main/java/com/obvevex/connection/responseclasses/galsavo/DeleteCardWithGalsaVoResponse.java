/*
 * Response to a card deletion, extending BaseResponse with the email, member id and card token and
 * with plain getters and setters for each; memberId stays 0 when unset.
 */
package com.obvevex.connection.responseclasses.galsavo;

import com.obvevex.connection.responseclasses.BaseResponse;

public class DeleteCardWithGalsaVoResponse extends BaseResponse {

   public String email;

   public int memberId;

   public String cardToken;


   public String getCardToken() {
      return cardToken;
   }

   public String getEmail() {
      return email;
   }

   public int getMemberId() {
      return memberId;
   }

   public void setCardToken(String cardToken) {
      this.cardToken = cardToken;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public void setMemberId(int memberId) {
      this.memberId = memberId;
   }
}
