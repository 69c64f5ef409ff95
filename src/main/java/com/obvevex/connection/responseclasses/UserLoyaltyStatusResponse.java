/*
 * Carries a user's loyalty state: the transactions and amount that remain, whether to show it, a
 * message, a status and three dates. All of these are read and written through plain getters and
 * setters. Because the class is Serializable, FinishPaymentWithGalsaVoResponse can put it into a
 * Parcel with writeSerializable.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

/**
 * Serializable holder with no Parcelable support. Count and amount are boxed and may be null, and
 * unboxing them throws NullPointerException when they are absent.
 */
public class UserLoyaltyStatusResponse implements Serializable {
	private Integer remainingTransactionCount;
	private Double remainingTransactionAmount;
	/**
	 * This flag is primitive, so it reads false when never set, unlike the two boxed numbers
	 * above.
	 */
	private boolean showLoyal;
	private String message;
	/**
	 * Dates are kept as raw strings, and nothing here parses or checks their format.
	 */
	private String startDate;
	private String endDate;
	private String firstShoppingDate;
	private String status;

	public String getEndDate() {
		return endDate;
	}

	public String getFirstShoppingDate() {
		return firstShoppingDate;
	}

	public String getMessage() {
		return message;
	}

	public Double getRemainingTransactionAmount() {
		return remainingTransactionAmount;
	}

	public Integer getRemainingTransactionCount() {
		return remainingTransactionCount;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getStatus() {
		return status;
	}

	public boolean isShowLoyal() {
		return showLoyal;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setFirstShoppingDate(String firstShoppingDate) {
		this.firstShoppingDate = firstShoppingDate;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setRemainingTransactionAmount(Double remainingTransactionAmount) {
		this.remainingTransactionAmount = remainingTransactionAmount;
	}

	public void setRemainingTransactionCount(Integer remainingTransactionCount) {
		this.remainingTransactionCount = remainingTransactionCount;
	}

	public void setShowLoyal(boolean showLoyal) {
		this.showLoyal = showLoyal;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
