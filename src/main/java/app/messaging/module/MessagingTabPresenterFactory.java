/*
 * Supplies a MessagingPagerAdapter. get() resolves the MessagingTabFragment at once but passes
 * both MessagingFragment providers through unresolved. That leaves it to
 * MessagingTabFactory.createPagerAdapter when, and how often, those fragments are requested. Each
 * get() call builds a new adapter request and caches nothing.
 */
package app.messaging.module;

import com.v2.ui.profile.messaging.MessagingFragment;

import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagingTabPresenterFactory implements Factory<MessagingPagerAdapter> {
  private final Provider<MessagingTabFragment> tabFragmentProvider;

  /**
   * Passed on as the second argument of createPagerAdapter.
   */
  private final Provider<MessagingFragment> messagingFragmentProvider;

  /**
   * Passed on as the third argument of createPagerAdapter.
   */
  private final Provider<MessagingFragment> parentFragmentProvider;

  /**
   * Both MessagingFragment providers share one type, so the constructor and create() tell them
   * apart by position alone.
   */
  public MessagingTabPresenterFactory(Provider<MessagingTabFragment> tabFragmentProvider,
      Provider<MessagingFragment> messagingFragmentProvider,
      Provider<MessagingFragment> parentFragmentProvider) {
    this.tabFragmentProvider = tabFragmentProvider;
    this.messagingFragmentProvider = messagingFragmentProvider;
    this.parentFragmentProvider = parentFragmentProvider;
  }

  @Override
  public MessagingPagerAdapter get() {
    // Only the tab fragment is resolved here. Calling get() on the other two providers would
    // request fragments now, when the adapter is built.
    return provideMessagingTabPresenter(tabFragmentProvider.get(), messagingFragmentProvider, parentFragmentProvider);
  }

  public static MessagingTabPresenterFactory create(
      Provider<MessagingTabFragment> tabFragmentProvider,
      Provider<MessagingFragment> messagingFragmentProvider,
      Provider<MessagingFragment> parentFragmentProvider) {
    return new MessagingTabPresenterFactory(tabFragmentProvider, messagingFragmentProvider, parentFragmentProvider);
  }

  /**
   * Both provider parameters have the type Provider<MessagingFragment>, so swapping them still
   * compiles. Keep the order matching createPagerAdapter.
   */
  public static MessagingPagerAdapter provideMessagingTabPresenter(MessagingTabFragment tabFragment,
      Provider<MessagingFragment> messagingFragmentProvider,
      Provider<MessagingFragment> parentFragmentProvider) {
    // A null adapter throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.createPagerAdapter(tabFragment, messagingFragmentProvider, parentFragmentProvider));
  }
}
