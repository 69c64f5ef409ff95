/*
 * Token and retry count shared by the OTP-carrying payment and card-save requests.
 */
package com.obvevex.connection.requestclasses.galsavo;

public class OtpSession {
    public String otpToken;
    public int retry;
}
