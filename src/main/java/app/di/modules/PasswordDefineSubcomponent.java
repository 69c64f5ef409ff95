/*
 * Dagger-Android injector for PasswordDefineFragment; Builder creates the injector for a given
 * fragment instance.
 */
package app.di.modules;

import com.v2.auth.definepassword.PasswordDefineFragment;

import dagger.android.AndroidInjector;

public interface PasswordDefineSubcomponent extends AndroidInjector<PasswordDefineFragment> {
  interface Builder extends AndroidInjector.Factory<PasswordDefineFragment>{}
}
