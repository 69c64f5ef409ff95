/*
 * Dagger-Android injector for LoyaltyFragment; Builder creates the injector for a given fragment
 * instance.
 */
package app.di.modules;

import com.v2.ui.loyalty.LoyaltyFragment;

import dagger.android.AndroidInjector;

public interface LoyaltySubcomponent extends AndroidInjector<LoyaltyFragment> {
  interface Builder extends AndroidInjector.Factory<LoyaltyFragment>{}
}
