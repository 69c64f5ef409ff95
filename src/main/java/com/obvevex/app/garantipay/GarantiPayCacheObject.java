/*
 * Holds the state of one running external payment and is serializable, so it can be written to a
 * file and read back on resume. The static helpers store it as the only element of a Vector under
 * a fixed file name, read the first element back, and delete the file. checkOperationIsTimeOut
 * compares the milliseconds elapsed since the recorded start with the stored timeout.
 */
package com.obvevex.app.garantipay;

import android.content.Context;
import android.util.Log;

import com.obvevex.app.AppSession;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsGarantiPayApp;

import java.io.Serializable;
import java.util.Vector;

public class GarantiPayCacheObject implements Serializable {

	/**
	 * Fixed id for Java serialization. Changing it makes files written before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 13127637128638L;

	private static final String FILE_GARANTI_PAY_CACHE = "FILE_GARANTI_PAY_CACHE"; // NON-NLS

	private static final String MESSAGE_ERROR = "Error while writing to disk";

	private static final String TAG = "GarantiPayCacheObject";

	private String merchantId;
	private String terminalId;
	private String garantiPayId;
	private String orderCode;
	private String paymentCode;
	private String cartCode;
	/**
	 * Milliseconds, taken from preferences and compared with the elapsed time in
	 * checkOperationIsTimeOut.
	 */
	private Long timeout;
	/**
	 * Wall-clock start in milliseconds, from System.currentTimeMillis.
	 */
	private Long operationStartTime;
	private Integer promotionId;
	private Integer addressId;
	private String userNick;
	private ClsAddress selectedAddress;
	private ClsGarantiPayApp[] apps;

	public String getCartCode() {
		return cartCode;
	}

	public void setCartCode(final String cartCode) {
		this.cartCode = cartCode;
	}

	public Integer getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(final Integer promotionId) {
		this.promotionId = promotionId;
	}

	public Integer getAddressId() {
		return addressId;
	}

	public void setAddressId(final Integer addressId) {
		this.addressId = addressId;
	}

	public ClsAddress getSelectedAddress() {
		return selectedAddress;
	}

	public void setSelectedAddress(final ClsAddress selectedAddress) {
		this.selectedAddress = selectedAddress;
	}

	public String getUserNick() {
		return userNick;
	}

	public void setUserNick(final String userNick) {
		this.userNick = userNick;
	}

	public Long getTimeout() {
		return timeout;
	}

	public void setTimeout(final Long timeout) {
		this.timeout = timeout;
	}

	public Long getOperationStartTime() {
		return operationStartTime;
	}

	public void setOperationStartTime(final Long operationStartTime) {
		this.operationStartTime = operationStartTime;
	}

	public ClsGarantiPayApp[] getApps() {
		return apps;
	}

	public void setApps(final ClsGarantiPayApp[] apps) {
		this.apps = apps;
	}

	public String getPaymentCode() {
		return paymentCode;
	}

	public void setPaymentCode(final String paymentCode) {
		this.paymentCode = paymentCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(final String orderCode) {
		this.orderCode = orderCode;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(final String merchantId) {
		this.merchantId = merchantId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(final String terminalId) {
		this.terminalId = terminalId;
	}

	public String getGarantiPayId() {
		return garantiPayId;
	}

	public void setGarantiPayId(final String garantiPayId) {
		this.garantiPayId = garantiPayId;
	}

	/**
	 * Returns null when no Vector was read or it is empty; only the first element is used.
	 */
	public static GarantiPayCacheObject readGarantiPayCacheFromDisk(final Context context) {
		Vector<GarantiPayCacheObject> garantiPayCacheObjects = AppSession.readObjectFromDisk(FILE_GARANTI_PAY_CACHE, context);
		return (garantiPayCacheObjects != null && garantiPayCacheObjects.size() > 0) ? garantiPayCacheObjects.elementAt(0) : null;
	}

	/**
	 * Wraps the object in a one-element Vector to match the reader. Write errors are logged and
	 * swallowed, so the caller cannot tell whether the file exists.
	 */
	public static void writeGarantiPayCacheToDisk(final GarantiPayCacheObject object, final Context context) {
		try {
			Vector<GarantiPayCacheObject> garantiPayCacheObjects = new Vector<GarantiPayCacheObject>();
			garantiPayCacheObjects.add(object);
			AppSession.writeObjectToDisk(FILE_GARANTI_PAY_CACHE, garantiPayCacheObjects, context);
		} catch (Exception e) {
			Log.e(TAG, MESSAGE_ERROR);
		}

	}

	/**
	 * Without a context nothing is deleted and any file stays in place.
	 */
	public static void deleteGarantiPayCache(final Context context) {
		if (context != null) {
			AppSession.deleteObjectFromDisk(context, FILE_GARANTI_PAY_CACHE);
		}

	}

	/**
	 * Example: with a start of 1,000,000 and a timeout of 300,000 this is true at 1,300,001 and
	 * false at 1,300,000, because the test is strictly greater. Both fields are unboxed, so
	 * calling this before they are set throws NullPointerException.
	 */
	public boolean checkOperationIsTimeOut() {
		return System.currentTimeMillis() - getOperationStartTime() > getTimeout();
	}

}
