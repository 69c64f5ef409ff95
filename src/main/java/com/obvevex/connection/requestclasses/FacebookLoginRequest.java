/*
 * Holds one user access token string, which is private and reached only through its getter and
 * setter.
 */
package com.obvevex.connection.requestclasses;

public class FacebookLoginRequest {
    private String userAccessToken;

    public String getUserAccessToken() {
        return userAccessToken;
    }

    public void setUserAccessToken(String userAccessToken) {
        this.userAccessToken = userAccessToken;
    }
}
