/*
 * Stand-in (stubs/) for Firebase Auth's credential (firebase-auth, which no registry serves).
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }
}
