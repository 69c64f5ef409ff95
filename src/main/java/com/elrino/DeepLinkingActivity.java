/*
 * Sends an app launch from a link to the right screen. If the splash screen is already marked
 * active, the link URI goes straight to GGMainActivity; otherwise it goes to SplashScreen. This
 * activity then finishes itself. Analytics lifecycle collection starts in onCreate and pauses in
 * onPause.
 */
package com.elrino;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.adobe.mobile.Config;
import com.obvevex.rentalin.ui.startup.SplashScreen;

/**
 * Entry point to app from web Urls.
 */
public class DeepLinkingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Analytics lifecycle tracking
        Config.collectLifecycleData(this);

        Uri data = null;
        Intent openingIntent = getIntent();
        if (openingIntent != null) {
            data = getIntent().getData();
        }
        if (SplashScreen.active) {
            Intent newdeepLinkIntent = new Intent(this, GGMainActivity.class);
            if (data != null) {
                newdeepLinkIntent.setData(data);
            }

            this.startActivity(newdeepLinkIntent);
        } else {
            // Set before launching, so a later link arriving while the flag stays set goes to
            // GGMainActivity instead of opening another splash.
            SplashScreen.active = true;
            Intent deepLinkIntent = new Intent(this, SplashScreen.class);
            if (data != null) {
                deepLinkIntent.setData(data);
            }

            this.startActivity(deepLinkIntent);
        }
        finish();
    }

    @Override
    protected void onPause() {
        // Analytics lifecycle tracking
        Config.pauseCollectingLifecycleData();
        super.onPause();
    }
}
