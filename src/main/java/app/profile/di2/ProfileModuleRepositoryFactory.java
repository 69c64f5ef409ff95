/*
 * Produces the function from MenuItem2 to ProfileMenuClickAction by passing a ProfileMenuNavigator
 * to ProfileMainModule.createMenuNavigatorMapper. The navigator comes from its provider on each
 * get, so the type produced by ProfileModuleHelperFactory is this factory's input.
 */
package app.profile.di2;

import kotlin.jvm.functions.Function1;

import app.inject.logout.ProfileMenuClickAction;
import app.inject.logout.ProfileMenuNavigator;
import app.profile.menu.MenuItem2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleRepositoryFactory implements Factory<Function1<MenuItem2, ProfileMenuClickAction>> {
    private final ProfileMainModule module;
    /**
     * Not cached: every get asks this provider again before building the function.
     */
    private final Provider<ProfileMenuNavigator> profileMenuNavigator;

    public ProfileModuleRepositoryFactory(ProfileMainModule module2, Provider<ProfileMenuNavigator> profileMenuNavigator2) {
        this.module = module2;
        this.profileMenuNavigator = profileMenuNavigator2;
    }

    public static ProfileModuleRepositoryFactory create(ProfileMainModule module2, Provider<ProfileMenuNavigator> profileMenuNavigator2) {
        return new ProfileModuleRepositoryFactory(module2, profileMenuNavigator2);
    }

    public static Function1<MenuItem2, ProfileMenuClickAction> provideInstance(ProfileMainModule module2, ProfileMenuNavigator profileMenuNavigator2) {
        // checkNotNullFromProvides rejects a null function from createMenuNavigatorMapper with a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createMenuNavigatorMapper(profileMenuNavigator2));
    }

    @Override
    public Function1<MenuItem2, ProfileMenuClickAction> get() {
        return provideInstance(this.module, this.profileMenuNavigator.get());
    }
}
