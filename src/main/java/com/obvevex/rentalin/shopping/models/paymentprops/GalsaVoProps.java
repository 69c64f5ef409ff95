/*
 * Holds one OTP session for a payment; the constructor sets retry to 1 and a fresh token, and
 * incrementRetryCount raises retry on the same object that getOtpSession returns.
 */
package com.obvevex.rentalin.shopping.models.paymentprops;

import com.obvevex.connection.requestclasses.galsavo.OtpSession;

import app.callback.AppUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Date;

public class GalsaVoProps implements PaymentProps {


    public OtpSession getOtpSession() {
        return otpSession;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private OtpSession otpSession=new OtpSession();

    private static String randomSeed() {
        return new BigInteger(256, RANDOM).toString(16);
    }

    public GalsaVoProps(String userName) {
        //first retry
        otpSession.retry = 1;

        // The token is the first 32 characters of the hash of userName, the current millis and a
        // random hex seed, concatenated in that order, e.g. "u1" + "5000" + "ab" hashes
        // "u15000ab".
        otpSession.otpToken = AppUtils.sha512Hex(userName + new Date().getTime() + randomSeed()).substring(0, 32);
    }

    public void incrementRetryCount() {
        otpSession.retry = otpSession.retry + 1;
    }
}
