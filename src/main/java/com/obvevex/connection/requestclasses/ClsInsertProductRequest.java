/*
 * Carries the fields of a product listing to be inserted. Every field except
 * selectedSpinnerPosition is set to null and marked nullable, so a request can be sent partly
 * filled. It is Serializable with a fixed serialVersionUID, and ClsUpdateProductRequest inherits
 * all of it unchanged.
 */
package com.obvevex.connection.requestclasses;

import java.io.Serializable;

public class ClsInsertProductRequest implements Serializable {
    private static final long serialVersionUID = -1021782666207361467L;

    public String categoryCode = null; //Nullable

    public Integer storeCategoryId = null; //Nullable

    public String title = null; //Nullable

    public String subtitle = null; //Nullable

    public ClsInsertProductSpec[] specs = null; //Nullable

    public ClsInsertProductPhoto[] photos = null; //Nullable

    public String description = null; //Nullable

    public String format = null; //Nullable

    public Double startPrice = null; //Nullable

    public Double buyNowPrice = null; //Nullable

    public Integer listingDays = null; //Nullable

    public Integer productCount = null; //Nullable

    public ClsProductCargoDetail cargoDetail = null; //Nullable

    public Integer auctionProfilePercentage = null; //Nullable

    /**
     * Has no initialiser, but as a boxed Integer it still starts as null.
     */
    public Integer selectedSpinnerPosition;
}
