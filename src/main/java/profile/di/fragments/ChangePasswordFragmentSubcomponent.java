/*
 * Dagger Android injector for ChangePasswordFragment; the nested Builder is the factory that
 * creates it per fragment.
 */
package profile.di.fragments;

import com.v2.ui.profile.userinfo.changepassword.ui.ChangePasswordFragment;

import dagger.android.AndroidInjector;

public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {

    public interface Builder extends AndroidInjector.Factory<ChangePasswordFragment> { }
}
