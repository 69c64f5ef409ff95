/*
 * Static member-injection helpers that each write one dependency straight into a field of a
 * MessagingFragment. Field names often differ from method names, for example injectViewModel sets
 * conversationListUICreatorFactory and injectMenuPresenter sets drawerManager, so trace a field by
 * its assignment, not by the method name. The fragment lives in another package, so these fields
 * must remain public for the assignments to compile. Each call overwrites the field and performs
 * no null check.
 */
package app.messaging2;

import com.v2.ui.profile.messaging.MessagingFragment;

import app.SingleVMViewModelFactory;
import app.messaging.filter.FilterSelectionViewModel;

import messaging.menu.MessagingMenuItems;

import messaging2.FilterDrawer;

import tabbadge.TabBadgeController;

public final class MessagingFragmentInjector {
  public static void injectViewModel(MessagingFragment instance,
      MessagingComponentFactory conversationListUICreatorFactory) {
    instance.conversationListUICreatorFactory = conversationListUICreatorFactory;
  }

  public static void injectNavigator(MessagingFragment instance,
      ConversationRepository conversationRepository) {
    instance.conversationRepository = conversationRepository;
  }

  public static void injectMenuPresenter(MessagingFragment instance, FilterDrawer drawerManager) {
    instance.drawerManager = drawerManager;
  }

  public static void injectContentSource(MessagingFragment instance,
      SingleVMViewModelFactory<FilterSelectionViewModel> messagingFilterVMFactory) {
    instance.messagingFilterVMFactory = messagingFilterVMFactory;
  }

  public static void injectControllerSource(MessagingFragment instance,
      SingleVMViewModelFactory<ConversationListViewModel> messagingVMFactory) {
    instance.messagingVMFactory = messagingVMFactory;
  }

  public static void injectObserver(MessagingFragment instance, SelectionManager selectionManager) {
    instance.selectionManager = selectionManager;
  }

  public static void injectTabPresenter(MessagingFragment instance, TabBadgeController tabManager) {
    instance.tabManager = tabManager;
  }

  /**
   * The value lands in toolbarManager, not in a field named after the method.
   */
  public static void injectMenuPresenterView(MessagingFragment instance,
      MessagingMenuItems toolbarManager) {
    instance.toolbarManager = toolbarManager;
  }
}
