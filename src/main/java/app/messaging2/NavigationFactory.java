/*
 * Builds a FilterDrawer via MessagingModule.createDrawerController from six things: the
 * conversation type, a DrawerLayout, a tab index, the MessagingTabFragment and both the
 * conversation-list and filter-selection view models. Every dependency except the DrawerLayout is
 * resolved eagerly on each get(). The DrawerLayout provider is wrapped in DoubleCheck.lazy, so the
 * layout is fetched only when the controller first reads it, and that Lazy then returns the same
 * layout. The result passes through checkNotNull before it is returned.
 */
package app.messaging2;

import androidx.drawerlayout.widget.DrawerLayout;

import com.v2.model.MessagingModels;
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import app.messaging.filter.FilterSelectionViewModel;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import messaging2.FilterDrawer;

import javax.inject.Provider;

public final class NavigationFactory implements Factory<FilterDrawer> {
  private final MessagingModule module;

  private final Provider<MessagingModels.ConversationType> conversationType;

  private final Provider<DrawerLayout> drawerLayoutProvider;

  /**
   * The value is unboxed to int when passed to newInstance, so a null Integer from this provider
   * throws a NullPointerException inside get().
   */
  private final Provider<Integer> tabIndexProvider;

  private final Provider<MessagingTabFragment> tabFragmentProvider;

  private final Provider<ConversationListViewModel> conversationListViewModelProvider;

  private final Provider<FilterSelectionViewModel> filterViewModelProvider;

  public NavigationFactory(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<DrawerLayout> drawerLayoutProvider,
      Provider<Integer> tabIndexProvider,
      Provider<MessagingTabFragment> tabFragmentProvider,
      Provider<ConversationListViewModel> conversationListViewModelProvider,
      Provider<FilterSelectionViewModel> filterViewModelProvider) {
    this.module = module;
    this.conversationType = conversationType;
    this.drawerLayoutProvider = drawerLayoutProvider;
    this.tabIndexProvider = tabIndexProvider;
    this.tabFragmentProvider = tabFragmentProvider;
    this.conversationListViewModelProvider = conversationListViewModelProvider;
    this.filterViewModelProvider = filterViewModelProvider;
  }

  public static NavigationFactory create(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType,
      Provider<DrawerLayout> drawerLayoutProvider,
      Provider<Integer> tabIndexProvider,
      Provider<MessagingTabFragment> tabFragmentProvider,
      Provider<ConversationListViewModel> conversationListViewModelProvider,
      Provider<FilterSelectionViewModel> filterViewModelProvider) {
    return new NavigationFactory(module, conversationType, drawerLayoutProvider, tabIndexProvider, tabFragmentProvider, conversationListViewModelProvider, filterViewModelProvider);
  }

  /**
   * tabIndex is a primitive here, and the drawer layout arrives as a Lazy, so its resolution waits
   * until the drawer controller first calls get() on it.
   */
  public static FilterDrawer newInstance(MessagingModule instance,
      MessagingModels.ConversationType conversationType, Lazy<DrawerLayout> drawerLayout,
      int tabIndex, MessagingTabFragment tabFragment,
      ConversationListViewModel conversationListViewModel,
      FilterSelectionViewModel filterViewModel) {
    return Preconditions.checkNotNull(instance.createDrawerController(conversationType, drawerLayout, tabIndex, tabFragment, conversationListViewModel, filterViewModel));
  }

  @Override
  public FilterDrawer get() {
    // A new lazy wrapper is created on each call, so the cached layout belongs only to the drawer
    // built by that call.
    return newInstance(module, conversationType.get(), DoubleCheck.lazy(drawerLayoutProvider), tabIndexProvider.get(), tabFragmentProvider.get(), conversationListViewModelProvider.get(), filterViewModelProvider.get());
  }
}
