/*
 * Product update result that does not extend the base response; its fields are package-private and
 * payRequired may be null.
 */
package com.obvevex.connection.responseclasses;

public class ClsUpdateProductResponse {

    int productId;
    String result;
    int descriptionFilterStatus;
    Boolean payRequired;

}
