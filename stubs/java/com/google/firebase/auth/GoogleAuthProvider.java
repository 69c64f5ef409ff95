/*
 * Stand-in (stubs/) for Firebase Auth's Google provider (firebase-auth, which no registry serves).
 */
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", idToken);
    }
}
