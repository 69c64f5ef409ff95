/*
 * Plain holder of two strings, a store type value and its info URL; it has no constructor
 * arguments, so both read null until their setters run, and it extends nothing, unlike the models
 * beside it.
 */
package com.obvevex.rentalin.shopping.models.shopping;

public class ProductStoreTypeInternational {
    private String productStoreTypeInternational;
    private String productStoreTypeInternationalInfoUrl;

    public String getProductStoreTypeInternational() {
        return productStoreTypeInternational;
    }

    public String getProductStoreTypeInternationalInfoUrl() {
        return productStoreTypeInternationalInfoUrl;
    }

    public void setProductStoreTypeInternational(String productStoreTypeInternational) {
        this.productStoreTypeInternational = productStoreTypeInternational;
    }

    public void setProductStoreTypeInternationalInfoUrl(String productStoreTypeInternationalInfoUrl) {
        this.productStoreTypeInternationalInfoUrl = productStoreTypeInternationalInfoUrl;
    }
}
