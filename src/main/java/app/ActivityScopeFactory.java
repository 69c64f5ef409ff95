/*
 * Builds a fresh PackageChecker from the current Activity on every get call. The Activity provider
 * is read at that moment rather than at construction, so each instance gets whatever Activity the
 * provider yields then.
 */
package app;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityScopeFactory implements Factory<PackageChecker> {
    private final Provider<Activity> activityProvider;

    public ActivityScopeFactory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    public static ActivityScopeFactory create(Provider<Activity> provider) {
        return new ActivityScopeFactory(provider);
    }

    public static PackageChecker provideInstance(Activity activity) {
        return new PackageChecker(activity);
    }

    @Override
    public PackageChecker get() {
        return provideInstance(this.activityProvider.get());
    }
}
