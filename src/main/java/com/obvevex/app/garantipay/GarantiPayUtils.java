/*
 * Contract the checkout screens use to start, resume, relaunch, cancel or time out an external
 * payment. The activity passed to onApplicationResume supplies the context that the
 * implementation's other calls use. onRetryPopUpDismiss reports which request code's retry dialog
 * was closed.
 */
package com.obvevex.app.garantipay;

import android.net.Uri;

import com.elrino.GGMainActivity;
import com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp;

public interface GarantiPayUtils {
	boolean shouldShowGarantiPayOption();

	void garantiPayButtonClicked(GarantiPayInitializeParams garantiPayInitializeParams);

	void openGarantiPayAppButtonClicked();

	void cancelGarantiPayOperationButtonClicked();

	void garantiPayOperationTimeout();

	void setGarantiPayAppsResponse(final SaGarantiPayApp[] garantiPayApps);

	SaGarantiPayApp[] getGarantiPayAppsResponse();

	void onApplicationResume(final GGMainActivity ggMainActivity);

	void setIntentData(final Uri intentData);

	long getOperationStartTime();

	void onRetryPopUpDismiss(int requestCode);

}
