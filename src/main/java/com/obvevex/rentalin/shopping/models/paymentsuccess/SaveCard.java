/*
 * Holds a card together with an OTP code, an OTP session and a phone number, all set once in the
 * constructor; there are no setters, so changing any of them takes a new instance.
 */
package com.obvevex.rentalin.shopping.models.paymentsuccess;

import com.obvevex.connection.requestclasses.galsavo.Card;
import com.obvevex.connection.requestclasses.galsavo.OtpSession;
import com.obvevex.rentalin.shopping.models.BaseModel;

public class SaveCard extends BaseModel {
    private Card card;
    private String otpCode;
    private OtpSession otpSession;
    private String phoneNumber;

    public SaveCard(Card card, String otpCode, OtpSession otpSession, String phoneNumber) {
        this.card = card;
        this.otpCode = otpCode;
        this.otpSession = otpSession;
        this.phoneNumber = phoneNumber;
    }

    public Card getCard() {
        return card;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public OtpSession getOtpSession() {
        return otpSession;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

}
