/*
 * Dagger Factory that builds a DeepLinkNavigator from a DeepLinkLauncher and an Android Context.
 * The two providers are stored at construction and read only inside get(). get() passes the
 * launcher first and the context second to provide, matching the DeepLinkNavigator constructor.
 */
package app.deeplink3;

import android.content.Context;

import app.crashlytics.DeepLinkLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalCacheFactory implements Factory<DeepLinkNavigator> {
  private final Provider<DeepLinkLauncher> dataStore;

  private final Provider<Context> context;

  public LocalCacheFactory(Provider<DeepLinkLauncher> dataStore,
      Provider<Context> context) {
    this.dataStore = dataStore;
    this.context = context;
  }

  public static LocalCacheFactory create(Provider<DeepLinkLauncher> dataStore,
      Provider<Context> context) {
    return new LocalCacheFactory(dataStore, context);
  }

  public static DeepLinkNavigator provide(DeepLinkLauncher dataStore, Context context) {
    return new DeepLinkNavigator(dataStore, context);
  }

  @Override
  public DeepLinkNavigator get() {
    // Both providers are resolved on every call, and a new navigator is returned each time.
    return provide(dataStore.get(), context.get());
  }
}
