/*
 * Declares the Dagger Android injector for BasketItemOptionsBottomSheetFragment, with its nested
 * Builder acting as the AndroidInjector.Factory.
 */
package app.payment.di5;

import com.v2.payment.basket.bottomsheet.basketitem.options.view.BasketItemOptionsBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface BasketItemOptionsBottomSheetSubcomponent extends AndroidInjector<BasketItemOptionsBottomSheetFragment> {
  interface Builder extends AndroidInjector.Factory<BasketItemOptionsBottomSheetFragment> {}
}
