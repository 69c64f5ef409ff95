/*
 * Product badge with text, text and background colours and an order value, held in private fields
 * behind getters and setters and passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor handle the three strings and then the int in one fixed order.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductBadge implements Parcelable {

    private String text;
    private String textColor;
    private String backgroundColor;
    private int order;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getOrder() {
        return order;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(textColor);
        dest.writeString(backgroundColor);
        dest.writeInt(order);
    }

    /**
     * The only constructor; it reads text, textColor, backgroundColor and order in the same order
     * writeToParcel writes them, so both sides must change together.
     */
    protected ProductBadge(Parcel in) {
        text = in.readString();
        textColor = in.readString();
        backgroundColor = in.readString();
        order = in.readInt();
    }

    public static final Creator<ProductBadge> CREATOR = new Creator<ProductBadge>() {
        @Override
        public ProductBadge createFromParcel(Parcel in) {
            return new ProductBadge(in);
        }

        @Override
        public ProductBadge[] newArray(int size) {
            return new ProductBadge[size];
        }
    };
}
