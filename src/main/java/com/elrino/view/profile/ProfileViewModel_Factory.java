/*
 * Dagger factory for AddressNavigator that holds four providers, passed either to the constructor
 * or to the static create method. get() draws one value from each provider and hands them to
 * newInstance, which forwards them unchanged to the AddressNavigator constructor. Nothing is
 * cached, so each get() produces a separate navigator. newInstance can also be called directly
 * when all four dependencies are already at hand.
 */
package com.elrino.view.profile;

import androidx.lifecycle.LifecycleOwner;

import app.NavigationManager;
import com.elrino.view.GGMainActivity;
import com.v2.util.UserLoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<AddressNavigator> {
    /**
     * Supplies the first constructor argument; despite the field name speaking of a fragment
     * manager, its type is NavigationManager.
     */
    private final Provider<NavigationManager> ggFragmentManagerProvider;

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<UserLoginManager> userLoginManagerProvider;

    private final Provider<GGMainActivity> ggMainActivityProvider;

    public ProfileViewModel_Factory(Provider<NavigationManager> ggFragmentManagerProvider,
                                    Provider<LifecycleOwner> lifecycleOwnerProvider,
                                    Provider<UserLoginManager> userLoginManagerProvider,
                                    Provider<GGMainActivity> ggMainActivityProvider) {
        this.ggFragmentManagerProvider = ggFragmentManagerProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.userLoginManagerProvider = userLoginManagerProvider;
        this.ggMainActivityProvider = ggMainActivityProvider;
    }

    /**
     * Same as calling the constructor and adds no checks, so null providers are stored as given
     * and only fail when get() dereferences them.
     */
    public static ProfileViewModel_Factory create(Provider<NavigationManager> ggFragmentManagerProvider,
                                                  Provider<LifecycleOwner> lifecycleOwnerProvider,
                                                  Provider<UserLoginManager> userLoginManagerProvider,
                                                  Provider<GGMainActivity> ggMainActivityProvider) {
        return new ProfileViewModel_Factory(ggFragmentManagerProvider, lifecycleOwnerProvider, userLoginManagerProvider, ggMainActivityProvider);
    }

    public static AddressNavigator newInstance(NavigationManager ggFragmentManager,
                                                    LifecycleOwner lifecycleOwner,
                                                    UserLoginManager userLoginManager, GGMainActivity mainActivity) {
        return new AddressNavigator(ggFragmentManager, lifecycleOwner, userLoginManager, mainActivity);
    }

    @Override
    public AddressNavigator get() {
        // Each call resolves all four providers and builds a new AddressNavigator. Arguments
        // follow constructor order: navigation manager, LifecycleOwner, login manager, main activity.
        return newInstance(ggFragmentManagerProvider.get(), lifecycleOwnerProvider.get(), userLoginManagerProvider.get(), ggMainActivityProvider.get());
    }
}
