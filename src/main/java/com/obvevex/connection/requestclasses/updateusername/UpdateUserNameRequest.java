/*
 * Pairs the new user name with a verify token; both are plain fields with a getter and setter, and
 * both stay null until set.
 */
package com.obvevex.connection.requestclasses.updateusername;

public class UpdateUserNameRequest {
    private String newUserName;
    private String verifyToken;

    public String getNewUserName() {
        return this.newUserName;
    }

    public String getVerifyToken() {
        return this.verifyToken;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
