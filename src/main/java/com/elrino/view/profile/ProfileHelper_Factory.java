/*
 * Dagger factory that produces FavoritesNavigator objects from a provider of the main activity.
 * get() takes the activity from that provider on each call and passes it to newInstance, which
 * calls the constructor, so every call yields a new navigator.
 */
package com.elrino.view.profile;

import com.elrino.view.GGMainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHelper_Factory implements Factory<FavoritesNavigator> {
    private final Provider<GGMainActivity> ggMainActivityProvider;

    public ProfileHelper_Factory(Provider<GGMainActivity> ggMainActivityProvider) {
        this.ggMainActivityProvider = ggMainActivityProvider;
    }

    public static ProfileHelper_Factory create(Provider<GGMainActivity> ggMainActivityProvider) {
        return new ProfileHelper_Factory(ggMainActivityProvider);
    }

    public static FavoritesNavigator newInstance(GGMainActivity mainActivity) {
        return new FavoritesNavigator(mainActivity);
    }

    @Override
    public FavoritesNavigator get() {
        return newInstance(ggMainActivityProvider.get());
    }
}
