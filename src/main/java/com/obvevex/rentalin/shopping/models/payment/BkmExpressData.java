/*
 * Read-only holder for a BkmExpress payment: the basket products, order and address identifiers,
 * an optional promotion, the chosen address, a RalriToDetail value and the sale agreement flag.
 * All values are set once in the constructor and read back through getters, since no setters
 * exist.
 */
package com.obvevex.rentalin.shopping.models.payment;

import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;

import app.elmemex.RalriToDetail;

import java.util.ArrayList;

public class BkmExpressData {

    private ArrayList<ClsBasketItem> products;

    private int orderCode;

    private int addressId;

    /**
     * Boxed, so null is a possible value, unlike the int identifiers; callers that unbox it must
     * check for null first.
     */
    private Integer promotionId;

    private ClsAddress selectedAddress;

    private RalriToDetail belbeTiaSubmitFragmentData;

    private boolean preInfoSaleAgreement;

    /**
     * The list reference is stored as given and not copied, so later changes to the caller's list
     * show through getProducts.
     */
    public BkmExpressData(ArrayList<ClsBasketItem> products, int orderCode, int addressId, Integer promotionId, ClsAddress selectedAddress, RalriToDetail belbeTiaSubmitFragmentData, boolean preInfoSaleAgreement) {
        this.products = products;
        this.orderCode = orderCode;
        this.addressId = addressId;
        this.promotionId = promotionId;
        this.selectedAddress = selectedAddress;
        this.belbeTiaSubmitFragmentData = belbeTiaSubmitFragmentData;
        this.preInfoSaleAgreement = preInfoSaleAgreement;
    }

    public int getAddressId() {
        return addressId;
    }

    public RalriToDetail getBelbeTiaSubmitFragmentData() {
        return belbeTiaSubmitFragmentData;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public ArrayList<ClsBasketItem> getProducts() {
        return products;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public ClsAddress getSelectedAddress() {
        return selectedAddress;
    }

    public boolean isPreInfoSaleAgreement() {
        return preInfoSaleAgreement;
    }
}
