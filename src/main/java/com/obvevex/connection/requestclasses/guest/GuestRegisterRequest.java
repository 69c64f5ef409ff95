/*
 * Guest registration details: username, password, captcha type and token, an optional member id,
 * and two consent flags. Every field is a reference or boxed type, so each stays null until it is
 * set, and the accessors add no checks.
 */
package com.obvevex.connection.requestclasses.guest;

public class GuestRegisterRequest {
    private String captchaType;
    private Integer memberId;
    private String password;
    private String reCaptchaToken;
    /**
     * This is a Boolean, not a boolean, so an unset flag reads null rather than false, and
     * unboxing getReceiveNewLetter without a check throws NullPointerException.
     */
    private Boolean receiveNewLetter;
    private Boolean sendSms;
    private String username;

    public String getCaptchaType() {
        return this.captchaType;
    }

    public Integer getMemberId() {
        return this.memberId;
    }

    public String getPassword() {
        return this.password;
    }

    public String getReCaptchaToken() {
        return this.reCaptchaToken;
    }

    public Boolean getReceiveNewLetter() {
        return this.receiveNewLetter;
    }

    public Boolean getSendSms() {
        return this.sendSms;
    }

    public String getUsername() {
        return this.username;
    }

    public void setCaptchaType(String captchaType) {
        this.captchaType = captchaType;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReCaptchaToken(String reCaptchaToken) {
        this.reCaptchaToken = reCaptchaToken;
    }

    public void setReceiveNewLetter(Boolean receiveNewLetter) {
        this.receiveNewLetter = receiveNewLetter;
    }

    public void setSendSms(Boolean sendSms) {
        this.sendSms = sendSms;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
