/*
 * Drives a payment finished in an external app. A 225 reply fills a cache object, writes it to
 * disk and launches the first listed app with its ids as extras. On return, a 229 preferences
 * check leads to the 226 pay request and, on success, to the success page; a 230 reply checks an
 * operation that is still running. State is shared with the subclass through protected fields,
 * chiefly the activity, the cache object and the initialize params. All replies arrive in
 * onServiceSuccess or onServiceFail, which dismiss the progress view and post UI work to the UI
 * thread.
 */
package com.obvevex.app.garantipay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.elrino.GGMainActivity;
import com.elrino.GGMainApplication;
import com.elrino.R;
import com.obvevex.app.AppSession;
import com.obvevex.app.DialogListeners;
import com.obvevex.app.pages.SuccessPageParams;
import com.obvevex.connection.ConnectionConfig;
import com.obvevex.connection.ServiceCallback;
import com.obvevex.connection.ServiceError;
import com.obvevex.connection.ServiceResponse;
import com.obvevex.connection.RequestSender;
import com.obvevex.connection.progress.ConnectionProgressController;
import com.obvevex.connection.requestclasses.ClsPayProductWithGarantiPayRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsGetPreferencesResponse;
import com.obvevex.connection.responseclasses.ClsInitializeGarantiPayResponse;
import com.obvevex.connection.responseclasses.ClsPayProductWithGarantiPayResponse;
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp;
import com.obvevex.customcomponents.CustomDialogs;
import com.obvevex.rentalin.shopping.payment.PaymentConstants;

public class GarantiPayAbstractUtilsImpl implements ServiceCallback {
	private static final String GARANTI_PAY_DEBUG_APP_NOT_FOUND = "App Not Found"; // NON-NLS
	protected static final String GARANTI_PAY_DEBUG_TAG = "GarantiPayApp"; // NON-NLS
	protected static final String GARANTI_PAY_HOST_NAME = "gp"; // NON-NLS
	protected static final String GARANTI_PAY_QP_ORDER_ID_KEY = "orderId"; // NON-NLS
	private static final String DEEP_LINK_KEY_GARANTI_PAY_ID = "garantiPayId"; // NON-NLS
	private static final String DEEP_LINK_KEY_GARANTI_PAY_MERCHANT_ID = "merchantId"; // NON-NLS
	private static final String DEEP_LINK_KEY_GARANTI_PAY_TERMINAL_ID = "terminalId"; // NON-NLS

	/**
	 * Set by the subclass on resume. Every UI, dialog and disk call here goes through it, so it
	 * must be non-null before any of them runs.
	 */
	protected GGMainActivity ggMainActivity;
	/**
	 * In-memory copy of the persisted operation state; null means no operation.
	 * clearGarantiPayCache nulls it together with its file.
	 */
	protected GarantiPayCacheObject garantiPayCacheObject;
	/**
	 * Stored when the payment button is pressed. The 225 reply handler reads its address and
	 * promotion, so it must be set before that reply arrives.
	 */
	protected GarantiPayInitializeParams garantiPayInitializeParams;
	/**
	 * App list given through setGarantiPayAppsResponse and scanned by anyGarantiAppReadyToUse.
	 */
	protected SaGarantiPayApp[] garantiPayApps;
	/**
	 * Address saved when the operation starts; it is the last fallback on the success page.
	 */
	private ClsAddress garantiPayDeliveryAddress;
	/**
	 * Return link from the payment app, read and cleared by the subclass on resume.
	 */
	protected Uri intentData;
	/**
	 * Only one progress view is tracked, and showProgressFragmentBounds replaces it.
	 */
	private ConnectionProgressController connectionProgressController;
	protected static String URL_GARANTI_PAY_APPS;

	static {
		switch (ConnectionConfig.environment) {
		case PROD:
			URL_GARANTI_PAY_APPS = "https://sanalposprov.garanti.com.tr/interface/GarantiPayAppList.json";
			break;
		case PRE_PROD:
			URL_GARANTI_PAY_APPS = "https://sanalposprov.garanti.com.tr/interface/GarantiPayAppList.json";
			break;
		default:
			URL_GARANTI_PAY_APPS = "https://sanalposprov.garanti.com.tr/interface/GarantiPayAppList.json";
			break;
		}
	}

