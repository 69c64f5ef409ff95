/*
 * Mutable settings object for choosing a payment method: the order code, the basket products, a
 * RequestThrottle kept as the payment flow state, and flags for which methods are enabled,
 * downloadable or shown and whether 3D payment is required. Everything except the order code is
 * filled in through setters after construction.
 */
package com.obvevex.rentalin.shopping.models.paymentmethod;

import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.rentalin.shopping.models.BaseModel;

import java.util.ArrayList;

import app.shopping.RequestThrottle;

public class PaymentMethod extends BaseModel {

    private boolean isGarantiEnabled;

    private boolean isGarantiDownloadable;

    private boolean isPaypalEnabled;

    private boolean isBkmEnabled;

    private boolean is3DPaymentMandatory;

    private boolean isShowGaranti;

    /**
     * Stored and returned as given with no checks; it stays null until setPaymentFlowState is
     * called.
     */
    private RequestThrottle paymentFlowState;

    private int orderCode;

    private ArrayList<ClsBasketItem> products;

    /**
     * Leaves orderCode at 0, products and paymentFlowState null and every flag false until setters
     * run.
     */
    public PaymentMethod() {
    }

    /**
     * orderCode has no setter, so this constructor is the only way to give it a value other than
     * 0.
     */
    public PaymentMethod(int orderCode) {
        this.orderCode = orderCode;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public RequestThrottle getPaymentFlowState() {
        return paymentFlowState;
    }

    /**
     * Returns the list reference passed to setProducts, or null if that was never called.
     */
    public ArrayList<ClsBasketItem> getProducts() {
        return products;
    }

    public boolean is3DPaymentMandatory() {
        return is3DPaymentMandatory;
    }

    public boolean isBkmEnabled() {
        return isBkmEnabled;
    }

    public boolean isGarantiDownloadable() {
        return isGarantiDownloadable;
    }

    public boolean isGarantiEnabled() {
        return isGarantiEnabled;
    }

    public boolean isPaypalEnabled() {
        return isPaypalEnabled;
    }

    public boolean isShowGaranti() {
        return isShowGaranti;
    }

    public void setBkmEnabled(boolean bkmEnabled) {
        isBkmEnabled = bkmEnabled;
    }

    public void setGarantiDownloadable(boolean garantiDownloadable) {
        isGarantiDownloadable = garantiDownloadable;
    }

    public void setGarantiEnabled(boolean garantiEnabled) {
        isGarantiEnabled = garantiEnabled;
    }

    public void setIs3DPaymentMandatory(boolean is3DPaymentMandatory) {
        this.is3DPaymentMandatory = is3DPaymentMandatory;
    }

    public void setPaymentFlowState(RequestThrottle paymentFlowState) {
        this.paymentFlowState = paymentFlowState;
    }

    public void setPaypalEnabled(boolean paypalEnabled) {
        isPaypalEnabled = paypalEnabled;
    }

    public void setProducts(ArrayList<ClsBasketItem> products) {
        this.products = products;
    }

    public void setShowGaranti(boolean showGaranti) {
        isShowGaranti = showGaranti;
    }
}
