/*
 * Supplies a LoadingStateObserver constructed with a NavigationManager. get() resolves that
 * NavigationManager from its provider on each call and caches nothing.
 */
package app.velbevo;

import app.NavigationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceivedCommentsAdapterFactory implements Factory<LoadingStateObserver> {
  private final Provider<NavigationManager> serviceProvider;

  public ReceivedCommentsAdapterFactory(Provider<NavigationManager> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoadingStateObserver get() {
    return newInstance(serviceProvider.get());
  }

  public static ReceivedCommentsAdapterFactory create(
      Provider<NavigationManager> serviceProvider) {
    return new ReceivedCommentsAdapterFactory(serviceProvider);
  }

  /**
   * Builds the type that SellerReceivedCommentsMembersInjector.injectListAdapter stores in a
   * fragment's progressHandler field.
   */
  public static LoadingStateObserver newInstance(NavigationManager service) {
    return new LoadingStateObserver(service);
  }
}
