/*
 * Injector for ChangeUsernameFragment, obtained through its nested Builder, an AndroidInjector
 * factory for that fragment type.
 */
package profile.di.fragments;

import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;

import dagger.android.AndroidInjector;

public interface ChangeUsernameFragmentSubcomponent extends AndroidInjector<ChangeUsernameFragment> {

    public interface Builder extends AndroidInjector.Factory<ChangeUsernameFragment> { }
}
