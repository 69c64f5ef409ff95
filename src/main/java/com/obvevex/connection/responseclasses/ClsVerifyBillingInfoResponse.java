/*
 * Billing verification result: a verified flag and a message.
 */
package com.obvevex.connection.responseclasses;

public class ClsVerifyBillingInfoResponse {
    public boolean isBillingVerified;
    public String msg;

}
