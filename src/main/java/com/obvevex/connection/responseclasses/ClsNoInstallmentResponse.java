/*
 * Response holding a service message that defaults to empty, never starting as null.
 */
package com.obvevex.connection.responseclasses;

public class ClsNoInstallmentResponse extends ClsResponseBase {

    public String serviceMessage = "";

}
