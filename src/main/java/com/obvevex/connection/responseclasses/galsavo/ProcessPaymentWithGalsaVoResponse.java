/*
 * Holds the identifiers returned after a payment is processed and lets them travel between Android
 * components as a Parcelable. The identifiers are the transaction id, order code, cart code,
 * payment code and checkout token. writeToParcel writes the parent's fields, then the two boxed
 * ids behind presence bytes, then the three strings. The protected Parcel constructor reads the
 * same sequence, and CREATOR wraps it.
 */
package com.obvevex.connection.responseclasses.galsavo;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvevex.connection.responseclasses.BaseResponse;

public class ProcessPaymentWithGalsaVoResponse extends BaseResponse {

    public Integer transactionId;
    public Integer orderCode;
    public String cartCode;
    public String paymentCode;
    public String checkoutToken;

    public String getCartCode() {
        return cartCode;
    }

    public String getCheckoutToken() {
        return checkoutToken;
    }

    public Integer getOrderCode() {
        return orderCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setCheckoutToken(String checkoutToken) {
        this.checkoutToken = checkoutToken;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call must come first to match super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        // A null becomes a lone 0 byte, while a value such as 1234 becomes byte 1 followed by the
        // int 1234. This lets the reader restore null rather than 0.
        if(transactionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.transactionId);
        }
        if(orderCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.orderCode);
        }
        // Strings need no flag because writeString already records null.
        dest.writeString(this.cartCode);
        dest.writeString(this.paymentCode);
        dest.writeString(this.checkoutToken);
    }

    protected ProcessPaymentWithGalsaVoResponse(Parcel in) {
        super(in);
        // The reads mirror the writes one for one, so reordering either side shifts every later
        // field.
        if (in.readByte() == 0) {
            transactionId = null;
        } else {
            transactionId = in.readInt();
        }
        if (in.readByte() == 0) {
            orderCode = null;
        } else {
            orderCode = in.readInt();
        }
        this.cartCode = in.readString();
        this.paymentCode = in.readString();
        this.checkoutToken = in.readString();
    }

    public static final Parcelable.Creator<ProcessPaymentWithGalsaVoResponse> CREATOR = new Parcelable.Creator<ProcessPaymentWithGalsaVoResponse>() {
        @Override
        public ProcessPaymentWithGalsaVoResponse createFromParcel(Parcel source) {
            return new ProcessPaymentWithGalsaVoResponse(source);
        }

        @Override
        public ProcessPaymentWithGalsaVoResponse[] newArray(int size) {
            return new ProcessPaymentWithGalsaVoResponse[size];
        }
    };
}
