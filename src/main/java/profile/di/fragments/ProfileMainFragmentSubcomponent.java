/*
 * Dagger Android injector for ProfileMainFragment; the nested Builder is its factory.
 */
package profile.di.fragments;

import com.v2.profile.ProfileMainFragment;

import dagger.android.AndroidInjector;

public interface ProfileMainFragmentSubcomponent extends AndroidInjector<ProfileMainFragment> {
    public interface Builder extends AndroidInjector.Factory<ProfileMainFragment> { }
}
