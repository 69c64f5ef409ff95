/*
 * Request body for finishing a payment with an OTP code. The Integer promotionId and transactionId
 * can stay null, but the int fields default to 0.
 */
package com.obvevex.connection.requestclasses.galsavo;

public class FinishPaymentWithGalsaVoRequest {
    public int addressId;
    public String cartCode;
    public String checkoutToken;
    public int installment;
    public int orderCode;
    public String otpCode;
    public OtpSession otpSession;
    public String paymentCode;
    public Integer promotionId;
    public Integer transactionId;
}
