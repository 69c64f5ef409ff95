/*
 * Declares the Dagger Android injector for BasketFragment and the Builder factory that creates it.
 */
package app.payment.di5;

import com.v2.payment.basket.BasketFragment;

import dagger.android.AndroidInjector;

public interface BasketFragmentSubcomponent extends AndroidInjector<BasketFragment> {
  interface Builder extends AndroidInjector.Factory<BasketFragment> {}
}
