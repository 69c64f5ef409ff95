package com.obvevex.connection.responseclasses;

/**
 * One product of a product plugin. Prices come as text; discountedPrice and discountRate are empty
 * when the product has no discount.
 */
public class ClsHomePageProduct {
    public String id;
    public String title;
    public String image;
    public String price;
    public String discountedPrice;
    public String discountRate;
    public boolean isFreeShipping;
}
