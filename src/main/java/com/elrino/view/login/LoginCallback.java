/*
 * Single-method callback whose onComplete takes no arguments and returns nothing.
 */
package com.elrino.view.login;

public interface LoginCallback {
    void onComplete();
}
