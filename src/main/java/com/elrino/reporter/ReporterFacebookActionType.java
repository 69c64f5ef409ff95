/*
 * Holds one action as a type string plus either a string map or a product list, optionally with a
 * purchase amount. Which fields are filled depends on the constructor used. The rest stay null
 * until a setter fills them, so getData, getProductList and getPurchaseAmount may return null.
 * Getters hand back the stored map and list themselves, so changes to them show through this
 * object.
 */
package com.elrino.reporter;

import java.util.HashMap;
import java.util.List;

public class ReporterFacebookActionType {
    private String type;
    private HashMap<String, String> data;
    private Double purchaseAmount;
    private List<ReporterFacebookProduct> productList;

    public ReporterFacebookActionType(String type, HashMap<String, String> data) {
        this.type = type;
        this.data = data;
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public List<ReporterFacebookProduct> getProductList() {
        return productList;
    }

    public Double getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getType() {
        return type;
    }

    public void setData(HashMap<String, String> data) {
        this.data = data;
    }

    public void setProductList(List<ReporterFacebookProduct> productList) {
        this.productList = productList;
    }

    public void setPurchaseAmount(Double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ReporterFacebookActionType(String type, HashMap<String , String> data, Double amount) {
        this.type = type;
        this.data = data;
        this.purchaseAmount = amount;
    }

    public ReporterFacebookActionType(String type, List<ReporterFacebookProduct> productList, Double amount) {
        this.type = type;
        this.productList = productList;
        this.purchaseAmount = amount;
    }
}
