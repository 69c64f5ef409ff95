package lifecycle;

import android.app.Activity;

import com.elrino.base.GGMainApplication;

/**
 * Records an activity's creation in the app's lifecycle log, as the activities do for their other
 * lifecycle steps.
 */
public final class ActivityHelper {
    public static void trackCreate(Activity activity) {
        GGMainApplication.logLifecycle("RentaLinAPP", activity.getClass().getSimpleName() + " onCreate() is called.");
    }
}
