/*
 * Same fields as the 3D process request, plus an OtpSession for the OTP payment path.
 */
package com.obvevex.connection.requestclasses.galsavo;

public class ProcessPaymentWithGalsaVoRequest {
    public int addressId;
    public String cardToken;
    public int installment;
    public int orderCode;
    public OtpSession otpSession;
    public Integer promotionId;
}
