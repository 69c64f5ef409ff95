/*
 * Dagger-Android injector for AboutItemFragment; Builder creates the injector for a given fragment
 * instance.
 */
package app.di.modules;

import com.v2.ui.productdetail.aboutitemtabs.AboutItemFragment;

import dagger.android.AndroidInjector;

public interface AboutItemFragmentSubcomponent extends AndroidInjector<AboutItemFragment> {
  interface Builder extends AndroidInjector.Factory<AboutItemFragment>{}
}
