/*
 * Holds read-only values of the response: each field has a getter and none has a setter, so
 * nothing in the class changes them once they are filled.
 */
package com.obvevex.connection.responseclasses;

/**
 * A bought item as the buyer confirms its arrival (request 126): the two sides, the product and
 * its shipment.
 */
public class ClsGetBoughtItemInfoResponse extends BaseResponse {
    private String buyerUsername;
    private String sellerUsername;
    /**
     * A plain int, so it reads as 0 when never assigned.
     */
    private int sellerProcessCount;
    private int productId;
    private String title;
    /**
     * amount is an int, a whole number with no fractional part.
     */
    private int amount;
    private String cargoCompany;
    private String cargoNumber;
    /**
     * The cargo date is kept as text, and this class does no date parsing on it.
     */
    private String cargoDate;

    public String getBuyerUsername() {
        return buyerUsername;
    }

    public String getSellerUsername() {
        return sellerUsername;
    }

    public int getSellerProcessCount() {
        return sellerProcessCount;
    }

    public int getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return amount;
    }

    public String getCargoCompany() {
        return cargoCompany;
    }

    public String getCargoNumber() {
        return cargoNumber;
    }

    public String getCargoDate() {
        return cargoDate;
    }
}
