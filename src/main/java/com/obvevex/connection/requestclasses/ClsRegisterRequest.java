/*
 * Carries registration data, including the repeated email and password values emailCheck and
 * passCheck, plus the captcha data. city is an int that defaults to 0, and no format is enforced
 * on birthDate here.
 */
package com.obvevex.connection.requestclasses;

public class ClsRegisterRequest {

    public String email;

    public String emailCheck;

    public String pass;

    public String passCheck;

    public String name;

    public String surname;

    public String gender;

    public String birthDate;

    public int city;

    public boolean notifyNewsLetter;

    public String phone;

    public String gsm;

    public String captchaType;

    public String reCaptchaToken;
}
