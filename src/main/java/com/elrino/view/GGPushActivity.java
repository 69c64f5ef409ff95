/*
 * Handles a push notification tap. It parses the intent and schedules a delayed deep-link report.
 * It then hands the push to the running main activity, or starts the splash screen with the push
 * extras, and finishes.
 */
package com.elrino.view;

import android.content.Intent;
import android.os.Bundle;

import app.intent.GgNotification;
import com.elrino.R;
import com.elrino.view.startup.SplashScreen;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.v2.base.GGBaseActivity;

public class GGPushActivity extends GGBaseActivity {

  private GgNotification notification;

  @Override public void onBackPressed() {
    super.onBackPressed();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate so it applies when the window is created.
    setTheme(R.style.GG_Theme_NoActionBar);
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent != null) {
      notification = GgNotification.parse(intent);
      try {
        new DeepLinkReporter(getApplicationContext()).report(intent);
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }
    if (notification != null) {
      GGMainActivity mainInstance = GGMainActivity.mainInstance;
      // With no live main instance the extras travel to the splash screen; intent is non-null here
      // because a parsed notification requires it.
      if (mainInstance == null) {
        Intent mainIntent = new Intent(this, SplashScreen.class);
        if (intent.getExtras() != null) {
          mainIntent.putExtras(intent.getExtras());
        }
        startActivity(mainIntent);
      } else {
        mainInstance.setDeeplinkPushIntent(intent);
      }
      finish();
    } else {
      // No notification could be parsed: open the splash screen.
      startActivity(new Intent(this, SplashScreen.class));
      finish();
    }
  }

  @Override protected void onStart() {
    super.onStart();
  }

  @Override protected void onStop() {
    super.onStop();
  }
}
