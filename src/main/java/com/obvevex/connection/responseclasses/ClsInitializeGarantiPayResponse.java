/*
 * Holds payment setup identifiers and apps; orderCode is a String here, while the sibling setup
 * response holds it as an Integer.
 */
package com.obvevex.connection.responseclasses;

public class ClsInitializeGarantiPayResponse extends BaseResponse {
    public String paymentCode;
    public String garantiPayId;
    public String cartCode;
    public String merchantId;
    public String terminalId;
    public String orderCode;
    public ClsGarantiPayApp[] apps;
}
