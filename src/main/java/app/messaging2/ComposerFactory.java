/*
 * Creates DeepLinkRouter objects from a NavigationManager and ContextResources. The constructor
 * and create() only store the two providers. get() resolves both on each call and passes them to
 * newInstance, which hands them unchanged to the DeepLinkRouter constructor.
 */
package app.messaging2;

import app.ContextResources;
import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposerFactory implements Factory<DeepLinkRouter> {
  private final Provider<NavigationManager> settingsProvider;

  private final Provider<ContextResources> repositoryProvider;

  public ComposerFactory(Provider<NavigationManager> settingsProvider,
      Provider<ContextResources> repositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ComposerFactory create(Provider<NavigationManager> settingsProvider,
      Provider<ContextResources> repositoryProvider) {
    return new ComposerFactory(settingsProvider, repositoryProvider);
  }

  public static DeepLinkRouter newInstance(NavigationManager settings,
      ContextResources repository) {
    return new DeepLinkRouter(settings, repository);
  }

  @Override
  public DeepLinkRouter get() {
    // The argument order matters: the navigation manager goes first and the resources second,
    // matching the DeepLinkRouter constructor.
    return newInstance(settingsProvider.get(), repositoryProvider.get());
  }
}
