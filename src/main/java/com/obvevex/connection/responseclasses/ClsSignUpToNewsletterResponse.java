/*
 * Response to a newsletter sign-up holding only the result string.
 */
package com.obvevex.connection.responseclasses;

public class ClsSignUpToNewsletterResponse {
    public String result;
}
