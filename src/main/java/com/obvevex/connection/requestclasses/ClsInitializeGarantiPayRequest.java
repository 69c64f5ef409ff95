/*
 * Boxed ids plus a timeout that starts at 300.
 */
package com.obvevex.connection.requestclasses;

public class ClsInitializeGarantiPayRequest {

   public Integer buyerAddressId;
   public Long   timeout = 300L;
   public Integer orderCode;
   public Integer promotionId;

}
