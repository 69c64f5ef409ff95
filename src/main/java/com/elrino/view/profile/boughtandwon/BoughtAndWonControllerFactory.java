package com.elrino.view.profile.boughtandwon;

import com.elrino.view.GGMainActivity;

import gz.d_2;
import o00.a_2;

/**
 * Builds a new BoughtAndWonNavigator on each get(), using the activity supplied by the provider at
 * that moment.
 */
public final class BoughtAndWonControllerFactory implements d_2<BoughtAndWonNavigator> {
    private final a_2<GGMainActivity> ggMainActivityProvider;

    public BoughtAndWonControllerFactory(a_2<GGMainActivity> ggMainActivityProvider) {
        this.ggMainActivityProvider = ggMainActivityProvider;
    }

    public static BoughtAndWonControllerFactory create(a_2<GGMainActivity> ggMainActivityProvider) {
        return new BoughtAndWonControllerFactory(ggMainActivityProvider);
    }

    public static BoughtAndWonNavigator provideController(GGMainActivity context) {
        return new BoughtAndWonNavigator(context);
    }

    @Override
    public BoughtAndWonNavigator get() {
        return provideController(ggMainActivityProvider.get());
    }
}
