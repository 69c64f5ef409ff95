/*
 * Declares the Dagger AndroidInjector for RegisterFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.register.di;

import com.v2.auth.register.ui.RegisterFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger fragment subcomponent
 */
public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {

  interface Builder extends AndroidInjector.Factory<RegisterFragment> {
  }
}
