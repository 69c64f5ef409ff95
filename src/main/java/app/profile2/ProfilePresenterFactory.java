/*
 * A Dagger factory for CommentsViewModel. get() resolves three constructor dependencies, builds
 * the view model through newInstance, and only then sets its dispatcher, so creation through get()
 * always ends in member injection.
 */
package app.profile2;

import app.ContextResources;
import app.NavigationManager;

import app.base.Injector;

import app.seller.comments.CommentListBuilder;

import dagger.internal.Factory;

import seller.comments.SeltaLiaViewModel;

import javax.inject.Provider;

/**
 * Builds CommentsViewModel from app resources, a SeltaLiaViewModel and a CommentListBuilder,
 * then injects the NavigationManager through Injector.
 */
public final class ProfilePresenterFactory implements Factory<CommentsViewModel> {
  /**
   * Passed first to the constructor; like the other providers, it is resolved on each get() rather
   * than when the factory is created.
   */
  private final Provider<ContextResources> appContextProvider;

  private final Provider<SeltaLiaViewModel> profileRepositoryProvider;

  private final Provider<CommentListBuilder> profileStoreProvider;

  /**
   * Not part of the constructor; its value reaches the view model only through
   * Injector.injectFragmentManager after construction.
   */
  private final Provider<NavigationManager> dispatcherProvider;

  public ProfilePresenterFactory(Provider<ContextResources> appContextProvider,
      Provider<SeltaLiaViewModel> profileRepositoryProvider,
      Provider<CommentListBuilder> profileStoreProvider,
      Provider<NavigationManager> dispatcherProvider) {
    this.appContextProvider = appContextProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileStoreProvider = profileStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ProfilePresenterFactory create(
      Provider<ContextResources> appContextProvider,
      Provider<SeltaLiaViewModel> profileRepositoryProvider,
      Provider<CommentListBuilder> profileStoreProvider,
      Provider<NavigationManager> dispatcherProvider) {
    // Stores the four providers in the order given. Swapping the second and third arguments would
    // not compile, since their Provider types differ.
    return new ProfilePresenterFactory(appContextProvider, profileRepositoryProvider, profileStoreProvider, dispatcherProvider);
  }

  /**
   * The constructor order is context, comments repository, list builder. profileRepositoryProvider
   * supplies the SeltaLiaViewModel and profileStoreProvider supplies the list builder.
   */
  public static CommentsViewModel newInstance(ContextResources context,
      SeltaLiaViewModel commentsRepository, CommentListBuilder listBuilder) {
    return new CommentsViewModel(context, commentsRepository, listBuilder);
  }

  @Override
  public CommentsViewModel get() {
    // Arguments are evaluated left to right, so the context, the SeltaLiaViewModel and the list
    // builder are requested in that order before the view model exists.
    CommentsViewModel instance = newInstance(appContextProvider.get(), profileRepositoryProvider.get(), profileStoreProvider.get());
    Injector.injectFragmentManager(instance, dispatcherProvider.get());
    return instance;
  }
}
