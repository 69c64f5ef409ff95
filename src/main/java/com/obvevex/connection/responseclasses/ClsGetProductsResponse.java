package com.obvevex.connection.responseclasses;

/**
 * A list of products (request 167); no screen reads its fields.
 */
public class ClsGetProductsResponse extends BaseResponse {
}
