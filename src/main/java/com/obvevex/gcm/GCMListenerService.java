/*
 * Turns each incoming GCM message into a tappable notification that opens GGPushActivity.
 * onMessageReceived flattens the message bundle into a JSON string. putPushExtras parses that
 * string back into typed extras on the shared pushIntent field, so pushIntent must be created
 * before putPushExtras runs. buildNotification then styles the notification by platform version.
 * The message type becomes the notification id, so a later push with the same type replaces the
 * one already shown.
 */
package com.obvevex.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.elrino.GGMainApplication;
import com.elrino.GGPushActivity;
import com.elrino.R;
import com.google.android.gms.gcm.GcmListenerService;

import org.json.JSONException;
import org.json.JSONObject;

public class GCMListenerService extends GcmListenerService {

	/**
	 * Recreated for each message; set to null when the JSON cannot be parsed, which makes
	 * onMessageReceived skip the notification and log an exception instead.
	 */
	private Intent pushIntent;

	@Override
	public void onMessageReceived(String from, Bundle data) {
		super.onMessageReceived(from, data);

		String message = "";

		GGMainApplication.logInfo("===== GCMListenerService =====", "GCM Received Message: " + data.toString());

		GGMainApplication.logInfo("Push Received", "Msg Type: " + data.getString("msgType"));

		// Build a flat JSON object string from the bundle's key/value pairs
		message += "{";
		// Every value is written inside quotes, so each field reaches putPushExtras as a JSON
		// string; for example, msgType=3 and msg=Hi yield {"msgType":"3", "msg":"Hi", before
		// trimming.
		for (String key : data.keySet()) {
			GGMainApplication.logInfo("PUSH KEYSET", key);
			message += "\"";
			message += key;
			message += "\":\"";
			message += data.getString(key);
			message += "\", ";
		}
		// Cuts the ", " left after the last pair, so the example becomes {"msgType":"3",
		// "msg":"Hi"} once the brace is added.
		message = message.substring(0, message.length() - 2);
		message += "}";
		GGMainApplication.logMessage("pushJSonString", message);

		// A JSONException thrown while parsing lands in the catch below, which nulls pushIntent.
		try {
			pushIntent = new Intent(this, GGPushActivity.class);

			putPushExtras(message);
		} catch (Exception e) {
			pushIntent = null;
		}

		if (pushIntent != null) {
			NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			// With FLAG_UPDATE_CURRENT and request code 0, an existing pending intent for this
			// activity is kept, but its extras are replaced with this message's extras.
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0, pushIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			// Serves as the notification id; a missing or non-numeric msgType falls back to 0, so
			// such pushes share one notification slot.
			int msgType = pushIntent.getIntExtra("msgType", 0);

			// The text falls back from "msg" to "message" to empty, in the same order that
			// putPushExtras tries those keys.
			message = pushIntent.getStringExtra("msg");

			if (message == null || message.length() == 0)
				message = pushIntent.getStringExtra("message");

			if (message == null || message.length() == 0)
				message = "";

			Notification notification;

			// The same text is used as ticker, body and expanded text, and the app name is the
			// title.
			notification = buildNotification(message, this.getString(R.string.app_name), message, contentIntent);

			notificationManager.notify(msgType, notification);
		} else {
			GGMainApplication.logException(new Exception("--Notification, JSON string i hatali oldugundan islenemedi!"));
		}
	}

	/**
	 * Below API 21 this sets a small icon plus a large bitmap icon; from API 21 it uses a
	 * different small icon tinted with the app's blue colour instead.
	 */
	private Notification buildNotification(CharSequence ticker, CharSequence contentTitle, CharSequence contentText, PendingIntent contentIntent) {
		Notification notification;

		if (android.os.Build.VERSION.SDK_INT < 21) {
			notification = new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.ic_notification)
					.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon))
					.setTicker(ticker)
					.setContentTitle(contentTitle)
					.setContentText(contentText)
					.setContentIntent(contentIntent)
					.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
					.build();
		} else {
			notification = new NotificationCompat.Builder(this)
					.setSmallIcon(R.drawable.push_icon_lollipop)
					.setTicker(ticker)
					.setContentTitle(contentTitle)
					.setContentText(contentText)
					.setContentIntent(contentIntent)
					.setColor(getResources().getColor(R.color.gg_button_blue))
					.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText))
					.build();
		}

		// The flags are ORed so each one adds to the defaults left by the builder rather than
		// overwriting them.
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.defaults |= 0x10;

		return notification;
	}

	/**
	 * Throws only when the whole string is not valid JSON. Every other extra is copied in its own
	 * try block, so a missing key or a failed number parse skips only that extra.
	 */
	private void putPushExtras(String pJSonString) throws JSONException {
		GGMainApplication.logInfo("PUSH", pJSonString);

		JSONObject jsonnObj = new JSONObject(pJSonString);

		try {
			pushIntent.putExtra("isPush", true);
		} catch (Exception e) {
		}

		try {
			// Parsed to int from the string form; for example "3" is stored as 3, while "abc"
			// leaves the extra unset.
			pushIntent.putExtra("msgType", Integer.parseInt(jsonnObj.getString("msgType")));
		} catch (Exception e) {
		}

		try {
			// "message" is read only when "msg" is missing, so at most one of the two extras is
			// set.
			pushIntent.putExtra("msg", jsonnObj.getString("msg"));
		} catch (Exception e) {
			try {
				pushIntent.putExtra("message", jsonnObj.getString("message"));
			} catch (Exception ex) {

			}
		}

		try {
			pushIntent.putExtra("k", jsonnObj.getString("k"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("c", jsonnObj.getString("c"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("s", jsonnObj.getString("s"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("p", jsonnObj.getString("p"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("Id", Integer.parseInt(jsonnObj.getString("Id")));
		} catch (Exception e) {
		}

		try {
			// Stored as a long rather than an int, so it can hold values beyond the int range.
			pushIntent.putExtra("SaleCode", Long.parseLong(jsonnObj.getString("SaleCode")));
		} catch (Exception ex) {
		}

		try {
			pushIntent.putExtra("mediaUrl", jsonnObj.getString("mediaUrl"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("pushId", jsonnObj.getString("pushId"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("url", jsonnObj.getString("url"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("altUrl", jsonnObj.getString("altUrl"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("from", jsonnObj.getString("from"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("sound", jsonnObj.getString("sound"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("cId", jsonnObj.getString("cId"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("collapse_key", jsonnObj.getString("collapse_key"));
		} catch (Exception e) {
		}

		try {
			String mPushType = jsonnObj.getString("pushType");
			if (mPushType != null)
				pushIntent.putExtra("pushType", mPushType);
		} catch (Exception e) {
		}

		// Campaign tracking parameters
		try {
			// The utm_source, utm_medium and utm_campaign values are copied unchanged as strings.
			pushIntent.putExtra("utm_source", jsonnObj.getString("utm_source"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("utm_medium", jsonnObj.getString("utm_medium"));
		} catch (Exception e) {
		}

		try {
			pushIntent.putExtra("utm_campaign", jsonnObj.getString("utm_campaign"));
		} catch (Exception e) {
		}
	}
}
