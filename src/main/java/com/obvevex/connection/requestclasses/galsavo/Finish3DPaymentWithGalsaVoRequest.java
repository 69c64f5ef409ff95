package com.obvevex.connection.requestclasses.galsavo;

import v8.c_2;

public class Finish3DPaymentWithGalsaVoRequest {
    public int addressId;
    public String cartCode;
    public String checkoutToken;
    public String hash;
    public int installment;
    public int orderCode;
    public String paymentCode;
    public Integer promotionId;
    /**
     * A Java field name cannot begin with a digit, so the annotation carries "3dResult" alongside
     * result3d.
     */
    @c_2("3dResult")
    public String result3d;
    public Integer transactionId;
}
