/*
 * Carries a phone number and an OtpSession on top of the inherited BaseRequest fields.
 */
package com.obvevex.connection.requestclasses.galsavo;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class SendOtpForCardSaveWithGalsaVoRequest extends BaseRequest {
    public OtpSession otpSession;
    public String phoneNumber;
}
