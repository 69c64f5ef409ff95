/*
 * Holds user profile fields and a verifyToken, all as strings.
 */
package com.obvevex.connection.requestclasses;

public class ClsUserInfo {

    public String gsmCode;

    public String phone;

    public String name;

    public String surname;

    public String gender;

    public String birthDate;

    public String verifyToken;
}