	/**
	 * True only when the user is logged in, a cache exists and its timeout has not passed.
	 * checkOperationIsTimeOut unboxes the start time and the timeout, so a cache missing either
	 * one throws here.
	 */
	protected boolean checkGarantiPayOperationRunning() {
		return AppSession.loggedIn && garantiPayCacheObject != null && !garantiPayCacheObject.checkOperationIsTimeOut() ? true : false;
	}

	/**
	 * Compares the given id with the cached payment code, not the order code. It is false when no
	 * cache exists.
	 */
	protected boolean isOrderCodeMatches(final String orderCode) {
		return garantiPayCacheObject != null && garantiPayCacheObject.getPaymentCode().equals(orderCode) ? true : false;
	}

	/**
	 * The logged-in nick must equal the nick stored when the operation started, so a different
	 * user cannot complete it.
	 */
	protected boolean isUserMatches() {
		return garantiPayCacheObject != null && AppSession.loggedIn && GGMainApplication.appState.userNick.equals(garantiPayCacheObject.getUserNick()) ? true : false;
	}

	/**
	 * The address comes from the cache first, then the initialize params, then the saved delivery
	 * address. On the 226 success path the cache is nulled just before this call, so one of the
	 * two fallbacks supplies it.
	 */
	protected void navigateToSuccessPage(final ClsPayProductWithGarantiPayResponse response) {
		final SuccessPageParams successPageParams = new SuccessPageParams();
		successPageParams.setPaymentMethod(PaymentConstants.PaymentMethod.PAYMENT_METHOD_GARANTIPAY);
		successPageParams.setResponse(response);
		if (garantiPayCacheObject != null && garantiPayCacheObject.getSelectedAddress() != null) {
			successPageParams.setAddress(garantiPayCacheObject.getSelectedAddress());
		} else if (garantiPayInitializeParams != null && garantiPayInitializeParams.getSelectesAddress() != null) {
			successPageParams.setAddress(garantiPayInitializeParams.getSelectesAddress());
		} else {
			successPageParams.setAddress(garantiPayDeliveryAddress);
		}
		ggMainActivity.showSuccessPage(successPageParams);
	}

	/**
	 * Deletes the file and the in-memory object together so disk and memory agree. After this,
	 * checkGarantiPayOperationRunning returns false.
	 */
	protected void clearGarantiPayCache() {
		GGMainApplication.logInfo(GARANTI_PAY_DEBUG_TAG, "clearGarantiPayCache");
		GarantiPayCacheObject.deleteGarantiPayCache(ggMainActivity);
		garantiPayCacheObject = null;
	}

	/**
	 * Needs a non-null cache whose order code parses as an int; otherwise it throws before
	 * anything is sent. The promotion is set only when one is present.
	 */
	protected void requestPayProductWithGarantiPay() {
		final ClsPayProductWithGarantiPayRequest request = new ClsPayProductWithGarantiPayRequest();
		request.orderCode = Integer.parseInt(garantiPayCacheObject.getOrderCode());
		request.addressId = garantiPayCacheObject.getAddressId();
		if (garantiPayCacheObject.getPromotionId() != null) {
			request.promotionId = garantiPayCacheObject.getPromotionId();
		}
		request.paymentCode = garantiPayCacheObject.getPaymentCode();
		request.cartCode = garantiPayCacheObject.getCartCode();
		request.garantiPayId = garantiPayCacheObject.getGarantiPayId();
		showProgressFragmentBounds();
		RequestSender.sendRequest(226, request, GarantiPayAbstractUtilsImpl.this);
		// The cache is cleared right after sending, so a later resume finds no running operation
		// and cannot send the payment again. The reply handler does not depend on the cache.
		clearGarantiPayCache();
	}

