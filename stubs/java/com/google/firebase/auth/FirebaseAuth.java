/*
 * Stand-in (stubs/) for Firebase Auth (firebase-auth, which no registry serves). It checks nothing
 * with a server: a credential that carries a Google ID token (which only the Google Sign-In
 * result hands on) is taken as signed in; any other fails. The shop's own backend then decides.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private AuthCredential current;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(final AuthCredential credential) {
        if (credential == null || credential.idToken == null || credential.idToken.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The credential carries no ID token."));
        }
        current = credential;
        return Tasks.forResult((AuthResult) () -> credential);
    }

    public void signOut() {
        current = null;
    }
}
