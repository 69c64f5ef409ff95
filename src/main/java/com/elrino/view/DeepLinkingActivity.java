package com.elrino.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.crashlytics.ReferrerResolver;
import com.elrino.base.GGMainApplication;
import com.elrino.utils.MivetraManager;
import com.elrino.view.startup.SplashScreen;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.base.GGBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkingActivity extends GGBaseActivity {

  private static final String ACTION_BASKET = "shortcut_basket";
  private static final String ACTION_DAILY_DEALS = "shortcut_daily_deal";
  private static final String ACTION_BOUGHT_ITEMS = "shortcut_bought_items";
  private static final String ACTION_PROFILE = "shortcut_profile";

  private Uri resolveShortcutUri(Intent intent, Uri data) {
    if (intent.getAction() != null) {
      if (intent.getAction().contains("shortcut_")) {
        switch (intent.getAction()) {
          case ACTION_DAILY_DEALS:
            data = Uri.parse("gg://dd");
            break;
          case ACTION_BOUGHT_ITEMS:
            data = Uri.parse("gg://act/overview");
            break;
          case ACTION_BASKET:
            data = Uri.parse("gg://basket");
            break;
          case ACTION_PROFILE:
            data = Uri.parse("gg://act");
            break;
          default:
            break;
        }
      }
    }
    return data;
  }

  /**
   * Only a JSON parse failure escapes, because each field sits in its own try, so a missing or
   * non-numeric value just leaves that extra out. The intent is not started here; trackDeepLink
   * only passes it to DeepLinkReporter.
   */
  private Intent buildPushIntent(String json) throws JSONException {
    Intent intent = new Intent(this, GGPushActivity.class);
    GGMainApplication.logLifecycle("PUSH", json);
    JSONObject data = new JSONObject(json);
    try {
      intent.putExtra("isPush", true);
    } catch (Exception e) {
    }
    try {
      intent.putExtra("msgType", Integer.parseInt(data.getString("msgType")));
    } catch (Exception e) {
    }

    try {
      if (data.has("title") && !data.getString("title").isEmpty()) {
        intent.putExtra("title", data.getString("title"));
      }
    } catch (Exception e) {
    }
    // Falls back to the message key, stored under its own extra name, when msg is absent.
    try {
      intent.putExtra("msg", data.getString("msg"));
    } catch (Exception e) {
      try {
        intent.putExtra("message", data.getString("message"));
      } catch (Exception e1) {
      }
    }
    try {
      intent.putExtra("p", data.getString("p"));
    } catch (Exception e) {
    }
    try {
      intent.putExtra("Id", Integer.parseInt(data.getString("Id")));
    } catch (Exception e) {
    }

    try {
      intent.putExtra("url", data.getString("url"));
    } catch (Exception e) {
    }
    try {
      intent.putExtra("utm_source", data.getString("utm_source"));
    } catch (Exception e) {
    }
    try {
      intent.putExtra("utm_medium", data.getString("utm_medium"));
    } catch (Exception e) {
    }
    try {
      intent.putExtra("utm_campaign", data.getString("utm_campaign"));
    } catch (Exception e) {
    }
    return intent;
  }

  /**
   * A bundle holding the strings a=1 and b=x gives {"a":"1", "b":"x"}, and a null or empty bundle
   * gives {}. Non-string values come back from getString as null and are written as "null". Keys
   * and values are not escaped.
   */
  private String bundleToJson(Bundle extras) {
    StringBuilder json = new StringBuilder();
    json.append("{");
    if (extras != null) {
      for (String key : extras.keySet()) {
        GGMainApplication.logLifecycle("PUSH KEYSET", key);
        json.append("\"");
        json.append(key);
        json.append("\":\"");
        json.append(extras.getString(key));
        json.append("\", ");
      }
    }
    String result = json.toString();
    // Drop the trailing separator, if any entry was written.
    if (result.endsWith(", ")) {
      result = result.substring(0, result.length() - 2);
    }
    result = result + "}";
    return result;
  }

  /**
   * appIsRunning picks either the main activity or the splash screen, which gets CLEAR_TOP; the
   * URI goes both as intent data and as the uri extra.
   */
  private void openTargetActivity(Uri data) {
    Intent targetIntent;
    if (GGMainApplication.appIsRunning) {
      targetIntent = new Intent(this, GGMainActivity.class);
    } else {
      targetIntent = new Intent(this, SplashScreen.class);
      targetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    if (data != null) {
      targetIntent.setData(data);
      targetIntent.putExtra("uri", data);
    }
    if (ReferrerResolver.INSTANCE.resolveReferrer(this) != null) {
      targetIntent.putExtra("referrer", ReferrerResolver.INSTANCE.resolveReferrer(this));
    }
    startActivity(targetIntent);
    finish();
  }

  /**
   * Failures in reading the extras or in calling the tracker are recorded to Crashlytics and never
   * stop onCreate from forwarding the link.
   */
  private void trackDeepLink() {
    mivetra.android_wis.WisTracker.UriCallback callback = new mivetra.android_wis.WisTracker.UriCallback() {
      @Override public void onSuccess(Uri uri, Bundle bundle) {
        // Checks the activity's current intent when the callback runs, not the returned bundle;
        // parse failures are logged together with the bundle text.
        if (getIntent().hasExtra("zbid")) {
          try {
            Intent reportIntent = buildPushIntent(bundleToJson(bundle));
            new DeepLinkReporter(getApplicationContext()).report(reportIntent);
          } catch (Exception e) {
            String extra;
            if (bundle == null) {
              extra = "";
            } else {
              extra = bundle.toString();
            }
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.log("Mivetra trackDeepLink bundle : " + extra);
            crashlytics.recordException(e);
          }
        }
      }

      @Override public void onError() {

      }
    };
    Bundle options = null;
    try {
      options = getIntent().getExtras();
    } catch (Throwable th) {
      FirebaseCrashlytics crashlytics1 = FirebaseCrashlytics.getInstance();
      crashlytics1.recordException(th);
    }
    try {
      MivetraManager.getInstance().getTracker().openDeepLink(this, getIntent().getData(), options, callback);
    } catch (Throwable th) {
      FirebaseCrashlytics crashlytics2 = FirebaseCrashlytics.getInstance();
      crashlytics2.recordException(th);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent != null) {
      Uri data;
      trackDeepLink();
      data = resolveShortcutUri(intent, intent.getData());
      openTargetActivity(data);
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls, including one in a pending tracker callback, see this
    // intent; no tracking or shortcut mapping is done here.
    setIntent(intent);
    if (intent != null) {
      // handle deep linking
      Uri data = intent.getData();
      openTargetActivity(data);
    }
  }

  @Override protected void onPause() {
    super.onPause();
  }

}
