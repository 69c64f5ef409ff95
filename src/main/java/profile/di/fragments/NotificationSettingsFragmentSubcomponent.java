/*
 * Injector for NotificationSettingsFragment; the nested Builder is the AndroidInjector factory
 * Dagger calls to build one per fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment;

import dagger.android.AndroidInjector;

public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {

    public interface Builder extends AndroidInjector.Factory<NotificationSettingsFragment> { }
}
