/*
 * Dagger subcomponent that injects a RegisteredCardsFragment through the inherited inject method.
 */
package app.payment.di3;

import com.v2.payment.v2.card.registered.RegisteredCardsFragment;

import dagger.android.AndroidInjector;

public interface RegisteredCardsSubcomponent extends AndroidInjector<RegisteredCardsFragment> {
    /**
     * create takes the fragment and returns its injector.
     */
    public interface Builder extends AndroidInjector.Factory<RegisteredCardsFragment> {
    }
}
