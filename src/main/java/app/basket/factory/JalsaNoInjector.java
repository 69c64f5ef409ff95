/*
 * Dagger Android injector for JalsaNoSelectionBottomSheetFragment; its nested Builder is the
 * factory that creates one for a given fragment instance.
 */
package app.basket.factory;

import com.v2.payment.basket.bottomsheet.bundle.variant.JalsaNoSelectionBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface JalsaNoInjector extends AndroidInjector<JalsaNoSelectionBottomSheetFragment> {

    public interface Builder extends AndroidInjector.Factory<JalsaNoSelectionBottomSheetFragment> {

    }
}
