/*
 * A mutable Serializable holder with one getter and setter per field, plus two read-only views
 * over it: adapterData, the total the installment list uses, and getReportValues, the product
 * fields as strings for reporting. Nothing is checked or copied on set, so the getters hand back
 * the same objects. A field nobody sets reads as null, or 0 for the ints.
 */
package com.obvevex.app.fragmentdata;

import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * What the installment choices screens open with: the product (from the product page) or the
 * basket's price request (from the payment pages).
 */
public class InstallmentChoicesFragmentData implements Serializable {
    /**
     * Ints default to 0, so a reader cannot tell an unset type or mode from one set to 0.
     */
    private int installmentType;
    private int pageType;
    /**
     * Product page fields; price is kept as text, not as a number.
     */
    private String productId;
    private String categoryCode;
    private String categoryName;
    private String title;
    private String subtitle;
    private String price;
    private int amount;
    private String imageUrl;
    /**
     * Payment page fields. These are object references, so the holder only serializes when their
     * classes do too, as Java serialization requires of every non-transient field.
     */
    private ClsPayPriceRequest payPriceRequest;
    private ClsSelectItemsForPaymentResponse selectItemsResponse;
    private ClsAddress address;
    /**
     * totalPrice is also kept as text and is what adapterData returns.
     */
    private String totalPrice;
    private String paymentMethodCode;
    private String cardBin;
    /**
     * installmentLimit, requestCode, mode, source, purchaseType and flowType are plain ints with
     * no range check here.
     */
    private int installmentLimit;
    private int requestCode;
    private int mode;
    private int source;
    private int purchaseType;
    private int flowType;

    /**
     * The highest total the installment list shows against: the basket's total price.
     */
    public String adapterData() {
        // Returns the stored text unchanged, or null if setTotalPrice was never called.
        return totalPrice;
    }

    /**
     * The product page's values for reporting, in the order it sets them: installment type, page
     * type, product id, category code, category name.
     */
    public List<String> getReportValues() {
        // Ints become their decimal text and the strings go in as they are, null included:
        // installment type 2, page type 1, product id 42 and no category give [2, 1, 42, null,
        // null]. Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(String.valueOf(installmentType), String.valueOf(pageType), productId, categoryCode, categoryName);
    }

    public int getInstallmentType() {
        return installmentType;
    }

    public void setInstallmentType(int installmentType) {
        this.installmentType = installmentType;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ClsPayPriceRequest getPayPriceRequest() {
        return payPriceRequest;
    }

    public void setPayPriceRequest(ClsPayPriceRequest payPriceRequest) {
        // Kept by reference, so later changes the caller makes to the request show through
        // getPayPriceRequest.
        this.payPriceRequest = payPriceRequest;
    }

    public ClsSelectItemsForPaymentResponse getSelectItemsResponse() {
        return selectItemsResponse;
    }

    public void setSelectItemsResponse(ClsSelectItemsForPaymentResponse selectItemsResponse) {
        this.selectItemsResponse = selectItemsResponse;
    }

    public ClsAddress getAddress() {
        return address;
    }

    public void setAddress(ClsAddress address) {
        this.address = address;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getCardBin() {
        return cardBin;
    }

    public void setCardBin(String cardBin) {
        this.cardBin = cardBin;
    }

    public int getInstallmentLimit() {
        return installmentLimit;
    }

    public void setInstallmentLimit(int installmentLimit) {
        this.installmentLimit = installmentLimit;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }
}
