/*
 * Dagger Android injector for MessageDetailFragment, with a nested Builder as the factory that
 * creates it per fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;

import dagger.android.AndroidInjector;

public interface MessageDetailFragmentSubcomponent extends AndroidInjector<MessageDetailFragment> {
    public interface Builder extends AndroidInjector.Factory<MessageDetailFragment> { }
}
