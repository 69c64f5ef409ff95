/*
 * Holds payment setup data: codes, redirect URL, payment token, a boxed order code and the
 * available apps.
 */
package com.obvevex.connection.responseclasses;

public class ClsInitializeBkmExpressResponse {
    public String paymentCode;
    public String redirectUrl;
    public String cartCode;
    public String paymentToken;
    public Integer orderCode;
    public ClsBkmExpressApp[] apps;
}
