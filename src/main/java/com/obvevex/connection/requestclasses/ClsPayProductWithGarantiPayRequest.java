/*
 * Carries address, order, cart, promotion and payment identifiers plus a garantiPayId for one
 * payment. All of these are nullable reference types.
 */
package com.obvevex.connection.requestclasses;

public class ClsPayProductWithGarantiPayRequest {

    public Integer addressId;

    public Integer orderCode;

    public String cartCode;

    public Integer promotionId;

    public String paymentCode;

    public String garantiPayId;
}
