/*
 * Startup activity that shows a splash layout, installs the security provider on old Android
 * versions and then sends an init request. A successful init reply reconciles the stored token,
 * then runs an activation-code check built from the launching URI's v and c query parameters, or
 * goes straight to a preferences fetch. Both paths end in openMainActivity, which forwards the
 * launching intent. Failures go through onServiceFail: two sub codes clear the session and resend
 * init up to a limit, and init failures carry a semicolon-separated message that drives the update
 * dialogs. storeURL is shared between failure parsing and openStoreForRating, and
 * retryProviderInstall is shared between onActivityResult and onPostResume.
 */
package com.elrino.view.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.utils.AppLog;
import com.elrino.utils.AppRater;
import com.elrino.view.GGMainActivity;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.InitRequest;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.obvevex.customcomponents.AlertDialogManager;
import com.v2.base.GGBaseActivity;
import com.v2.preferences.PreferencesResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import app.di2.ServiceAvailability;
import app.DeviceInfoKt;
import lifecycle.ActivityHelper;
import app.callback.AppData;

import service.RequestThread;
import service.ServiceCallHandler;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceRequest;
import service.ServiceSuccess;

import java.util.HashMap;
import java.util.List;

public class SplashScreen extends GGBaseActivity implements ServiceCallback, ProviderInstaller.ProviderInstallListener
{
	/**
	 * First c query parameter of the launching URI, or null. It is sent as code in the activation
	 * check.
	 */
	private String activationCode;

	/**
	 * First v query parameter of the launching URI, or null. It is sent as verId in the activation
	 * check.
	 */
	private String activationVersion;

	/**
	 * Shows alert dialogs to the user.
	 */
	private AlertDialogManager alertDialogHelper;

	/**
	 * Created on the first showConnectionRetryDialog call and reused afterwards, so later calls
	 * only rebind its buttons.
	 */
	private Dialog connectionRetryDialog;

	/**
	 * Counts failures with the session sub codes. While it is below 3 init is resent, so after
	 * three resends the fourth such failure shows the give-up dialog.
	 */
	private int initRequestTryCount = 0;

	/**
	 * Pieces of the last init failure message: [0] code string, [1] dialog text, [2] store URL and
	 * an optional [3] token.
	 */
	private String[] errorMessageArray;

	/**
	 * Set from the third piece of an init failure message. openStoreForRating does nothing while
	 * it is empty.
	 */
	private String storeURL;

	/**
	 * Taken just before the init request is sent; onServiceSuccess subtracts it from the reply
	 * time to log the duration.
	 */
	private long initRequestStartTimeInMilis;

	/**
	 * Passed to the provider error dialog; onActivityResult matches it to flag a provider install
	 * retry.
	 */
	private static final int ERROR_DIALOG_REQUEST_CODE = 1;

