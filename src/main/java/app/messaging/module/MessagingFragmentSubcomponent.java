/*
 * Declares a dagger.android injector for MessagingFragment, with a nested Builder that serves as
 * its AndroidInjector.Factory.
 */
package app.messaging.module;

import com.v2.ui.profile.messaging.MessagingFragment;

import dagger.android.AndroidInjector;

public interface MessagingFragmentSubcomponent extends AndroidInjector<MessagingFragment> {
    interface Builder extends AndroidInjector.Factory<MessagingFragment> {
    }
}
