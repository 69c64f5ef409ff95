/*
 * Builds DeepLinkResolver objects for Dagger. Each get() call takes a fresh FirebaseCrashlytics
 * from its provider and hands it to the DeepLinkResolver constructor, together with the
 * DeepLinkRouter provider itself. create() and the constructor only store the two providers, and
 * newInstance() is the one place that calls the constructor.
 */
package app.crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.intent.DeepLinkRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates {@link DeepLinkResolver} instances from a {@link FirebaseCrashlytics} instance and a
 * {@link DeepLinkRouter} provider.
 */
public final class CrashLoggerFactory implements Factory<DeepLinkResolver> {
  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
  private final Provider<DeepLinkRouter> pushNotificationResolverProvider;

  public CrashLoggerFactory(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<DeepLinkRouter> pushNotificationResolverProvider) {
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.pushNotificationResolverProvider = pushNotificationResolverProvider;
  }

  public static CrashLoggerFactory create(
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<DeepLinkRouter> pushNotificationResolverProvider) {
    return new CrashLoggerFactory(firebaseCrashlyticsProvider, pushNotificationResolverProvider);
  }

  public static DeepLinkResolver newInstance(
      FirebaseCrashlytics crashlytics, Provider<DeepLinkRouter> pushNotificationResolverProvider) {
    return new DeepLinkResolver(crashlytics, pushNotificationResolverProvider);
  }

  @Override
  public DeepLinkResolver get() {
    // Only the Crashlytics provider is resolved here. The router provider is passed on unresolved,
    // so this call obtains no DeepLinkRouter.
    return newInstance(firebaseCrashlyticsProvider.get(), pushNotificationResolverProvider);
  }
}
