/*
 * Card-save request holding card data, a phone number, an OTP code and an OtpSession.
 */
package com.obvevex.connection.requestclasses.galsavo;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class SaveCardWithGalsaVoRequest extends BaseRequest {
    public Card card;
    public String otpCode;
    public OtpSession otpSession;
    public String phoneNumber;
}
