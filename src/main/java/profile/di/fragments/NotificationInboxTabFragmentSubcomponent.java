/*
 * Dagger Android injector for NotificationInboxTabFragment, with a nested Builder acting as the
 * factory for each fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;

import dagger.android.AndroidInjector;

public interface NotificationInboxTabFragmentSubcomponent extends AndroidInjector<NotificationInboxTabFragment> {
    public interface Builder extends AndroidInjector.Factory<NotificationInboxTabFragment> { }
}
