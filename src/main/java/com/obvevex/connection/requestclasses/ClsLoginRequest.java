/*
 * Holds a nick and password together with the captcha type and reCaptcha token sent with them.
 */
package com.obvevex.connection.requestclasses;

public class ClsLoginRequest {

    public String nick;

    public String pass;

    public String captchaType;

    public String reCaptchaToken;
}
