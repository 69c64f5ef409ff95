/*
 * A Dagger-style factory that builds a SaleItemsNavigator from a GGMainActivity. get() resolves
 * the activity from the provider on every call and passes it to newInstance. Each get() therefore
 * yields a new navigator, while newInstance builds one directly from an activity already in hand.
 */
package com.elrino.view.profile.saleitems;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;

public final class SaleItemsPresenterFactory implements Factory<SaleItemsNavigator> {
    private final javax.inject.Provider<GGMainActivity> ggMainActivityProvider;

    public SaleItemsPresenterFactory(javax.inject.Provider<GGMainActivity> ggMainActivityProvider) {
        this.ggMainActivityProvider = ggMainActivityProvider;
    }

    public static SaleItemsPresenterFactory create(javax.inject.Provider<GGMainActivity> ggMainActivityProvider) {
        return new SaleItemsPresenterFactory(ggMainActivityProvider);
    }

    public static SaleItemsNavigator newInstance(GGMainActivity ggMainActivity) {
        return new SaleItemsNavigator(ggMainActivity);
    }

    @Override
    public SaleItemsNavigator get() {
        // The activity is fetched from the provider here, at get time, not when the factory is
        // constructed.
        return newInstance(ggMainActivityProvider.get());
    }
}
