/*
 * Holds one product's analytics fields as a plain mutable bean that can travel through Java
 * serialization. Every field except customDimensions uses default serialization. customDimensions
 * is transient because SparseArray is not Serializable, so writeObject and readObject write and
 * read it by hand as a count followed by key and value pairs. The two methods must stay in step:
 * any change to the order or type of what one writes has to be made in the other as well.
 */
package com.elrino.reporter;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class GoogleAnalyticsProduct  implements Serializable {

    private String brand;
    private String category;
    private String couponId;
    private String couponName;
    /**
     * Maps int keys to string values; serialization keeps a null array apart from an empty one,
     * see writeObject.
     */
    private transient SparseArray<String> customDimensions;
    private String id;
    private String name;
    /**
     * Starts at -1, so an unset position reads as -1 and stays distinct from position 0.
     */
    private int position = -1;
    private double price;
    private String productActionList;
    private String productImpressionName;
    private int quantity;
    private String screenName;
    private String variant;

    public GoogleAnalyticsProduct() {
    }

    /**
     * Leaves brand, category, position, productActionList, productImpressionName and screenName at
     * their defaults, so position stays -1 and those strings stay null.
     */
    public GoogleAnalyticsProduct(String id, String name, double price, int quantity, String variant, String couponId, String couponName, SparseArray<String> customDimensions) {
        this.id = id;
        this.price = price;
        this.name = name;
        this.quantity = quantity;
        this.variant = variant;
        this.couponId = couponId;
        this.couponName = couponName;
        this.customDimensions = customDimensions;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    /**
     * Returns the stored array itself, so edits made through it change this product.
     */
    public SparseArray<String> getCustomDimensions() {
        return this.customDimensions;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getPosition() {
        return this.position;
    }

    public double getPrice() {
        return this.price;
    }

    public String getProductActionList() {
        return this.productActionList;
    }

    public String getProductImpressionName() {
        return this.productImpressionName;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getScreenName() {
        return this.screenName;
    }

    public String getVariant() {
        return this.variant;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCustomDimensions(SparseArray<String> customDimensions) {
        this.customDimensions = customDimensions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductActionList(String productActionList) {
        this.productActionList = productActionList;
    }

    public void setProductImpressionName(String productImpressionName) {
        this.productImpressionName = productImpressionName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    /**
     * After the default fields, writes -1 for a null array; otherwise it writes the size, then
     * each key and its value in index order. For {1:"a", 5:"b"} the stream gets 2, 1, "a", 5, "b".
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        if (this.customDimensions == null) {
            out.writeInt(-1);
            return;
        }
        int size = this.customDimensions.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            out.writeInt(this.customDimensions.keyAt(i));
            out.writeObject(this.customDimensions.valueAt(i));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A negative count means the array was null when written, and customDimensions stays null
        // as defaultReadObject left it; a count of 0 gives an empty array.
        int size = in.readInt();
        if (size < 0) {
            return;
        }
        this.customDimensions = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            // Key and value are read in the order writeObject wrote them; a value that is not a
            // String makes the cast throw ClassCastException.
            this.customDimensions.put(in.readInt(), (String) in.readObject());
        }
    }
}
