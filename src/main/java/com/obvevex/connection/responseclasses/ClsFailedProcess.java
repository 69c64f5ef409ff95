/*
 * Records one product's failure with its reason text and numeric code.
 */
package com.obvevex.connection.responseclasses;

public class ClsFailedProcess {

    public int productId;

    public String failReason;

    public int failCode;

}
