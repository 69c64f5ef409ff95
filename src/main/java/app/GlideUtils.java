/*
 * Fetches Glide's request manager bound to a Context or Fragment lifecycle and casts it to
 * GlideRequestManager. A different returned subtype fails the cast.
 */
package app;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.v2.util.GlideRequestManager;

public final class GlideUtils {
    public static GlideRequestManager getGlideFromContext(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager getGlideFromFragment(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }
}
