/*
 * Response pairing a product id, kept as a String, with its cargo details.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductCargoDetailResponse extends ClsResponseBase {

    public String productId;

    public ClsProductCargoDetail cargoDetail;
}
