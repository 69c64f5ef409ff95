/*
 * Request body carrying the token of the card to delete; the no-argument constructor leaves it
 * null.
 */
package com.obvevex.connection.requestclasses.galsavo;

public class DeleteCardWithGalsaVoRequest {
    public String cardToken;

   public DeleteCardWithGalsaVoRequest() {
   }

   public DeleteCardWithGalsaVoRequest(String cardToken) {
      this.cardToken = cardToken;
   }
}
