/*
 * Returns otpSaveStatus and the phone number for a card-save request. Both are public string
 * fields with matching getters and setters, and both stay null unless set.
 */
package com.obvevex.connection.responseclasses.galsavo;

import com.obvevex.connection.responseclasses.BaseResponse;

public class SendOtpForCardSaveWithGalsaVoResponse extends BaseResponse {

    public String otpSaveStatus;
    public String phoneNumber;

    public String getOtpSaveStatus() {
        return otpSaveStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setOtpSaveStatus(String otpSaveStatus) {
        this.otpSaveStatus = otpSaveStatus;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
