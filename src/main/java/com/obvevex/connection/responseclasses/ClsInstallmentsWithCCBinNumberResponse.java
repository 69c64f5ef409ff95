/*
 * Holds two ProductInstallmentData arrays, installments and nonPromoInstallments.
 */
package com.obvevex.connection.responseclasses;

public class ClsInstallmentsWithCCBinNumberResponse extends BaseResponse {
    public ProductInstallmentData[] installments;
    public ProductInstallmentData[] nonPromoInstallments;
}
