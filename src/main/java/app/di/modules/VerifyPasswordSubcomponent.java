/*
 * Dagger-Android injector for VerifyPasswordFragment; Builder takes the fragment instance and
 * returns the injector for it.
 */
package app.di.modules;

import com.v2.auth.verifypassword.ui.VerifyPasswordFragment;

import dagger.android.AndroidInjector;

public interface VerifyPasswordSubcomponent extends AndroidInjector<VerifyPasswordFragment> {
  interface Builder extends AndroidInjector.Factory<VerifyPasswordFragment>{}
}
