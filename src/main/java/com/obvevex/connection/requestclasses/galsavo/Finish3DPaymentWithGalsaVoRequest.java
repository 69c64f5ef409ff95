/*
 * Request body for finishing a payment that carries a 3D result, a hash and a checkout token.
 */
package com.obvevex.connection.requestclasses.galsavo;

import com.google.gson.annotations.SerializedName;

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
     * Gson maps this field to the JSON key 3dResult, because a Java identifier cannot start with a
     * digit.
     */
    @SerializedName("3dResult")
    public String result3d;
    public Integer transactionId;
}
