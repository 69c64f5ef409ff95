/*
 * Supplies PasswordVerifyNavigator for Dagger, creating a new one on every get() call; unlike the
 * member-injecting factories in this document, no work follows construction.
 */
package app.di.notification;

import androidx.lifecycle.LifecycleOwner;

import app.NavigationManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PasswordVerifyNavigator by constructor injection alone, from a NavigationManager and a
 * LifecycleOwner instance.
 */
public final class NotificationViewModelFactory implements Factory<PasswordVerifyNavigator> {
  private final Provider<NavigationManager> contextProvider;

  private final Provider<LifecycleOwner> lifecycleProvider;

  public NotificationViewModelFactory(Provider<NavigationManager> contextProvider,
      Provider<LifecycleOwner> lifecycleProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static NotificationViewModelFactory create(Provider<NavigationManager> contextProvider,
      Provider<LifecycleOwner> lifecycleProvider) {
    return new NotificationViewModelFactory(contextProvider, lifecycleProvider);
  }

  public static PasswordVerifyNavigator provideInstance(NavigationManager navigationManager,
      LifecycleOwner lifecycle) {
    return new PasswordVerifyNavigator(navigationManager, lifecycle);
  }

  @Override
  public PasswordVerifyNavigator get() {
    // Both providers are resolved on each call, so the navigator is bound to whichever
    // LifecycleOwner the provider returns at that moment, with the NavigationManager passed first
    // and the LifecycleOwner second, as the constructor expects.
    return provideInstance(contextProvider.get(), lifecycleProvider.get());
  }

}
