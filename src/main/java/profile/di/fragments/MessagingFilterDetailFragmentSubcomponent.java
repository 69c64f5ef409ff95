/*
 * Injector for MessagingFilterDetailFragment; the nested Builder is the AndroidInjector factory
 * Dagger uses to obtain one for each fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.messaging.filter.MessagingFilterDetailFragment;

import dagger.android.AndroidInjector;

public interface MessagingFilterDetailFragmentSubcomponent extends AndroidInjector<MessagingFilterDetailFragment> {
    public interface Builder extends AndroidInjector.Factory<MessagingFilterDetailFragment> { }
}
