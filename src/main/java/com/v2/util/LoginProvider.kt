/*
 * Names the three sign-in providers: Google, Facebook and Mobilus.
 */
package com.v2.util

enum class LoginProvider {
    GOOGLE,
    FACEBOOK,
    MOBILUS
}
