/*
 * Injector contract for MessagingTabFragment; its nested Builder is the AndroidInjector factory
 * used to create it.
 */
package profile.di.fragments;

import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import dagger.android.AndroidInjector;

public interface MessagingTabFragmentSubcomponent extends AndroidInjector<MessagingTabFragment> {
    public interface Builder extends AndroidInjector.Factory<MessagingTabFragment> { }
}
