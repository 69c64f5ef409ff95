package customtabs;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens a link in a Custom Tab when a browser on the device offers them, else hands it to the
 * fallback.
 */
public final class CustomTabsOpener {

    private CustomTabsOpener() {
    }

    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri, FallbackCallback fallback) {
        if (CustomTabsClient.getPackageName(context, null) != null) {
            customTabsIntent.launchUrl(context, uri);
        } else if (fallback != null) {
            fallback.openUri(context, uri);
        }
    }
}
