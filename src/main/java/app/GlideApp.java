package app;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.v2.util.GlideRequestManager;

/**
 * Glide's generated entry point (this build runs no annotation processor): the request managers
 * are GlideRequestManager, made by com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static GlideRequestManager with(Context context) {
    return (GlideRequestManager) Glide.with(context);
  }
}
