/*
 * Holds the outcome of a product payment: result, installment, total price, order code, payment
 * type and code, and the paid products, each behind a plain getter and setter. The numeric fields
 * are boxed, so any of them may be null, and unboxing a null one throws NullPointerException.
 */
package com.obvevex.connection.responseclasses;

public class ClsPayProductWithBkmExpressResponse extends BaseResponse {
    private String result;
    private Integer installment;
    /**
     * Total price is a Long here, while ClsPayProductWithGarantiPayResponse holds its total price
     * as a String.
     */
    private Long totalPrice;
    private Integer orderCode;
    private String paymentType;
    private String paymentCode;
    private ClsPayProductWithBkmExpressProduct[] products;

    public Integer getInstallment() {
        return installment;
    }

    public Integer getOrderCode() {
        return orderCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public ClsPayProductWithBkmExpressProduct[] getProducts() {
        return products;
    }

    public String getResult() {
        return result;
    }

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setInstallment(Integer installment) {
        this.installment = installment;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProducts(ClsPayProductWithBkmExpressProduct[] products) {
        this.products = products;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }
}