	/**
	 * Set when the error dialog returns, then read and cleared in onPostResume.
	 */
	private boolean retryProviderInstall;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code sets the flag, so even a cancelled dialog triggers a retry on the next
		// resume.
		if (requestCode == ERROR_DIALOG_REQUEST_CODE)
		{
			retryProviderInstall = true;
		}
	}

	private void parseActivationParams()
	{
		Uri uri = getIntent().getData();

		if (uri != null)
		{
			String scheme = uri.getScheme();
			// A URI without a scheme counts as non-gg and is parsed.
			if (scheme == null || !scheme.equals("gg"))
			{
				List<String> versionList = uri.getQueryParameters("v");
				if (versionList != null && !versionList.isEmpty())
				{
					activationVersion = versionList.get(0);
				}
				else
				{
					activationVersion = null;
				}

				List<String> codeList = uri.getQueryParameters("c");
				if (codeList != null && !codeList.isEmpty())
				{
					activationCode = codeList.get(0);
				}
				else
				{
					activationCode = null;
				}
			}
		}
	}

	private void dismissConnectionRetryDialog()
	{
		// The dialog is dismissed, not cleared, so showConnectionRetryDialog can reuse it.
		if (connectionRetryDialog != null)
		{
			connectionRetryDialog.dismiss();
		}
	}

	/**
	 * Both success and failure end in openMainActivity, so a failed preferences fetch never blocks
	 * startup. On success, the response is saved through AppData before the activity opens.
	 */
	private void fetchPreferences()
	{
		ServiceCallback listener = new ServiceCallback()
		{

			@Override
			public Context getContext()
			{
				return null;
			}

			@Override
			public boolean onServiceFail(ServiceFailure failure)
			{
				openMainActivity();
				return false;
			}

			@Override
			public boolean onServiceSuccess(ServiceSuccess success)
			{
				PreferencesResponse preferences = (PreferencesResponse) success.getData();
				AppData.savePreferences(preferences);
				openMainActivity();
				return true;
			}

		};

		new ServiceCallHandler(228, listener, this);
	}

	private void startActivationOrPreferences()
	{
		parseActivationParams();

		// The activation check needs both values. If either is missing, startup goes straight to
		// preferences.
		if (activationCode == null || activationVersion == null)
		{
			fetchPreferences();
		}
		else
		{
			HashMap<String, String> queryParams = new HashMap<String, String>();

			// Strips literal "%20" sequences and outer whitespace, so " 12%20 " becomes "12".
			activationVersion = activationVersion.replaceAll("%20", "").trim();
			activationCode = activationCode.replaceAll("%20", "").trim();

			queryParams.put("verId", activationVersion);
			queryParams.put("code", activationCode);
			// The reply to request code 179, success or failure, leads to fetchPreferences.
			ServiceCaller.requestWithQuery(179, queryParams, null, this);
		}
	}

	private void openRentaLinSite(View view)
	{
		openUrl(SplashScreen.this.getContext(), "https://www.shop.example");
	}

	private void onProviderDialogDismissed(DialogInterface dialog)
	{
		// Dismissing the resolution dialog ends the activity as if the provider were unavailable.
		finishOnProviderUnavailable(null);
	}

	private void showInitRetryLimitReached(final ServiceFailure failure)
	{
		AppLog.log("ShopClient", "Max init request try count reached. Will not try init request again.");
		// Retry reissues the failed request; give up finishes the activity.
		showConnectionRetryDialog(failure.getRequest(), new RetryGiveUpListener()
		{
			@Override
			public void onGiveUp()
			{
				finish();
			}
		});
	}

	private void showForceUpdateDialog(String message)
	{
		// Forced update has no path onward: update opens the store, and close finishes the
		// activity.
		alertDialogHelper.showTwoButtonAlert(getString(R.string.warning), message, new int[] { R.string.close, R.string.dialogUpdateMessage }, new AlertDialogManager.TwoButtonListener()
		{
			@Override
			public void onPositive()
			{
				openStoreForRating();
			}

			@Override
			public void onNegative()
			{
				finish();
			}
		});
	}

	private void showOptionalUpdateDialog(String message, final String Token)
	{
		alertDialogHelper.showTwoButtonAlert(getString(R.string.warning), message, new int[] { R.string.dialogContinueMessage, R.string.dialogUpdateMessage }, new AlertDialogManager.TwoButtonListener()
		{
			@Override
			public void onPositive()
			{
				openStoreForRating();
			}

			@Override
			public void onNegative()
			{
				// Continuing compares the token from the message with the stored one. A differing
				// token replaces it and logs the user out before startup resumes as after a
				// successful init.
				if (!TokenManager.getToken().equals(Token))
				{
					TokenManager.setToken(Token);
					UserLoginManager.logout();
				}
				startActivationOrPreferences();
			}
		});
	}

	private void showServiceError(ServiceFailure failure)
	{
		try
		{
			// The warning is shown only while the activity is not finishing, and confirming it
			// finishes the activity. Any exception from the cast or the dialog is caught and
			// dropped.
			if (!((Activity) this.getContext()).isFinishing())
			{
				alertDialogHelper.showWarningWithCallback(failure.getMessage(), this::finish);
			}
		}
		catch (Exception e) { }
	}

	private void sendInitRequest()
	{
		// The reply is recognised in both callbacks by request code 1, given to the init request
		// below.
		InitRequest requestModel = new InitRequest();
		requestModel.platform = DeviceInfoKt.getScreenType();
		requestModel.model = DeviceInfoKt.getDeviceModel();
		// The version field takes whatever RequestThread.lastTag holds at send time.
		requestModel.version = RequestThread.lastTag;
		requestModel.isProduction = true;
		ServiceCaller.requestWithBody(1, requestModel, this);
	}

	private void openStoreForRating()
	{
		try
		{
			// With no store URL, the method returns and the activity stays open.
			if (TextUtils.isEmpty(storeURL))
			{
				return;
			}

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeURL));

			// The rating prompt's do-not-show setting is reset before leaving for the store.
			AppRater.resetDontShowAgain(getContext());
			GGMainApplication.logLifecycle("Rate ME clear Package Name", "app rater is reset");

			startActivity(intent);

			// Reached only if startActivity did not throw, so a missing handler leaves the
			// activity running.
			finish();
		}
		catch (android.content.ActivityNotFoundException anfe)
		{
			FirebaseCrashlytics.getInstance().recordException(anfe);
			// The fallback page depends on which service set is present. With neither present,
			// nothing opens.
			if (ServiceAvailability.INSTANCE.isGoogleServicesAvailable(getContext()))
			{
				openUrl(this.getContext(), "https://play.google.com/store/apps/details?id=" + getContext().getPackageName());
			}
			else if (ServiceAvailability.INSTANCE.isHuaweiServicesAvailable(getContext()))
			{
				openUrl(this.getContext(), "https://appgallery.cloud.huawei.com/marketshare/app/APP_ID_PLACEHOLDER");
			}
		}
	}

	private void finishOnProviderUnavailable(Exception e)
	{
		FirebaseCrashlytics.getInstance().log(SplashScreen.class.getSimpleName() + "onProviderInstallerNotAvailable");
		// With no exception supplied, a SecurityException is created so Crashlytics still records
		// an exception.
		if (e == null)
		{
			e = new SecurityException("onProviderInstallerNotAvailable");
		}
		FirebaseCrashlytics.getInstance().recordException(e);
		finish();
	}

	private void startInitRequest()
	{
		initRequestStartTimeInMilis = System.currentTimeMillis();
		AppLog.log("ShopClient", "Making init request. Current Time in miliseconds: " + initRequestStartTimeInMilis);
		sendInitRequest();
	}

	private static interface RetryGiveUpListener
	{
		void onGiveUp();
	}

	private void adjustLogoPosition()
	{
		try
		{
			ImageView logo = (ImageView) findViewById(R.id.gg_logo);
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			float dpHeight = displayMetrics.heightPixels / displayMetrics.density;
			// Top margin is three eighths of the screen height in dp minus 124. Example: 2400 px
			// at density 3 gives 800 dp, and (800 − 124) / 8 × 3 = 253.5, rounded to 254.
			int topMargin = Math.round(((dpHeight - 124) / 8) * 3);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logo.getLayoutParams();
			layoutParams.setMargins(0, topMargin, 0, 0);
			layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			logo.setLayoutParams(layoutParams);
		}
		catch (Exception e)
		{

		}
	}

	private void showConnectionRetryDialog(final ServiceRequest requestToCall, final RetryGiveUpListener connectionDialogDismissListener)
	{
		// Dismissing first keeps the dialog from being shown twice.
		dismissConnectionRetryDialog();
		if (connectionRetryDialog == null)
		{
			connectionRetryDialog = new Dialog(this, R.style.GG_Dialog_Theme_FullScreen_Transparent);
			connectionRetryDialog.setContentView(R.layout.retry_connection_view);
		}

		View retryView = connectionRetryDialog.findViewById(R.id.refreshButton);
		retryView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismissConnectionRetryDialog();
				// Resends the identical request with the same code, path, query, body and
				// listener, so the reply reaches the original callback.
				ServiceCaller.requestFull(requestToCall.requestCode, requestToCall.pathParts, requestToCall.queryParams, requestToCall.requestBody, requestToCall.listener);
			}
		});

		View giveUpView = connectionRetryDialog.findViewById(R.id.giveUpTV);
		giveUpView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				// The listener runs before dismissal and may be null, in which case give up only
				// closes the dialog.
				if (connectionDialogDismissListener != null)
				{
					connectionDialogDismissListener.onGiveUp();
				}
				dismissConnectionRetryDialog();
			}
		});
		connectionRetryDialog.show();
	}

	private void openMainActivity()
	{
		setProgressBarVisibility(false);
		Intent intent = new Intent(this, GGMainActivity.class);
		Intent receivedIntent = getIntent();
		// The launching intent's data URI and extras are copied, so GGMainActivity receives the
		// same deep link and extras.
		if (receivedIntent != null)
		{
			Uri uri = receivedIntent.getData();
			if (uri != null)
			{
				intent.setData(uri);
			}
			Bundle extras = receivedIntent.getExtras();
			if (extras != null)
			{
				intent.putExtras(extras);
			}
		}

		startActivity(intent);
		overridePendingTransition(0, 0);
		AppLog.log("ShopClient", "Starting MainActivity. Current Time in miliseconds: " + System.currentTimeMillis());
		// Finishing removes the splash from the back stack.
		finish();
	}

	private void openUrl(Context context, String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// The intent starts only when some activity resolves it, so an unhandled URL is ignored.
		if (intent.resolveActivity(context.getPackageManager()) != null)
		{
			context.startActivity(intent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ActivityHelper.trackCreate(this);
		super.onCreate(savedInstanceState);
		// Must be assigned before any code path that shows a dialog.
		alertDialogHelper = getAlertDialogHelper();
		setContentView(R.layout.splash);

		adjustLogoPosition();

		findViewById(R.id.gotoBoughtAndWon).setOnClickListener(view -> openRentaLinSite(view));
		// Versions before API level 20 install the security provider first; it starts the init request.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH)
		{
			ProviderInstaller.installIfNeededAsync(this, this);
		}
		else
		{
			// On newer versions the installer is skipped, and init starts at once.
			onProviderInstalled();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppLog.log("ShopClient", "SplashScreen onPause() is called.");
	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();
		if (retryProviderInstall)
		{
			// Only older versions retry, and the flag is cleared on every resume either way.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH)
			{
				// Only on versions before API level 20.
				ProviderInstaller.installIfNeededAsync(this, this);
			}
		}
		retryProviderInstall = false;
	}

	@Override
	public void onProviderInstallFailed(int errorCode, Intent recoveryIntent)
	{
		GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
		// A resolvable error shows a dialog whose result returns with ERROR_DIALOG_REQUEST_CODE.
		// An unresolvable error finishes the activity.
		if (availability.isUserResolvableError(errorCode))
		{
			availability.showErrorDialogFragment(
					this,
					errorCode,
					ERROR_DIALOG_REQUEST_CODE,
					dialog -> onProviderDialogDismissed(dialog));
		}
		else
		{
			finishOnProviderUnavailable(null);
		}
	}

	@Override
	public void onProviderInstalled()
	{
		startInitRequest();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AppLog.log("ShopClient", "SplashScreen onResume() is called.");
	}

	@Override
	public boolean onServiceFail(final ServiceFailure failure)
	{

		// Only code 1000 is handled, and the method returns true except in the two parse failures.
		if (failure.getCode() == 1000)
		{
			// The sub code is checked before the request code, so it applies to any request. The
			// null check comes first because the sub code is compared as an object.
			if (failure.getSubCode() != null && (failure.getSubCode() == 911 || failure.getSubCode() == 901))
			{
				TokenManager.clearToken();
				UserLoginManager.logout();
				DeviceRegistrationManager.setDeviceRegistered(false);
				// Token, login and device registration are cleared before the resend, so init
				// starts from a fresh session.
				if (initRequestTryCount < 3)
				{
					AppLog.log("ShopClient", "Making init request again. Count: " + (initRequestTryCount + 2));
					sendInitRequest();
				}
				else
				{
					runOnUiThread(() -> showInitRetryLimitReached(failure));

				}
				initRequestTryCount++;
			}
			else if (failure.getRequest().requestCode != 171)
			{
				if (failure.getRequest().requestCode == 1)
				{
					String errorStr;
					String message;
					try
					{
						// Example "657;M;S;T" gives code "657", text M, store URL S and token T.
						// Fewer than three pieces throws, shows a toast and returns false.
						errorMessageArray = failure.getMessage().split(";");
						errorStr = errorMessageArray[0];
						message = errorMessageArray[1];
						storeURL = errorMessageArray[2];
					}
					catch (IndexOutOfBoundsException e)
					{
						FirebaseCrashlytics.getInstance().log("UpdateParseExceptionTag" + failure.getMessage());
						FirebaseCrashlytics.getInstance().recordException(e);
						getAlertDialogHelper().showToastOnUiThread(R.string.errorUnexpected);
						return false;
					}
					// The two checks are independent, and any other code string shows nothing.
					if (String.valueOf(666).equals(errorStr))
					{
						GGMainApplication.appIsRunning = false;
						runOnUiThread(() -> showForceUpdateDialog(message));
					}
					if (String.valueOf(657).equals(errorStr))
					{
						// The optional update needs the fourth piece as its token.
						if (errorMessageArray.length < 4)
						{
							FirebaseCrashlytics.getInstance().log("UpdateParseExceptionTag" + failure.getMessage());
							getAlertDialogHelper().showToastOnUiThread(R.string.errorUnexpected);
							return false;
						}
						String Token = errorMessageArray[3];
						runOnUiThread(() -> showOptionalUpdateDialog(message, Token));
					}
				}
				else if (failure.getRequest().requestCode == 179)
				{
					// A failed activation check still continues to preferences.
					fetchPreferences();
				}
				else // Any other error
				{
					try
					{
						// Other requests show the failure message, and confirming it finishes the
						// activity.
						runOnUiThread(() -> showServiceError(failure));
					}
					catch (Exception e)
					{

					}
				}
			}
		}

		return true;
	}

	@Override
	public boolean onServiceSuccess(ServiceSuccess success)
	{
		switch (success.getRequest().requestCode)
		{
		case 1: // init
			long initResponseTimeInMilis = System.currentTimeMillis();
			// Duration since startInitRequest, logged only.
			final long initRequestDuration = initResponseTimeInMilis - initRequestStartTimeInMilis;
			AppLog.log("ShopClient", "Init response received. It took " + initRequestDuration + " miliseconds to get the init response.");
			String Token = ((ClsInitResponse) success.getData()).token;
			// An empty stored token is simply set. A different token, compared ignoring case,
			// replaces it and logs the user out. An equal token keeps the session.
			if (TokenManager.getToken().isEmpty())
			{
				TokenManager.setToken(Token);
			}
			else if (!TokenManager.getToken().equalsIgnoreCase(Token))
			{
				TokenManager.setToken(Token);
				UserLoginManager.logout();
			}
			startActivationOrPreferences(); // Continue init
			break;
		case 179://checkActivationCode
			fetchPreferences();
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public Context getContext()
	{
		// Returns the activity itself, which showServiceError casts to Activity.
		return this;
	}

}
