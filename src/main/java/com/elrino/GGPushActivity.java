/*
 * Handles a tap on a push notification. It reports the message as read to the push SDK, records
 * campaign source parameters and clears the app's shown notifications. It then hands the intent to
 * the running GGMainActivity, or starts SplashScreen with the same extras, and finishes. Both SDK
 * reports are posted with a 3-second delay, so they run after this activity has finished.
 */
package com.elrino;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.mobilesdk.push.PushConfig;
import com.mobilesdk.push.PushConstants;
import com.mobilesdk.push.PushManager;
import com.mobilesdk.push.PushMessageBuilder;
import com.mobilesdk.push.events.CampaignTracker;
import com.mobilesdk.push.events.PushEvent;
import com.mobilesdk.push.events.PushRegistrar;
import com.mobilesdk.push.events.ReportReadEvent;
import com.obvevex.app.AppUtils;
import com.obvevex.rentalin.push.PushData;
import com.obvevex.rentalin.ui.startup.SplashScreen;

import java.util.HashMap;
import java.util.Map;

public class GGPushActivity extends BaseAppCompatActivity {

	private PushData pushData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be set before super.onCreate for it to apply to the window.
		setTheme(R.style.NoThemeActionBar);
		super.onCreate(savedInstanceState);

		Intent pushIntent = getIntent();
		if (pushIntent != null) {
			pushData = new PushData(pushIntent);
			initPushSdk(pushIntent);
			trackPushOpen(pushIntent);
		}

		// Cancels the ids held statically by PushData, whether or not a push intent arrived.
		clearNotifications(this, PushData.notificationIds);

		if (pushData != null) {
			// A live main activity receives the intent directly; otherwise the splash screen is
			// started with the push extras.
			if (GGMainActivity.instance != null) {
				GGMainActivity.instance.handleIntent(pushIntent);
			} else {
				Intent ggMainIntent = new Intent(this, SplashScreen.class);
				if (pushIntent.getExtras() != null)
					ggMainIntent.putExtras(pushIntent.getExtras());
				startActivity(ggMainIntent);
			}
			finish();
		} else {
			// Without an intent, the splash screen is started with no extras.
			startActivity(new Intent(this, SplashScreen.class));
			finish();
		}
	}

	private void initPushSdk(Intent pushIntent) {
		// Registration with the session's push app key happens once per process, as tracked by
		// PushRegistrar.registered. The read report is sent in both cases.
		if (PushRegistrar.registered)
			reportMessageRead(pushIntent);
		else {
			PushRegistrar.register(getApplicationContext(), GGMainApplication.appState.pushAppKey);
			reportMessageRead(pushIntent);
		}
	}

	private void trackPushOpen(Intent intent) {
		// Campaign tracking runs only if the tracker is already initialized or PushConfig enables
		// it; otherwise nothing is recorded.
		if (CampaignTracker.initialized) {
			trackCampaignSource(intent);
		} else if (PushConfig.campaignTrackingEnabled) {
			CampaignTracker.init(getApplicationContext());
			trackCampaignSource(intent);
		}
	}

	private void trackCampaignSource(final Intent intent) {
		// The Handler is bound to the creating thread's looper, and the Runnable keeps the intent
		// for the 3000 ms delay.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {

				String utm_source = intent.getStringExtra("utm_source");
				String utm_medium = intent.getStringExtra("utm_medium");
				String utm_campaign = intent.getStringExtra("utm_campaign");

				Map<String, String> pushEventData = new HashMap<String, String>();

				if (AppUtils.isNotEmpty(utm_source))
					pushEventData.put("utm_source", intent.getStringExtra("utm_source"));

				if (AppUtils.isNotEmpty(utm_medium))
					pushEventData.put("utm_medium", intent.getStringExtra("utm_medium"));

				if (AppUtils.isNotEmpty(utm_campaign))
					pushEventData.put("utm_campaign", intent.getStringExtra("utm_campaign"));

				// Sends only when at least one of the three utm values is non-empty, with just
				// those values as event data.
				if (pushEventData.size() > 0) {
					PushMessageBuilder builder = new PushMessageBuilder();
					PushEvent pushEvent = new PushEvent("Android_PushEvent", pushEventData);
					builder.put(PushConstants.PUSH_EVENT, pushEvent);
					PushManager.send(builder);
				}
			}
		}, 3000);
	}

	private void reportMessageRead(final Intent intent) {

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				Map<String, Object> pushEventData = new HashMap<String, Object>();
				ReportReadEvent event;
				PushMessageBuilder messageBuilder = new PushMessageBuilder();
				// The whole intent is passed as event data under the key "intent".
				pushEventData.put("intent", intent);
				event = new ReportReadEvent("EuroMessage_Report_Read", pushEventData);
				messageBuilder.put(PushConstants.REPORT_READ, event);
				PushManager.send(messageBuilder);
			}
		}, 3000);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public static void clearNotifications(Context ctx, int[] ids) {
		NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

		// Each id is cancelled once; an empty array cancels nothing.
		for (int index = 0; index < ids.length; index++) {
			mNotificationManager.cancel(ids[index]);
		}
		GGMainApplication.logMessage(
				"Push Activity - clearNotificationsFromBar", "Notifications Removed From Bar");
	}
}
