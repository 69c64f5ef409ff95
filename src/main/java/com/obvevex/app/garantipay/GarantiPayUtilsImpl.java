/*
 * Public entry points for the external payment, built on the shared fields and helpers of its base
 * class. onApplicationResume sets the activity, reloads the cache from disk, and then either
 * handles a return link from the payment app or checks whether an operation is still running. The
 * button handlers start, relaunch or cancel the operation.
 */
package com.obvevex.app.garantipay;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import com.elrino.GGMainActivity;
import com.elrino.GGMainApplication;
import com.elrino.R;
import com.obvevex.app.AppSession;
import com.obvevex.connection.RequestSender;
import com.obvevex.connection.requestclasses.ClsInitializeGarantiPayRequest;
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp;
import com.obvevex.customcomponents.tabs.MainTabs;

public class GarantiPayUtilsImpl extends GarantiPayAbstractUtilsImpl implements GarantiPayUtils {

	/**
	 * Must run before the other methods, because it sets the activity they use. A return link with
	 * an order id is handled only for a logged-in user; otherwise a login popup is shown and the
	 * link is kept for a later resume. A matching order id and user send 229. A mismatch shows the
	 * timeout message and then falls through to the general check, which sends 230 while an
	 * operation runs and clears the cache otherwise.
	 */
	@Override
	public void onApplicationResume(final GGMainActivity ggMainActivity) {
		this.ggMainActivity = ggMainActivity;
		garantiPayCacheObject = GarantiPayCacheObject.readGarantiPayCacheFromDisk(ggMainActivity);

		if (intentData != null) {
			final String orderId = getOrderIdFromGarantiPayAppResult(intentData);
			if (!TextUtils.isEmpty(orderId)) {
				if (!AppSession.loggedIn) {
					ggMainActivity.showLoginPopup(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(final DialogInterface dialog) {
							ggMainActivity.openTab(MainTabs.MainTab.TAB_HOME);
						}
					}, null);
					return;
				}
				// The link is consumed here so the same link is not processed on the next resume.
				setIntentData(null);
				if (!checkGarantiPayOperationRunning()) {
					clearGarantiPayCache();
					return;
				}
				GGMainApplication.logInfo(GARANTI_PAY_DEBUG_TAG, "orderId: " + orderId);
				if (isOrderCodeMatches(orderId) && isUserMatches()) {
					showProgressFragmentBounds();
					RequestSender.sendRequest(229, this);
					return;
				} else {
					showErrorPopUp(ggMainActivity.getString(R.string.garantiPayTimeoutText), false);
				}
			}
		}
		setIntentData(null);
		if (checkGarantiPayOperationRunning()) {
			showProgressFragmentBounds();
			RequestSender.sendRequest(230, this);
		} else {
			clearGarantiPayCache();
		}
	}

	@Override
	public void garantiPayButtonClicked(final GarantiPayInitializeParams garantiPayInitializeParams) {
		// The params are stored first because the 225 reply handler reads them.
		this.garantiPayInitializeParams = garantiPayInitializeParams;
		if (!checkGarantiPayOperationRunning()) {
			final ClsInitializeGarantiPayRequest request = new ClsInitializeGarantiPayRequest();
			request.orderCode = garantiPayInitializeParams.getOrderCode();
			// The timeout is sent in seconds: a preference of 300000 ms is sent as 300.
			// Preferences must already be loaded.
			request.timeout = AppSession.getPreferences().getGarantiPayTimeout() / 1000L;
			if (garantiPayInitializeParams.getPromotionId() != null) {
				request.promotionId = garantiPayInitializeParams.getPromotionId();
			}
			showProgressFragmentBounds();
			RequestSender.sendRequest(225, request, GarantiPayUtilsImpl.this);
		} else {
			// A second operation is never started while one runs; the user is offered the chance
			// to reopen the app instead.
			showGarantiPayRunningPopup();
		}
	}

	@Override
	public void openGarantiPayAppButtonClicked() {
		openGarantiPayAppWithParams();
	}

	@Override
	public void cancelGarantiPayOperationButtonClicked() {
		clearGarantiPayCache();
	}

	/**
	 * Requires loaded preferences with payment enabled and at least one installed app that passes
	 * its version check.
	 */
	@Override
	public boolean shouldShowGarantiPayOption() {
		return AppSession.getPreferences() != null && AppSession.getPreferences().isGarantiPayEnabled() && anyGarantiAppReadyToUse();
	}

	@Override
	public void garantiPayOperationTimeout() {
		clearGarantiPayCache();
	}

	@Override
	public void setGarantiPayAppsResponse(final SaGarantiPayApp[] garantiPayApps) {
		this.garantiPayApps = garantiPayApps;
	}

	@Override
	public SaGarantiPayApp[] getGarantiPayAppsResponse() {
		return garantiPayApps;
	}

	@Override
	public long getOperationStartTime() {
		// Returns 0 when no operation is cached.
		return garantiPayCacheObject != null ? garantiPayCacheObject.getOperationStartTime() : 0;
	}

	@Override
	public void setIntentData(final Uri intentData) {
		this.intentData = intentData;
	}

	@Override
	public void onRetryPopUpDismiss(final int requestCode) {
		// When the retry dialog for a pay or preferences request closes, the operation ends and
		// the dialog's button opens the basket. Other codes, 225 included, are ignored.
		switch (requestCode) {
		case 226:
		case 229:
		case 230:
			clearGarantiPayCache();
			showErrorPopUp(ggMainActivity.getString(R.string.garantiPayTimeoutText), true);
			break;
		}
	}
}
