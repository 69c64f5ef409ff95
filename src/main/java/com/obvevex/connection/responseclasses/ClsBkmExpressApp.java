/*
 * Holds an app id, an Android package name and a payment token key.
 */
package com.obvevex.connection.responseclasses;

public class ClsBkmExpressApp {
    public String androidPackageName;
    public String androidPaymentTokenKey;
    public String id;
}
