package app;

import android.app.Activity;

import gz.d_2;

import o00.a_2;

/**
 * Every get() makes a new KeyboardHelper around the Activity its provider returns at that moment.
 */
public final class ActivityFactory implements d_2<KeyboardHelper> {
    private final a_2<Activity> activityProvider;

    public ActivityFactory(a_2<Activity> provider) {
        this.activityProvider = provider;
    }

    public static ActivityFactory create(a_2<Activity> provider) {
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
