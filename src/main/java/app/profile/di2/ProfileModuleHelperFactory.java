/*
 * Creates a ProfileMenuNavigator from the ProfileMainFragment and a DeeplinkNavigator through
 * ProfileMainModule.createProfileMainCellNavigator. Its product is the input type that
 * ProfileModuleRepositoryFactory takes.
 */
package app.profile.di2;

import app.deeplink.ui.DeeplinkNavigator;
import app.inject.logout.ProfileMenuNavigator;

import com.v2.profile.ProfileMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleHelperFactory implements Factory<ProfileMenuNavigator> {
    private final ProfileMainModule module;
    private final Provider<ProfileMainFragment> fragment;
    private final Provider<DeeplinkNavigator> deeplinkNavigator;

    public ProfileModuleHelperFactory(ProfileMainModule module2, Provider<ProfileMainFragment> fragment2, Provider<DeeplinkNavigator> deeplinkNavigator2) {
        this.module = module2;
        this.fragment = fragment2;
        this.deeplinkNavigator = deeplinkNavigator2;
    }

    public static ProfileModuleHelperFactory create(ProfileMainModule module2, Provider<ProfileMainFragment> fragment2, Provider<DeeplinkNavigator> deeplinkNavigator2) {
        return new ProfileModuleHelperFactory(module2, fragment2, deeplinkNavigator2);
    }

    public static ProfileMenuNavigator provideInstance(ProfileMainModule module2, ProfileMainFragment fragment2, DeeplinkNavigator deeplinkNavigator2) {
        // The argument order is fragment, then deeplink navigator. A null navigator makes
        // checkNotNullFromProvides throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createProfileMainCellNavigator(fragment2, deeplinkNavigator2));
    }

    @Override
    public ProfileMenuNavigator get() {
        // Both providers are called on every get, fragment first, and the module object is the
        // same one for each call.
        return provideInstance(this.module, this.fragment.get(), this.deeplinkNavigator.get());
    }
}
