/*
 * Dagger-Android injector for SaleFormSuccessFragment; Builder takes the fragment instance and
 * returns the injector for it.
 */
package app.di.modules;

import com.obvevex.rentalin.sale.SaleFormSuccessFragment;

import dagger.android.AndroidInjector;

public interface SaleFormSuccessSubcomponent extends AndroidInjector<SaleFormSuccessFragment> {
  interface Builder extends AndroidInjector.Factory<SaleFormSuccessFragment>{}
}
