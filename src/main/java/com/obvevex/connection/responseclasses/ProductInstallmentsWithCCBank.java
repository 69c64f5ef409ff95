/*
 * Groups installment options under a bank name and a card name, and can be passed through an
 * Android Parcel. toString concatenates the labelled parts and joins the installments one per line
 * through AppUtils.joinObjects.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import app.callback.AppUtils;

public class ProductInstallmentsWithCCBank implements Parcelable {

    public String bankName;
    public ProductInstallmentData[] installments;
    public String ccName;

    public ProductInstallmentsWithCCBank() {}

    @Override
    public String toString() {
        String ret = "";
        ret += "bankName: " + bankName;
        ret += "ccName: " + ccName;
        ret += "installments: " + AppUtils.joinObjects(installments, "\n");
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * bankName is written before ccName, and the Parcel constructor reads them in that same order;
     * swapping one side alone would exchange the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankName);
        dest.writeString(this.ccName);
    }

    protected ProductInstallmentsWithCCBank(Parcel in) {
        this.bankName = in.readString();
        this.ccName = in.readString();
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances and arrays of this type from a
     * Parcel.
     */
    public static final Parcelable.Creator<ProductInstallmentsWithCCBank> CREATOR = new Parcelable.Creator<ProductInstallmentsWithCCBank>() {
        @Override
        public ProductInstallmentsWithCCBank createFromParcel(Parcel source) {
            return new ProductInstallmentsWithCCBank(source);
        }

        @Override
        public ProductInstallmentsWithCCBank[] newArray(int size) {
            return new ProductInstallmentsWithCCBank[size];
        }
    };
}
