/*
 * Adds the required flag to ClsSpec and adds one byte to the end of its parcel form.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Spec of a product, with a flag telling whether it is required.
 */
public class ClsProductDescSpec extends com.obvevex.connection.requestclasses.ClsSpec {

	public boolean required;

	public ClsProductDescSpec() {}

	/**
	 * Writes the superclass fields first and the flag last, and the Parcel constructor reads in
	 * that same order, so this byte must stay after everything ClsSpec writes.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeByte(required ? (byte) 1 : (byte) 0);
	}

	protected ClsProductDescSpec(Parcel in) {
		super(in);
		required = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Declared here so that unparcelling produces a ClsProductDescSpec and reads the extra byte,
	 * not just the superclass form.
	 */
	public static final Parcelable.Creator<ClsProductDescSpec> CREATOR = new Parcelable.Creator<ClsProductDescSpec>() {
		@Override
		public ClsProductDescSpec createFromParcel(Parcel source) {
			return new ClsProductDescSpec(source);
		}

		@Override
		public ClsProductDescSpec[] newArray(int size) {
			return new ClsProductDescSpec[size];
		}
	};
}
