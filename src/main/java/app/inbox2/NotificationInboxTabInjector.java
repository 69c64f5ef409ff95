package app.inbox2;

import app.SingleVMViewModelFactory;
import app.NotificationSettingsHelper;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;

/**
 * Writes straight into fragment fields, so those fields must stay non-private.
 * notificationSettingsHelper holds the NotificationSettingsHelper.
 */
public final class NotificationInboxTabInjector {
    public static void injectNavigator(NotificationInboxTabFragment instance, NotificationSettingsHelper navigator) {
        instance.notificationSettingsHelper = navigator;
    }

    public static void injectPresenter(NotificationInboxTabFragment instance, SingleVMViewModelFactory<InboxViewModel> presenter) {
        instance.vmFactory = presenter;
    }
}
