/*
 * Stand-in (stubs/) for Firebase Auth's sign-in result (firebase-auth, which no registry serves).
 */
package com.google.firebase.auth;

public interface AuthResult {
    AuthCredential getCredential();
}
