/*
 * Request body for starting a payment with a card token; it has no OTP session.
 */
package com.obvevex.connection.requestclasses.galsavo;

public class Process3DPaymentWithGalsaVoRequest {
    public int addressId;
    public String cardToken;
    public int installment;
    public int orderCode;
    public Integer promotionId;
}
