/*
 * Prepares OTP state for a phone number: the constructor builds a session with retry 1 and a
 * 32-character token, incrementRetryCount raises the retry count, and setOtpSaveStatus records a
 * status string for later reading. After resetOtpSession, getOtpSession returns null and
 * incrementRetryCount throws NullPointerException.
 */
package com.obvevex.rentalin.shopping.models.paymentsuccess;

import com.obvevex.connection.requestclasses.galsavo.OtpSession;
import com.obvevex.rentalin.shopping.models.BaseModel;

import app.callback.AppUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Date;

import user.UserSessionManager;

public class SendOtp extends BaseModel {
    private static final SecureRandom RANDOM = new SecureRandom();

    private OtpSession otpSession = new OtpSession();
    private String otpSaveStatus;
    private String phoneNumber;


    public SendOtp(String phoneNumber, String otpToken) {
        otpSession.retry = 1;
        // The hash input starts with, in order of preference, a non-empty otpToken, else the
        // session member id, else nothing; the current millis and a random hex seed always follow.
        if (otpToken == null || otpToken.isEmpty()) {
            if (UserSessionManager.INSTANCE.getMemberId().isEmpty())
                otpSession.otpToken = AppUtils.sha512Hex("" + new Date().getTime() + randomSeed()).substring(0, 32);
            else {
                otpSession.otpToken = AppUtils.sha512Hex(UserSessionManager.INSTANCE.getMemberId() + new Date().getTime() + randomSeed()).substring(0, 32);
            }
        } else {
            otpSession.otpToken = AppUtils.sha512Hex(otpToken + new Date().getTime() + randomSeed()).substring(0, 32);
        }
        this.phoneNumber = phoneNumber;
    }

    private static String randomSeed() {
        // A random value in [0, 2^256) printed in hex without leading zeros, so its length varies
        // up to 64 characters.
        return new BigInteger(256, RANDOM).toString(16);
    }

    public void incrementRetryCount() {
        otpSession.retry = otpSession.retry + 1;
    }

    public String getOtpSaveStatus() {
        return otpSaveStatus;
    }

    public void setOtpSaveStatus(String otpSaveStatus) {
        this.otpSaveStatus = otpSaveStatus;
    }

    public OtpSession getOtpSession() {
        return otpSession;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }


    public void resetOtpSession() {
        otpSession = null;
    }
}
