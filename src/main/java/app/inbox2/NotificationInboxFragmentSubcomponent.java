/*
 * Declares an AndroidInjector for NotificationInboxFragment, whose nested Builder serves as its
 * AndroidInjector.Factory.
 */
package app.inbox2;

import com.v2.ui.profile.inbox.NotificationInboxFragment;
import dagger.android.AndroidInjector;

public interface NotificationInboxFragmentSubcomponent extends AndroidInjector<NotificationInboxFragment> {
    interface Builder extends AndroidInjector.Factory<NotificationInboxFragment> {
    }
}
