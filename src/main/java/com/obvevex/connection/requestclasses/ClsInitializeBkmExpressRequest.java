/*
 * Holds three boxed ids set by the constructor; buyerAddressId arrives as an int, so it is
 * non-null right after construction.
 */
package com.obvevex.connection.requestclasses;

public class ClsInitializeBkmExpressRequest {

   public Integer buyerAddressId;
   public Integer orderCode;
   public Integer promotionId;
   
   public ClsInitializeBkmExpressRequest(Integer orderCode, Integer promotionId, int buyerAddressId) {
      this.orderCode = orderCode;
      this.promotionId = promotionId;
      this.buyerAddressId = buyerAddressId;
   }

}
