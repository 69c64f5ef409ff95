/*
 * Plain holder for one product line's price text, quantity and id, all set by the constructor and
 * replaceable through setters.
 */
package com.elrino.reporter;

public class ReporterFacebookProduct {
    /**
     * Kept as text exactly as passed in; nothing here parses or checks it as a number.
     */
    private String item_price;
    private int quantity;
    private String id;

    public ReporterFacebookProduct(String item_price, int quantity, String id) {
        this.item_price = item_price;
        this.quantity = quantity;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getItem_price() {
        return item_price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
