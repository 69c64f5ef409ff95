/*
 * Injector contract for ChangeEmailFragment; the nested Builder is its AndroidInjector factory.
 */
package profile.di.fragments;

import com.v2.ui.profile.email.view.ChangeEmailFragment;

import dagger.android.AndroidInjector;

public interface ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {

    public interface Builder extends AndroidInjector.Factory<ChangeEmailFragment> { }
}
