/*
 * Holds the outcome of finishing a payment and carries it across Android components as a
 * Parcelable. The outcome covers the result text, payment code, order number, totals, the user's
 * loyalty status, the sale items and the installment count. writeToParcel and the protected Parcel
 * constructor must stay in step field by field, and CREATOR rebuilds instances through that
 * constructor. Boxed numbers may be null, so each one is flattened behind a presence byte instead
 * of being written directly.
 */
package com.obvevex.connection.responseclasses.galsavo;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvevex.connection.responseclasses.BaseResponse;
import com.obvevex.connection.responseclasses.UserLoyaltyStatusResponse;
import com.v2.model.SaleItem;

import java.util.List;

/**
 * Parcel layout: base fields, result, paymentCode, then a presence byte before each boxed number,
 * the loyalty status, the sale item list, and installment. The Parcel constructor reads the same
 * sequence.
 */
public class FinishPaymentWithGalsaVoResponse extends BaseResponse {

	public String result;
	public String paymentCode;
	public Integer orderCode;
	public Double totalPrice;
	public Double paidAmount;
	/**
	 * Stored with writeSerializable, so this object is Java-serialized as a whole into the Parcel
	 * rather than flattened field by field.
	 */
	private UserLoyaltyStatusResponse userLoyalityStatus;
	private List<SaleItem> saleItems;
	/**
	 * Boxed like orderCode, so null marks an absent installment count.
	 */
	private Integer installment;

	public Integer getInstallment() {
		return installment;
	}

	public Integer getOrderCode() {
		return orderCode;
	}

	public Double getPaidAmount() {
		return paidAmount;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public String getResult() {
		return result;
	}

	public List<SaleItem> getSaleItems() {
		return saleItems;
	}

	public Double getTotalPrice() {
		return totalPrice;
	}

	public UserLoyaltyStatusResponse getUserLoyalityStatus() {
		return userLoyalityStatus;
	}

	public void setInstallment(Integer installment) {
		this.installment = installment;
	}

	public void setOrderCode(Integer orderCode) {
		this.orderCode = orderCode;
	}

	public void setPaidAmount(Double paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setPaymentCode(String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTotalPrice(Double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public void setUserLoyalityStatus(UserLoyaltyStatusResponse userLoyalityStatus) {
		this.userLoyalityStatus = userLoyalityStatus;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent's fields go first. The Parcel constructor calls super(in) first for the same
		// reason; otherwise every later read would be shifted.
		super.writeToParcel(dest, flags);
		dest.writeString(this.result);
		dest.writeString(this.paymentCode);
		// A boxed null cannot go through writeInt, so a flag byte comes first. A null writes just
		// 0, while 42 writes 1 and then 42.
		if(orderCode == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.orderCode);
		}
		if(totalPrice == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(this.totalPrice);
		}
		if(paidAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(this.paidAmount);
		}
		dest.writeSerializable(this.userLoyalityStatus);
		// writeTypedList records the list length, or a null marker, and then each SaleItem.
		// createTypedArrayList reads it back with SaleItem.CREATOR.
		dest.writeTypedList(this.saleItems);
		if(installment == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.installment);
		}
	}
	protected FinishPaymentWithGalsaVoResponse(Parcel in) {
		super(in);
		this.result = in.readString();
		this.paymentCode = in.readString();
		// A 0 flag means the value was null and nothing more follows. Any other flag means a
		// number follows and is read next.
		if (in.readByte() == 0) {
			orderCode = null;
		} else {
			orderCode = in.readInt();
		}
		if (in.readByte() == 0) {
			totalPrice = null;
		} else {
			totalPrice = in.readDouble();
		}
		if (in.readByte() == 0) {
			paidAmount = null;
		} else {
			paidAmount = in.readDouble();
		}
		// The cast relies on the stream holding the same type that writeToParcel stored; a null
		// written there comes back as null.
		this.userLoyalityStatus = (UserLoyaltyStatusResponse) in.readSerializable();
		this.saleItems = in.createTypedArrayList(SaleItem.CREATOR);
		if (in.readByte() == 0) {
			installment = null;
		} else {
			installment = in.readInt();
		}
	}
	public static final Parcelable.Creator<FinishPaymentWithGalsaVoResponse> CREATOR = new Parcelable.Creator<FinishPaymentWithGalsaVoResponse>() {
		@Override
		public FinishPaymentWithGalsaVoResponse createFromParcel(Parcel source) {
			return new FinishPaymentWithGalsaVoResponse(source);
		}

		@Override
		public FinishPaymentWithGalsaVoResponse[] newArray(int size) {
			return new FinishPaymentWithGalsaVoResponse[size];
		}
	};
}
