package customtabs;

import android.content.Context;
import android.net.Uri;

import com.obvevex.customcomponents.ggcustomtabs.WebViewActivity;

/**
 * Opens the link in the app's own web view when no browser on the device offers Custom Tabs.
 */
public class FallbackCallback {

    public void openUri(Context context, Uri uri) {
        WebViewActivity.launchForUri(context, uri);
    }
}
