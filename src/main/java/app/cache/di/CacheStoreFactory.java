/*
 * Builds CvcExplanationDialogHelper objects for Dagger from a Context, a ContextResources and a
 * DialogFactory. Dagger keeps one factory, made through create, and calls get whenever it needs a
 * helper. get reads each of the three providers once and passes the values to newCacheStore, which
 * other generated code can also call directly with values it already holds.
 */
package app.cache.di;

import android.content.Context;

import app.ContextResources;
import app.dialog3.DialogFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<CvcExplanationDialogHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ContextResources> sessionManagerProvider;

  private final Provider<DialogFactory> analyticsTrackerProvider;

  public CacheStoreFactory(
      Provider<Context> contextProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<DialogFactory> analyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CacheStoreFactory create(
      Provider<Context> contextProvider,
      Provider<ContextResources> sessionManagerProvider,
      Provider<DialogFactory> analyticsTrackerProvider) {
    return new CacheStoreFactory(contextProvider, sessionManagerProvider, analyticsTrackerProvider);
  }

  public static CvcExplanationDialogHelper newCacheStore(
      Context context, ContextResources sessionManager, DialogFactory dialogFactory) {
    return new CvcExplanationDialogHelper(context, sessionManager, dialogFactory);
  }

  @Override
  public CvcExplanationDialogHelper get() {
    return newCacheStore(
        contextProvider.get(), sessionManagerProvider.get(), analyticsTrackerProvider.get());
  }
}
