/*
 * Response pairing a product id with that product's ProductCargoDetail.
 */
package com.obvevex.connection.responseclasses;

public class ProductCargoDetailResponse extends BaseResponse {

    public String productId;
    public ProductCargoDetail cargoDetail;
}