	/**
	 * Shows the dialog on the UI thread, and when shouldOpenBasket is true its button opens the
	 * basket. Does nothing when there is no activity.
	 */
	protected void showErrorPopUp(final String errorMessage, final boolean shouldOpenBasket) {
		if (ggMainActivity != null) {
			ggMainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					CustomDialogs.showMessageDialog(ggMainActivity, "", errorMessage, new DialogListeners.DialogButtonListener() {
						@Override
						public void onGGDialogButtonPressed(final int id) {
							if (shouldOpenBasket) {
								ggMainActivity.openBasket();
							}
						}
					}).show();
				}
			});
		}
	}

	/**
	 * Launches the first app in the cached list, passing the three ids as bundle extras. Any
	 * failure, such as no cache, an empty list or no matching activity, is logged and swallowed,
	 * so the caller gets no signal.
	 */
	protected void openGarantiPayAppWithParams() {
		try {
			final Intent intent = new Intent(Intent.ACTION_MAIN);

			intent.setComponent(new ComponentName(garantiPayCacheObject.getApps()[0].androidPackageName, garantiPayCacheObject.getApps()[0].androidClassName));

			final Bundle bundle = new Bundle();
			bundle.putString(DEEP_LINK_KEY_GARANTI_PAY_ID, garantiPayCacheObject.getGarantiPayId());
			bundle.putString(DEEP_LINK_KEY_GARANTI_PAY_MERCHANT_ID, garantiPayCacheObject.getMerchantId());
			bundle.putString(DEEP_LINK_KEY_GARANTI_PAY_TERMINAL_ID, garantiPayCacheObject.getTerminalId());

			intent.putExtras(bundle);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			// Starts the app in a new task and clears any activities above it if it is already
			// running.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

			ggMainActivity.startActivity(intent);
		} catch (Exception e) {
			GGMainApplication.logInfo(GARANTI_PAY_DEBUG_TAG, GARANTI_PAY_DEBUG_APP_NOT_FOUND);
		}
	}

	/**
	 * Returns the orderId query value only when the link's host is gp. For example, host gp with
	 * orderId=123 gives 123, while any other host or a missing parameter gives null.
	 */
	protected String getOrderIdFromGarantiPayAppResult(final Uri data) {
		if (data != null && data.getHost() != null && data.getHost().equals(GARANTI_PAY_HOST_NAME)) {
			final String orderId = data.getQueryParameter(GARANTI_PAY_QP_ORDER_ID_KEY);
			if (orderId != null) {
				return orderId;
			}
		}
		return null;
	}

	/**
	 * Returns true at the first listed app that passes its version check and that the package
	 * manager reports as installed. Returns false when the list is null or empty or no app
	 * qualifies.
	 */
	protected boolean anyGarantiAppReadyToUse() {
		if (garantiPayApps != null && garantiPayApps.length > 0) {
			for (final SaGarantiPayApp alp : garantiPayApps) {
				if (alp.getApp().checkAppVersion()) {
					try {
						// throws if the app is not installed
						ggMainActivity.getPackageManager().getPackageInfo(alp.getApp().getAndroidPackageName(), PackageManager.GET_ACTIVITIES);
						if (alp.getApp().checkAppVersion()) {
							return true;
						}
					} catch (final PackageManager.NameNotFoundException e) {
						GGMainApplication.logInfo(GARANTI_PAY_DEBUG_TAG, GARANTI_PAY_DEBUG_APP_NOT_FOUND);
					}
				}
			}
		}
		return false;
	}

	/**
	 * Dispatches on the request code and returns true for every code; codes not listed do nothing.
	 */
	@Override
	public boolean onServiceSuccess(final ServiceResponse response) {
		switch (response.getRequest().code) {
		case 226: // pay with GarantiPay
			dismissProgress();
			final ClsPayProductWithGarantiPayResponse clsPayProductWithGarantiPayResponse = (ClsPayProductWithGarantiPayResponse) response.getResponse();
			ggMainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					clearGarantiPayCache();
					navigateToSuccessPage(clsPayProductWithGarantiPayResponse);
				}
			});
			break;
		case 225: // initialize GarantiPay operation
			dismissProgress();
			final ClsInitializeGarantiPayResponse clsInitializeGarantiPayResponse = (ClsInitializeGarantiPayResponse) response.getResponse();

			// Builds a fresh cache from the user, the ids and codes in the reply, the start time
			// and the timeout. It also reads the initialize params, which must be non-null and
			// hold an address or this throws.
			garantiPayCacheObject = new GarantiPayCacheObject();
			garantiPayCacheObject.setUserNick(GGMainApplication.appState.userNick);
			garantiPayCacheObject.setTerminalId(clsInitializeGarantiPayResponse.terminalId);
			garantiPayCacheObject.setMerchantId(clsInitializeGarantiPayResponse.merchantId);
			garantiPayCacheObject.setGarantiPayId(clsInitializeGarantiPayResponse.garantiPayId);
			garantiPayCacheObject.setOrderCode(clsInitializeGarantiPayResponse.orderCode);
			garantiPayCacheObject.setPaymentCode(clsInitializeGarantiPayResponse.paymentCode);
			garantiPayCacheObject.setCartCode(clsInitializeGarantiPayResponse.cartCode);
			garantiPayCacheObject.setApps(clsInitializeGarantiPayResponse.apps);
			garantiPayCacheObject.setOperationStartTime(System.currentTimeMillis());
			garantiPayCacheObject.setTimeout(AppSession.getPreferences().getGarantiPayTimeout());
			garantiPayCacheObject.setAddressId(garantiPayInitializeParams.getSelectesAddress().getId());
			garantiPayCacheObject.setSelectedAddress(garantiPayInitializeParams.getSelectesAddress());
			garantiPayCacheObject.setPromotionId(garantiPayInitializeParams.getPromotionId());

			garantiPayDeliveryAddress = garantiPayInitializeParams.getSelectesAddress();
			ggMainActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The cache is written to disk before the app is launched, so the state is on
					// file while the user is in the other app and can be read back on resume.
					GarantiPayCacheObject.writeGarantiPayCacheToDisk(garantiPayCacheObject, ggMainActivity);
					openGarantiPayAppWithParams();
				}
			});
			break;
		case 229: // preferences, loaded before completing the payment
			// Preferences are stored first so the enabled check reads the fresh values. If payment
			// is now disabled, the operation is dropped and the dialog's button opens the basket.
			AppSession.setPreferences((ClsGetPreferencesResponse) response.getResponse());
			if (AppSession.getPreferences() != null && AppSession.getPreferences().isGarantiPayEnabled()) {
				requestPayProductWithGarantiPay();
			} else {
				dismissProgress();
				clearGarantiPayCache();
				showErrorPopUp(ggMainActivity.getString(R.string.garantiPayTimeoutText), true);
			}
			break;
		case 230: // preferences, reloaded while an operation is running
			dismissProgress();
			// When payment is still enabled, page 14 is opened; otherwise the cache is dropped
			// without a message.
			AppSession.setPreferences((ClsGetPreferencesResponse) response.getResponse());
			if (AppSession.getPreferences() != null && AppSession.getPreferences().isGarantiPayEnabled()) {
				ggMainActivity.openPage(14);
			} else {
				clearGarantiPayCache();
			}
			break;
		}
		return true;
	}

	@Override
	public boolean onServiceFail(final ServiceError error) {
		dismissProgressWithFail();
		showErrorPopUp(error.getMessage(), true);
		return true;
	}

	@Override
	public Context getContext() {
		return ggMainActivity;
	}

	/**
	 * Shown when an operation is already running. Only the positive button relaunches the app; the
	 * other button just closes the dialog.
	 */
	protected void showGarantiPayRunningPopup() {
		CustomDialogs.showDialog(ggMainActivity, ggMainActivity.getString(R.string.garantiPayRunningWarningText), new int[] { R.string.garantiPayRunningPopupOpenAppButton, R.string.garantiPayRunningPopupCloseButton }, R.string.warning, new DialogListeners.DialogButtonListener() {
			@Override
			public void onGGDialogButtonPressed(final int id) {
				if (id == R.id.customDialogPositiveBtn) {
					openGarantiPayAppWithParams();
				}
			}
		}).show();
	}

	/**
	 * Dismisses any earlier progress view before creating a new one, so the field refers to the
	 * one just shown.
	 */
	protected void showProgressFragmentBounds() {
		if (connectionProgressController != null) {
			connectionProgressController.dismiss(false);
		}
		connectionProgressController = new ConnectionProgressController(ggMainActivity, ggMainActivity.getProgressContainer(), false, null);
		connectionProgressController.show();
	}

	/**
	 * Shows the last progress view again without creating one; does nothing when none exists.
	 */
	protected void showLastProgress() {
		if (connectionProgressController != null) {
			connectionProgressController.show();
		}
	}

	/**
	 * Posts to the UI thread and reads the field when the runnable runs, so it dismisses whichever
	 * view is current at that moment. It passes false, unlike dismissProgressWithFail, which
	 * passes true.
	 */
	protected void dismissProgress() {
		ggMainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (connectionProgressController != null) {
					connectionProgressController.dismiss(false);
				}
			}
		});
	}

	protected void dismissProgressWithFail() {
		ggMainActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (connectionProgressController != null) {
					connectionProgressController.dismiss(true);
				}
			}
		});
	}

}
