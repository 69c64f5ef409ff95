/*
 * Supplies a new KeyboardHelper around the Activity from the injected provider on each get call.
 * Nothing is cached, so two calls give two helpers, and the static provideInstance builds one from
 * an Activity already in hand.
 */
package app;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityFactory implements Factory<KeyboardHelper> {
    private final Provider<Activity> activityProvider;

    public ActivityFactory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    public static ActivityFactory create(Provider<Activity> provider) {
        return new ActivityFactory(provider);
    }

    public static KeyboardHelper provideInstance(Activity activity) {
        return new KeyboardHelper(activity);
    }

    @Override
    public KeyboardHelper get() {
        return provideInstance(this.activityProvider.get());
    }
}
