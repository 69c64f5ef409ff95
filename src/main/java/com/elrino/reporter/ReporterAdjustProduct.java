package com.elrino.reporter;

/**
 * One product of an Adjust event: Criteo gets price, quantity and id; the event parameters get the
 * id, category code, category name tree and sale code. Fields a constructor does not take stay null.
 */
public class ReporterAdjustProduct {
    private String categoryCode;
    private String categoryNameTree;
    private float price;
    private String productID;
    private int quantity;
    private String saleCode;

    public ReporterAdjustProduct(float price, int quantity, String productID) {
        this.price = price;
        this.quantity = quantity;
        this.productID = productID;
    }

    public ReporterAdjustProduct(float price, int quantity, String productID, String categoryCode) {
        this(price, quantity, productID);
        this.categoryCode = categoryCode;
    }

    public ReporterAdjustProduct(float price, int quantity, String productID, String categoryCode, String categoryNameTree) {
        this(price, quantity, productID, categoryCode);
        this.categoryNameTree = categoryNameTree;
    }

    public ReporterAdjustProduct(float price, int quantity, String productID, String categoryCode, String categoryNameTree, String saleCode) {
        this(price, quantity, productID, categoryCode, categoryNameTree);
        this.saleCode = saleCode;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public String getCategoryNameTree() {
        return this.categoryNameTree;
    }

    public float getPrice() {
        return this.price;
    }

    public String getProductID() {
        return this.productID;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getSaleCode() {
        return this.saleCode;
    }
}
