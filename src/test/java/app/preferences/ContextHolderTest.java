/*
 * Checks that shared preferences written through the preferences factory, with ContextHolder's
 * context, are read back from the Robolectric application's own preferences of the same name.
 */
package app.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Preferences made through ContextHolder's context are the application's. */
@RunWith(RobolectricTestRunner.class)
public class ContextHolderTest {
    @Test
    public void preferencesAreTheApplications() {
        // commit writes synchronously, so the read just below already sees the value.
        PreferencesFactoriesKt.getPreferencesFactory()
                .getSharedPreferences(ContextHolder.INSTANCE.getContext(), "gg_prefs", Context.MODE_PRIVATE)
                .edit().putString("last", "demo").commit();
        assertEquals("demo", RuntimeEnvironment.getApplication()
                .getSharedPreferences("gg_prefs", Context.MODE_PRIVATE).getString("last", null));
    }
}
