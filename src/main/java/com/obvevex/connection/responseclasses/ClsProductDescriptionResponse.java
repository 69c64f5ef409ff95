/*
 * Response carrying a product's description text, its spec entries and product id.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductDescriptionResponse extends ClsResponseBase {

    public String desc;

    public ClsProductDescSpec[] specs;

    public String productId;

}
