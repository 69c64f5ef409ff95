package app.inbox2;

import app.SingleVMViewModelFactory;
import app.SettingsHelper;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;

/**
 * Writes straight into fragment fields, so those fields must stay non-private.
 * notificationSettingsHelper holds the SettingsHelper.
 */
public final class NotificationInboxTabInjector {
    public static void injectNavigator(NotificationInboxTabFragment instance, SettingsHelper navigator) {
        instance.notificationSettingsHelper = navigator;
    }

    public static void injectPresenter(NotificationInboxTabFragment instance, SingleVMViewModelFactory<InboxViewModel> presenter) {
        instance.viewModelFactory8 = presenter;
    }
}
