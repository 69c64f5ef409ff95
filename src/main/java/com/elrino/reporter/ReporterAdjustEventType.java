/*
 * Carries the data for one Adjust event: a reporting token plus whichever of revenue, currency,
 * products, transaction id, product id, customer id or deep-link Uri the chosen constructor sets.
 * Every constructor takes the token, any field a constructor does not set stays null, and there
 * are no setters, so the values are fixed once the object is built.
 */
package com.elrino.reporter;

import android.net.Uri;

import java.util.List;

public class ReporterAdjustEventType {
    private String currency;
    private String customerId;
    private String productId;
    private List<ReporterAdjustProduct> products;
    private String reportingToken;
    /**
     * A boxed Double, so an event built without revenue returns null from getRevenue rather than
     * 0.0, and unboxing that null throws NullPointerException.
     */
    private Double revenue;
    private String transactionId;
    private Uri uriData;

    public ReporterAdjustEventType(String reportingToken, Double revenue, String currency, List<ReporterAdjustProduct> products, String transactionId, String customerId) {
        this.reportingToken = reportingToken;
        this.revenue = revenue;
        this.currency = currency;
        this.products = products;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public ReporterAdjustEventType(String reportingToken, String productId, String customerId) {
        this.reportingToken = reportingToken;
        this.productId = productId;
        this.customerId = customerId;
    }

    /**
     * Differs from the three-argument list constructor below only by also setting productId.
     */
    public ReporterAdjustEventType(String reportingToken, List<ReporterAdjustProduct> products, String productId, String customerId) {
        this.reportingToken = reportingToken;
        this.products = products;
        this.productId = productId;
        this.customerId = customerId;
    }

    public ReporterAdjustEventType(String reportingToken, List<ReporterAdjustProduct> products, String customerId) {
        this.reportingToken = reportingToken;
        this.products = products;
        this.customerId = customerId;
    }

    public ReporterAdjustEventType(String reportingToken, Uri uriData) {
        this.reportingToken = reportingToken;
        this.uriData = uriData;
    }

    public ReporterAdjustEventType(String reportingToken) {
        this.reportingToken = reportingToken;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getProductId() {
        return this.productId;
    }

    /**
     * Returns the list passed to the constructor, not a copy, so later changes to that list show
     * through here.
     */
    public List<ReporterAdjustProduct> getProducts() {
        return this.products;
    }

    public String getReportingToken() {
        return this.reportingToken;
    }

    public Double getRevenue() {
        return this.revenue;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public Uri getUriData() {
        return this.uriData;
    }
}
