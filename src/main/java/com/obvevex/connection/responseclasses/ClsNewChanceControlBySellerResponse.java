package com.obvevex.connection.responseclasses;

/**
 * The answer to a seller's second-chance check (request 160); no screen reads its fields.
 */
public class ClsNewChanceControlBySellerResponse extends BaseResponse {
}
