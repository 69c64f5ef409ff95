/*
 * Assigns dependencies onto a NotificationInboxFragment's fields: the ContextResources to
 * resourceHelper, the InboxView to toolbarClickManager and the view-model factory to vmFactory.
 * The three setters are independent, so calling order does not matter, and each overwrites any
 * earlier value.
 */
package app.inbox;

import app.ContextResources;
import app.SingleVMViewModelFactory;
import app.inbox2.InboxView;
import com.v2.ui.profile.inbox.NotificationInboxFragment;

public final class InboxInjector {
  public static void injectHandler(NotificationInboxFragment injectInstance,
      ContextResources handler) {
    injectInstance.resourceHelper = handler;
  }

  public static void injectRouter(NotificationInboxFragment injectInstance, InboxView router) {
    injectInstance.toolbarClickManager = router;
  }

  public static void injectViewModel(NotificationInboxFragment injectInstance,
      SingleVMViewModelFactory<NotificationInboxViewModel> viewModel) {
    injectInstance.vmFactory = viewModel;
  }
}
