/*
 * Dagger Android injector for MessagingFilterFragment, created per fragment through its nested
 * Builder factory.
 */
package profile.di.fragments;

import com.v2.ui.profile.messaging.filter.MessagingFilterFragment;

import dagger.android.AndroidInjector;

public interface MessagingFilterFragmentSubcomponent extends AndroidInjector<MessagingFilterFragment> {

    public interface Builder extends AndroidInjector.Factory<MessagingFilterFragment> { }
}
