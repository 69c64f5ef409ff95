/*
 * Supplies a LifecycleOwner by calling ProfileMainModule.provideViewLifecycleOwner with the
 * ProfileMainFragment that its provider returns.
 */
package app.profile.di2;

import androidx.lifecycle.LifecycleOwner;

import com.v2.profile.ProfileMainFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModuleFragmentFactory implements Factory<LifecycleOwner> {
    private final ProfileMainModule module;
    private final Provider<ProfileMainFragment> fragment;

    public ProfileModuleFragmentFactory(ProfileMainModule module2, Provider<ProfileMainFragment> fragment2) {
        this.module = module2;
        this.fragment = fragment2;
    }

    public static ProfileModuleFragmentFactory create(ProfileMainModule module2, Provider<ProfileMainFragment> fragment2) {
        return new ProfileModuleFragmentFactory(module2, fragment2);
    }

    public static LifecycleOwner provideInstance(ProfileMainModule module2, ProfileMainFragment fragment2) {
        // A null from provideViewLifecycleOwner is not returned: checkNotNullFromProvides throws a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.provideViewLifecycleOwner(fragment2));
    }

    @Override
    public LifecycleOwner get() {
        // The fragment is fetched from its provider on each get, so the owner comes from whatever
        // fragment that provider currently yields.
        return provideInstance(this.module, this.fragment.get());
    }
}
