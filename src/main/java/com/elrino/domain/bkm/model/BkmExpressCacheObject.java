/*
 * Mutable holder for the state of one BKM Express payment: start time and timeout, payment token
 * and code, BkmExpressData, cart code, the fixed-price and auction item lists, and the user's mail
 * and nick. Values are stored and returned through plain accessors with no validation or copying,
 * and every field starts out null.
 */
package com.elrino.domain.bkm.model;

import com.obvevex.connection.responseclasses.ClsAuctionItem;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.rentalin.shopping.models.payment.BkmExpressData;

import app.elmemex.RalriToDetail;

import java.util.List;

public class BkmExpressCacheObject{

    private static final String TAG = "BkmExpressCacheObject";

	/**
	 * Boxed Long, so it is null until set, and unboxing an unset value throws
	 * NullPointerException. It sits beside timeout, but no check between the two is made here.
	 */
	private Long operationStartTime;
    private Long timeout;
    private String paymentToken;
    private String paymentCode;
    private BkmExpressData bkmExpressData;
    private String cartCode;
    private RalriToDetail belbeTiaSubmitFragmentData;
    private List<ClsFixedPriceItem> clsFixedPriceItems;
    private List<ClsAuctionItem> clsAuctionItems;
    private String userMail;
    private String userNick;


    
    public BkmExpressData getBkmExpressData() {
        return bkmExpressData;
    }

    public String getCartCode() {
        return cartCode;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every later reader of
     * this object.
     */
    public List<ClsAuctionItem> getClsAuctionItems() {
        return clsAuctionItems;
    }

    public List<ClsFixedPriceItem> getClsFixedPriceItems() {
        return clsFixedPriceItems;
    }
    
	public Long getOperationStartTime() {
		return operationStartTime;
	}

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentToken() {
		return paymentToken;
	}

    public Long getTimeout() {
        return timeout;
    }

    public String getUserMail() {
        return userMail;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setBkmExpressData(BkmExpressData bkmExpressData) {
        this.bkmExpressData = bkmExpressData;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }
    
    public void setClsAuctionItems(List<ClsAuctionItem> clsAuctionItems) {
        this.clsAuctionItems = clsAuctionItems;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setClsFixedPriceItems(List<ClsFixedPriceItem> clsFixedPriceItems) {
        this.clsFixedPriceItems = clsFixedPriceItems;
    }

    public void setOperationStartTime(Long operationStartTime) {
        this.operationStartTime = operationStartTime;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

}
