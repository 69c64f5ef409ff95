/*
 * Response holding an array of CommissionResponse entries alongside the common BaseResponse
 * fields.
 */
package com.obvevex.connection.responseclasses;

public class ProductInstallmentsResponse extends BaseResponse {
    public CommissionResponse[] commissions;
}
