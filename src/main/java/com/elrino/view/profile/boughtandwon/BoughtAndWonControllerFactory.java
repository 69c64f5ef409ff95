/*
 * Dagger factory that builds a BoughtAndWonNavigator from the GGMainActivity held by an injected
 * provider; get() reads the provider on each call and hands the activity to provideController.
 */
package com.elrino.view.profile.boughtandwon;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoughtAndWonControllerFactory implements Factory<BoughtAndWonNavigator> {
    private final Provider<GGMainActivity> ggMainActivityProvider;

    public BoughtAndWonControllerFactory(Provider<GGMainActivity> ggMainActivityProvider) {
        this.ggMainActivityProvider = ggMainActivityProvider;
    }

    public static BoughtAndWonControllerFactory create(Provider<GGMainActivity> ggMainActivityProvider) {
        return new BoughtAndWonControllerFactory(ggMainActivityProvider);
    }

    /**
     * Static builder shared with get(); it creates a new navigator on every call, so nothing is
     * cached.
     */
    public static BoughtAndWonNavigator provideController(GGMainActivity context) {
        return new BoughtAndWonNavigator(context);
    }

    @Override
    public BoughtAndWonNavigator get() {
        return provideController(ggMainActivityProvider.get());
    }
}
