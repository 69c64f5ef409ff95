/*
 * Wraps a single credit card for a pre-authorisation request.
 */
package com.obvevex.connection.requestclasses;

public class ClsMakePreAuthRequest {
    public ClsCreditCard creditCard;
}
