/*
 * Result-carrying response with a product id, a payment-required flag and a description filter
 * status.
 */
package com.obvevex.connection.responseclasses;

public class ClsCloneProductResponse extends ClsResponseBaseWithResult {
    public int descriptionFilterStatus;
    public boolean payRequired;
    public int productId;
}
