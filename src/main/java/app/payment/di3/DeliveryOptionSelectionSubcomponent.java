/*
 * Dagger subcomponent that injects a DeliveryOptionSelectionFragment through the inherited inject
 * method.
 */
package app.payment.di3;

import com.v2.payment.v2.delivery.options.DeliveryOptionSelectionFragment;

import dagger.android.AndroidInjector;

public interface DeliveryOptionSelectionSubcomponent extends AndroidInjector<DeliveryOptionSelectionFragment> {
    /**
     * create receives the fragment and returns its injector.
     */
    public interface Builder extends AndroidInjector.Factory<DeliveryOptionSelectionFragment> {
    }
}
